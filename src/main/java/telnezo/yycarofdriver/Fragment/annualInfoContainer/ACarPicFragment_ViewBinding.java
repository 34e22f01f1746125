/*
 * Connects ACarPicFragment's two image fields to views in a given root and makes both views call
 * showCarBigImg with the clicked view. Each view is also stored here, so unbind can clear its
 * listener before it nulls the fields and the target.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ACarPicFragment_ViewBinding<T extends ACarPicFragment> implements Unbinder {
    protected T target;

    private View viewCarPic;
    private View viewCarPolicy;

    public ACarPicFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; castView throws if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.g2, "field 'carPic' and method 'showCarBigImg'");
        target.carPic = Utils.castView(view, R.id.g2, "field 'carPic'", ImageView.class);
        viewCarPic = view;
        // The clicked view is passed on so that showCarBigImg can tell the two images apart by id.
        // Debouncing means a quick double tap starts PhotoViewActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCarBigImg(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.g3, "field 'carPolicy' and method 'showCarBigImg'");
        target.carPolicy = Utils.castView(view, R.id.g3, "field 'carPolicy'", ImageView.class);
        viewCarPolicy = view;
        // Same handler as the front image; only the id of v differs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCarBigImg(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is nulled at the end of the first call.
        if (target == null) {
throw new IllegalStateException("Bindings already cleared.");
}

        target.carPic = null;
        target.carPolicy = null;

        viewCarPic.setOnClickListener(null);
        viewCarPic = null;
        viewCarPolicy.setOnClickListener(null);
        viewCarPolicy = null;

        this.target = null;
    }
}
