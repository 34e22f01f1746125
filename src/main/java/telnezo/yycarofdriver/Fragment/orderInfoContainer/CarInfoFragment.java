/*
 * Shows a car's front photo, its insurance document image and a formatted expiry date, and opens a
 * full-screen viewer on either image when it is tapped. The data comes as a CarInfoBean in one of
 * two ways: as a sticky EventBus event caught during registration in onActivityCreated, or through
 * updateCarInfo. Both paths then run showCarInfo, which also rebuilds the two-entry list that the
 * viewer receives. Failures while rendering, including a missing bean, are caught and printed
 * rather than thrown.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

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
import butterknife.Optional;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

public class CarInfoFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.gf)
    ImageView carinfoPic;
    @BindView(R.id.gg)
    ImageView carinfoPolicy;
    @BindView(R.id.gj)
    TextView carinfoDate;

    private CarInfoBean carInfo;
    private View rootView;
    /**
     * Index 0 holds the front photo URL and index 1 the insurance URL, matching the positions that
     * clickShowPic passes to openPhotoViewer.
     */
    private List<CarPicInfoEvent> picEvents;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated view. When the fragment's view is recreated, the same views and
        // their loaded images are reused and only the binding is redone.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.b0, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering delivers any stored sticky CarInfoBean to getCarInfoEvent right away on this
        // main-thread call, so carInfo is set before showCarInfo reads it. With no such event,
        // carInfo stays null, showCarInfo throws and the catch prints the exception.
        EventBus.getDefault().register(this);
        try {
            showCarInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the bean and does not redraw. A sticky event posted after the view is shown is
     * not displayed until updateCarInfo runs or onActivityCreated runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getCarInfoEvent(final CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * Entry point for pushing fresh data into a view that already exists. It replaces the bean and
     * redraws, swallowing any exception in the same way as the first render.
     */
    public void updateCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
        try {
            showCarInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showCarInfo() throws Exception {
        /*车辆正面*/
        GlideImageLoader.getInstance().loadImage(getActivity(), carInfo.getOriginalFront(), carinfoPic);
        /*保单*/
        GlideImageLoader.getInstance().loadImageDefault(getActivity(), carInfo.getInsuranceEctype(), carinfoPolicy);
        // Rebuilt on every render so the viewer always receives the current bean's URLs.
        buildPicEvents();
        // The expiry time is parsed with Long.valueOf. A non-numeric value throws, and the rest of
        // showCarInfo is skipped.
        if (carInfo.getExpireTime() != null) {
            carinfoDate.setText(DateUtils.formatDate(Long.valueOf(carInfo.getExpireTime())));
        }
    }


    private void buildPicEvents() {
        picEvents = new ArrayList<>();
        picEvents.add(new CarPicInfoEvent("", 0, "", "", carInfo.getOriginalFront()));
        picEvents.add(new CarPicInfoEvent("", 1, "", "", carInfo.getInsuranceEctype()));
    }


    @OnClick({R.id.gf, R.id.gg})
    @Optional
    public void clickShowPic(View view) {
        // Maps each of the two image ids to its index in picEvents. Any other id does nothing.
        switch (view.getId()) {
            case R.id.gf:
                openPhotoViewer(0);
                break;
            case R.id.gg:
                openPhotoViewer(1);
                break;
            default:
                break;

        }
    }


    public void openPhotoViewer(int position) {
        // Posting sticky keeps the event stored, so a subscriber that registers later in the
        // started PhotoViewActivity can still receive it. Position 0 or 1 selects the image shown
        // first.
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(picEvents, position));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so a recreated view can register again
        // without EventBus rejecting a duplicate registration.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
