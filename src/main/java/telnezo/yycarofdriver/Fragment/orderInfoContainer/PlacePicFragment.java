/*
 * Shows two place photos side by side and opens a full-screen viewer when either one is tapped.
 * The photo list comes from the "FACADE" argument in onActivityCreated, or later from setPics.
 * Both routes feed loadImages, which needs the two ImageViews that ButterKnife binds in
 * onCreateView. A tap posts a sticky event carrying the list and the tapped index, then starts
 * PhotoViewActivity.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

public class PlacePicFragment extends BaseFragment {
    private View rootView;
    private Unbinder unbinder;

    /**
     * Fixed positions in pics: element 0 goes to the left image and element 1 to the right image.
     */
    final private int leftIndex = 0;
    final private int rightIndex = 1;
    @BindView(R.id.ne)
    ImageView placeImgLeft;
    @BindView(R.id.nf)
    ImageView placeImgRight;

    /**
     * Must hold exactly two entries to be drawn. It is null until onActivityCreated reads the
     * arguments.
     */
    private List<CarPicInfoEvent> pics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cs, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 取出地点照
        pics = (List<CarPicInfoEvent>) getArguments().getSerializable("FACADE");

        // 加载图片
        loadImages();
    }

    private void loadImages() {
        // Any list other than exactly two photos, such as one or three, is skipped entirely, and
        // the views keep whatever they showed before.
        if (null == pics || pics.size() != 2) {
            return;
        }

        // Hands each photo's URL and its target view to the shared image loader.
        GlideImageLoader.getInstance().loadRoundedImage(getActivity(), pics.get(leftIndex).getUrl(), placeImgLeft);
        GlideImageLoader.getInstance().loadRoundedImage(getActivity(), pics.get(rightIndex).getUrl(), placeImgRight);
    }

    @SuppressWarnings("unused")
    public void setPics(List<CarPicInfoEvent> pics) {
        // Replaces the list and redraws at once, under the same two-photo rule.
        this.pics = pics;
        loadImages();
    }

    @OnClick(R.id.ne)
    @SuppressWarnings("unused")
    public void onShowImgIndexLeft() {
        openPhotoAt(leftIndex);
    }

    @OnClick(R.id.nf)
    @SuppressWarnings("unused")
    public void onShowImgIndexRight() {
        openPhotoAt(rightIndex);
    }

    private void openPhotoAt(int index) {
        // Posted sticky so the event is still held for a subscriber that registers after
        // startActivity. It carries the whole list, not just the tapped photo.
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(pics, index));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Only the bindings are released. rootView and pics survive for the next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }
}
