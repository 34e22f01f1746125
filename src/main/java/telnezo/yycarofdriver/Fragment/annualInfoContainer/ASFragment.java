/*
 * Shows an annual order's plate number and status text. A status type and the order's status
 * decide which of a hint, an error view and a success view appear. The type and the order arrive
 * through sticky EventBus events or setAnnualOrder, and showStatus lays out the views from them.
 * Tapping the success view either asks for confirmation and then sends a completion request
 * through AnnualCompletePresenter, or opens AnnualSuccessActivity; tapping the error view opens
 * AnnualErrorActivity.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Activity.AnnualErrorActivity;
import telnezo.yycarofdriver.Activity.AnnualSuccessActivity;
import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualCompleteCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.AnnualCompletePresenter;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.AnnualStatusUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;

public class ASFragment extends BaseFragment implements OrderInfoHintDialog.OrderHintListener {
    @BindView(R.id.mc)
    TextView orderInfoAnnualPlateNo;
    @BindView(R.id.md)
    TextView orderInfoAnnualStatus;
    @BindView(R.id.mf)
    TextView orderInfoAnnualSuccess;
    @BindView(R.id.me)
    TextView orderInfoHint;
    @BindView(R.id.mg)
    TextView orderInfoAnnualError;

    /**
     * Selects the branch in showStatus. Types 1, 2 and 3 are handled; any other value leaves the
     * three extra views as they are. Either sticky event sets it, and setAnnualOrder keeps the
     * last value.
     */
    private int statusType;

    private AnnualOrder order;

    private View    rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ax, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(OrderInfoOrderNoEvent orderInfoOrderNoEvent) {
        // Only records the type and does not redraw, so the new type takes effect at the next
        // showStatus call.
        statusType = orderInfoOrderNoEvent.getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent infoEvent) {
        try {
            order = infoEvent.getOrder();
            // The type is set before showStatus so that this event's type, not an older one, picks
            // the branch.
            statusType = infoEvent.getType();
            showStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnnualOrder(AnnualOrder order) {
        try {
            this.order = order;
            showStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStatus() throws Exception {
        orderInfoAnnualPlateNo.setText(order.getPlateNo());
        orderInfoAnnualStatus.setText(AnnualStatusUtils.getStatusText(order.getStatus()));

        // Type 2 hides all three extra views whatever the status.
        if (statusType == 2) {
            orderInfoAnnualError.setVisibility(View.INVISIBLE);
            orderInfoAnnualSuccess.setVisibility(View.INVISIBLE);
            orderInfoHint.setVisibility(View.INVISIBLE);
        } else if (statusType == 1 || statusType == 3) {
            // For types 1 and 3, a status with a hint fills in the hint text and hides the error
            // and success views; the hint's own visibility stays as the layout or an earlier call
            // left it.
            if (AnnualStatusUtils.hasHint(order.getStatus())) {
                orderInfoHint.setText(AnnualStatusUtils.getHintText(order.getStatus()));
                orderInfoAnnualError.setVisibility(View.INVISIBLE);
                orderInfoAnnualSuccess.setVisibility(View.INVISIBLE);
            }

            // Type 1 then adjusts by status. For example, a status that has a hint and is an error
            // first hides the error view, then shows the hint and error again below; the success
            // view gets new text but stays hidden.
            if (statusType == 1) {
                if (AnnualStatusUtils.isSuccess(order.getStatus())) {
                    orderInfoHint.setVisibility(View.INVISIBLE);
                    orderInfoAnnualError.setVisibility(View.INVISIBLE);

                    orderInfoAnnualSuccess.setText(getString(R.string.er));
                    orderInfoAnnualSuccess.setVisibility(View.VISIBLE);
                } else if (AnnualStatusUtils.isError(order.getStatus())) {
                    orderInfoHint.setVisibility(View.VISIBLE);
                    orderInfoAnnualError.setVisibility(View.VISIBLE);

                    // This branch changes only the success view's text, not its visibility.
                    orderInfoAnnualSuccess.setText(getString(R.string.d5));
                }
            }
        }
    }

    @OnClick(R.id.mg)
    public void AnnualError() {
        startActivity(new Intent(getContext(), AnnualErrorActivity.class));
    }

    @OnClick(R.id.mf)
    public void AnnualSuccess() {
        // A status that is neither success nor error does nothing on tap. A success status asks
        // for confirmation with this fragment as listener, so onEnsure sends the request; an error
        // status opens AnnualSuccessActivity.
        if (AnnualStatusUtils.isSuccess(order.getStatus())) {
            new OrderInfoHintDialog(getContext(),
                getString(R.string.es), getString(R.string.dk), getString(R.string.dy), true, this).show();
        } else if (AnnualStatusUtils.isError(order.getStatus())) {
            startActivity(new Intent(getContext(), AnnualSuccessActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbinding keeps events from reaching showStatus after its views are
        // nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnsure() {
        // Sends the completion request for the current order with the fixed code "05" and an empty
        // list. The callbacks only report results or react to them, and none of them redraws this
        // fragment.
        new AnnualCompletePresenter(getContext(), new AnnualCompleteCallback() {
            @Override
            public void onNoNetwork() {
                // With no network, only a toast appears.
                ToastUtils.showTopToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String errorMss) {
            }

            // Loading is shown in onRequestStart and hidden in onRequestEnd; the callback's own order of
            // calls decides what the user sees.
            @Override
            public void onRequestStart() {
                ASFragment.this.showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData response) {
                // The event is posted non-sticky, so only subscribers registered at this moment
                // receive the refresh.
                EventBus.getDefault().post(new RefreshEvent(true));
            }

            @Override
            public void onFailure(String errorMss) {
                // A failure result sends the user to LoginActivity.
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onMessage(String errorMss) {
                ToastUtils.showTopToast(getContext(), errorMss);
            }

            @Override
            public void onErrorDetail(String errorCode, String errorHint) {
                // Code and hint are joined without a separator; for example, E1 and Bad become
                // E1Bad.
                ToastUtils.showTopToast(getContext(), errorCode + errorHint);
            }

            @Override
            public void onRequestEnd() {
                ASFragment.this.hideLoading();
            }
        }).completeAnnual(order.getUidExamined(), order.getOrderNo(), "05", new ArrayList());
    }
}
