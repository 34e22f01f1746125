/*
 * Connects ACarInfoFragment's annotated fields to views found in a given root and routes clicks on
 * the contact view to ContactUser. The constructor fills five fields and sets one listener. unbind
 * reverses that once, clearing the fields, the listener and the target.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ACarInfoFragment_ViewBinding<T extends ACarInfoFragment> implements Unbinder {
    protected T target;

    /**
     * The contact view is held only here, not in the fragment, so that unbind can remove its
     * listener.
     */
    private View viewContactUser;

    public ACarInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, so
        // the layout must contain every id looked up here.
        target.ownerImg = Utils.findRequiredViewAsType(source, R.id.fw, "field 'ownerImg'", ImageView.class);
        target.ownerName = Utils.findRequiredViewAsType(source, R.id.fx, "field 'ownerName'", TextView.class);
        target.plateNo = Utils.findRequiredViewAsType(source, R.id.fz, "field 'plateNo'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.g0, "field 'time'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.g1, "field 'address'", TextView.class);
        viewContactUser = Utils.findRequiredView(source, R.id.fy, "method 'ContactUser'");
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until a task it posts re-enables them, so a quick double tap opens one dialog.
        this.viewContactUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ContactUser();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first one nulls target at its end.
        if (target == null) {
throw new IllegalStateException("Bindings already cleared.");
}

        target.ownerImg = null;
        target.ownerName = null;
        target.plateNo = null;
        target.time = null;
        target.address = null;

        viewContactUser.setOnClickListener(null);
        viewContactUser = null;

        this.target = null;
    }
}
