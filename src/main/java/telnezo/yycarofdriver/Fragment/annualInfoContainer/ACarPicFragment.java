/*
 * Shows two car images from a CarInfoBean, the original front and the insurance copy, and opens
 * PhotoViewActivity when either is tapped. The bean comes from a sticky EventBus post or from
 * setCarInfo. loadImages loads both images with GlideImageLoader and rebuilds picEvents, the
 * two-item list that showCarBigImg hands to the viewer.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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

public class ACarPicFragment extends BaseFragment {
    @BindView(R.id.g2)
    ImageView carPic;
    @BindView(R.id.g3)
    ImageView carPolicy;

    /**
     * Set by getCarInfo or setCarInfo and read by loadImages. If it is null, loadImages throws on
     * its first line, the exception is printed, and picEvents is not rebuilt.
     */
    private CarInfoBean                 carInfo;
    /**
     * Index matches the click mapping in showCarBigImg: 0 is the front image and 1 is the
     * insurance copy.
     */
    private List<CarPicInfoEvent> picEvents;

    private View    rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.at, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering first lets EventBus deliver a sticky CarInfoBean on this main thread before
        // loadImages reads carInfo.
        EventBus.getDefault().register(this);
        loadImages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    private void loadImages() {
        try {
            GlideImageLoader.getInstance().loadImage(getActivity(), carInfo.getOriginalFront(), carPic);
            GlideImageLoader.getInstance().loadImageDefault(getActivity(), carInfo.getInsuranceEctype(),
                    carPolicy);

            picEvents = new ArrayList<>();
            // The second argument is the image's index and matches its position in the list.
            picEvents.add(new CarPicInfoEvent("", 0, "", "", carInfo.getOriginalFront()));
            picEvents.add(new CarPicInfoEvent("", 1, "", "", carInfo.getInsuranceEctype()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
        loadImages();
    }

    @OnClick({ R.id.g2, R.id.g3 })
    public void showCarBigImg(View view) {
        // Any clicked id other than g3, including g2, maps to index 0.
        int which = 0;

        switch (view.getId()) {
            case R.id.g3:
                which = 1;
                break;
        }

        // The event is posted as sticky before the activity starts, so EventBus still holds it
        // when PhotoViewActivity registers.
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(picEvents, which));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
