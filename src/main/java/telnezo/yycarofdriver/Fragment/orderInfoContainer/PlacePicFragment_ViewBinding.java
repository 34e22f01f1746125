package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

/**
 * Binds both images and routes each click to the handler for its own side. unbind() clears fields
 * and listeners once.
 */
public class PlacePicFragment_ViewBinding<T extends PlacePicFragment> implements Unbinder {
    protected T target;

    private View placeImg1View;
    private View placeImg2View;

    public PlacePicFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.ne, "field 'placeImg1' and method 'onShowImgIndexLeft'");
        target.placeImg1 = Utils.castView(view, R.id.ne, "field 'placeImg1'", ImageView.class);
        // The view is kept so unbind() can remove its click listener.
        placeImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowImgIndexLeft();
            }
        });
        // The same local view variable is reused for the right image after the left one is fully
        // wired.
        view = Utils.findRequiredView(source, R.id.nf, "field 'placeImg2' and method 'onShowImgIndexRight'");
        target.placeImg2 = Utils.castView(view, R.id.nf, "field 'placeImg2'", ImageView.class);
        placeImg2View = view;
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
        // A second unbind lands here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.placeImg1 = null;
        target.placeImg2 = null;

        placeImg1View.setOnClickListener(null);
        placeImg1View = null;
        placeImg2View.setOnClickListener(null);
        placeImg2View = null;

        this.target = null;
    }
}
