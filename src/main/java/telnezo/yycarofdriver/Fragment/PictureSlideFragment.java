/*
 * A page of a full-size picture viewer. Its whole view is one ImageView, which loads the image at
 * the URL kept in the fragment's arguments.
 */
package telnezo.yycarofdriver.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

/**
 * 看大图页的一页：显示一张网络图片
 */
public class PictureSlideFragment extends Fragment {

    /**
     * The URL goes into the argument Bundle under the key "url", so it is still there if the
     * system recreates the fragment. onCreateView reads it back under the same key.
     */
    public static PictureSlideFragment newInstance(String url, int position) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is cast straight to ImageView, so the layout's root view has to be
        // an ImageView.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.fragment_picture_slide, container, false);
        GlideImageLoader.getInstance().loadImage(getContext(), getArguments().getString("url"), imageView);
        return imageView;
    }
}
