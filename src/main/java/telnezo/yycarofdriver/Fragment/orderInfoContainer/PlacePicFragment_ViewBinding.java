/*
 * Connects PlacePicFragment's two ImageView fields to the views with ids ne and nf and sends their
 * clicks to onShowImgIndexLeft and onShowImgIndexRight. The found views are kept in fields so
 * unbind can detach their listeners before clearing the fragment's fields and its own target.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class PlacePicFragment_ViewBinding<T extends PlacePicFragment> implements Unbinder {
    protected T target;

    private View placeImgLeftView;
    private View placeImgRightView;

    public PlacePicFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id. The message text identifies the field and the method
        // for that error.
        view = Utils.findRequiredView(source, R.id.ne, "field 'placeImgLeft' and method 'onShowImgIndexLeft'");
        target.placeImgLeft = Utils.castView(view, R.id.ne, "field 'placeImgLeft'", ImageView.class);
        placeImgLeftView = view;
        // Debounced listener: rapid repeat taps are dropped instead of each one starting the
        // viewer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowImgIndexLeft();
            }
        });
        // The same local view variable is reused for the right image, because placeImgLeftView
        // already holds the left one.
        view = Utils.findRequiredView(source, R.id.nf, "field 'placeImgRight' and method 'onShowImgIndexRight'");
        target.placeImgRight = Utils.castView(view, R.id.nf, "field 'placeImgRight'", ImageView.class);
        placeImgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowImgIndexRight();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.placeImgLeft = null;
        target.placeImgRight = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture target.
        placeImgLeftView.setOnClickListener(null);
        placeImgLeftView = null;
        placeImgRightView.setOnClickListener(null);
        placeImgRightView = null;

        this.target = null;
    }
}
