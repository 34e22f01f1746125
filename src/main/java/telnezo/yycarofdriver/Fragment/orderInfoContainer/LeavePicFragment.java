/*
 * Shows up to three car pictures in fixed, rounded image slots and opens the full-screen viewer at
 * the tapped slot's index. The list comes from the "LEAVE" serializable argument in
 * onActivityCreated or from setPicList. Either way, showLeavePics loads the images and makes this
 * fragment the click listener for all three slots. Each click is bracketed by NBSEventTraceEngine
 * enter and exit calls.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

@NBSInstrumented
public class LeavePicFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.l7)
    ImageView leaveOne;
    @BindView(R.id.l8)
    ImageView leaveTwo;
    @BindView(R.id.l9)
    ImageView leaveThree;

    private List<CarPicInfoEvent> picEvents;
    private View rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.c5, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        picEvents = (List<CarPicInfoEvent>) getArguments().getSerializable("LEAVE");
        showLeavePics();
    }

    /**
     * Needs at least two entries: indices 0 and 1 are read without a check, so a shorter list
     * throws IndexOutOfBoundsException. The third slot is loaded only when a third entry exists;
     * for example, a list of two leaves leaveThree without an image.
     */
    private void showLeavePics() {
        GlideImageLoader.getInstance().loadRoundedImage(getContext(), picEvents.get(0).getUrl(), leaveOne);
        GlideImageLoader.getInstance().loadRoundedImage(getContext(), picEvents.get(1).getUrl(), leaveTwo);
        if (picEvents.size() > 2)
            GlideImageLoader.getInstance().loadRoundedImage(getContext(), picEvents.get(2).getUrl(), leaveThree);
        // Listeners are set on every call, so each later call from setPicList just sets the same
        // listener again.
        leaveOne.setOnClickListener(this);
        leaveTwo.setOnClickListener(this);
        leaveThree.setOnClickListener(this);
    }

    /**
     * Replaces the list and reloads the slots straight away, so the views must already be bound
     * when this is called.
     */
    public void setPicList(List<CarPicInfoEvent> picList) {
        this.picEvents = picList;
        showLeavePics();
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls wrap the whole switch so the trace engine sees both the start
        // and the end of the click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Each slot id maps to its index in picEvents, which is the position the viewer opens
            // at.
            case R.id.l7:
                openPhotoViewer(0);
                break;
            case R.id.l8:
                openPhotoViewer(1);
                break;
            case R.id.l9:
                openPhotoViewer(2);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void openPhotoViewer(int position) {
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(picEvents, position));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
