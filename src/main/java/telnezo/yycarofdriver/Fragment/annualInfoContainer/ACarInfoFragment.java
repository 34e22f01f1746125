/*
 * Shows an annual order's contact name, a selectable contact image, plate number, pact date and
 * pact address, and lets the user call the contact. The order arrives either as a sticky
 * AnnualInfoEvent from EventBus or through setAnnualOrder. Both paths store it and call
 * refreshViews, which writes it into the views bound by ButterKnife. Event registration starts in
 * onActivityCreated and ends in onDestroyView, so the fragment receives events only while its view
 * exists.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.DateUtils;

public class ACarInfoFragment extends BaseFragment {
    @BindView(R.id.fw)
    ImageView ownerImg;
    @BindView(R.id.fx)
    TextView  ownerName;
    @BindView(R.id.fz)
    TextView  plateNo;
    @BindView(R.id.g0)
    TextView  time;
    @BindView(R.id.g1)
    TextView  address;

    /**
     * Latest order from either entry point; ContactUser reads its phone number, so an order must
     * be set before the contact view is tapped.
     */
    private AnnualOrder order;

    /**
     * Kept across view recreation: onCreateView inflates only the first time and, on each later
     * call, rebinds ButterKnife to the same view.
     */
    private View    rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.as, container, false);
        }
        // Binding runs on every call because onDestroyView unbinds, which nulls the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering delivers any sticky AnnualInfoEvent already posted, so the views fill even
        // if the event was posted before this fragment existed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent infoEvent) {
        // Any exception from refreshViews, such as a null field or a pact date that is not a
        // decimal long, is printed. The update then stops part-way, and the views set before the
        // failure keep their new values.
        try {
            order = infoEvent.getOrder();
            refreshViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnnualOrder(AnnualOrder order) {
        try {
            this.order = order;
            refreshViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshViews() throws Exception {
        ownerName.setText(order.getLinkmanName());
        // Only the exact string "1" leaves the image unselected and any other value selects it. A
        // null sex throws, and both callers catch it.
        if (order.getLinkmanSex().equals("1")) {
            ownerImg.setSelected(false);
        } else {
            ownerImg.setSelected(true);
        }

        plateNo.setText(order.getPlateNo());
        // pactDate is a string parsed with Long.valueOf before DateUtils.formatDate formats it; a
        // non-numeric value throws NumberFormatException here.
        time.setText(DateUtils.formatDate(Long.valueOf(order.getPactDate())));
        address.setText(order.getPactAddress());
    }

    @OnClick(R.id.fy)
    public void ContactUser() {
        // The dialog's message is the R.string.f2 text followed by the raw phone number. Only
        // onEnsure acts: it passes the number to CommonUtils.dialPhone with a handler that starts
        // the resulting Intent from this fragment.
        new OrderInfoHintDialog(getContext(),
                getString(R.string.f2) + order
                    .getLinkmanPhone(), getString(R.string.dk), getString(R.string.dj), false,
            new OrderInfoHintDialog.OrderHintListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onEnsure() {
                    CommonUtils.dialPhone(order.getLinkmanPhone(), new CommonUtils.IntentHandler() {
                        @Override
                        public void launch(Intent intent) {
                            ACarInfoFragment.this.startActivity(intent);
                        }
                    });
                }
            }).show();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbinding keeps events from reaching refreshViews after its views
        // are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
