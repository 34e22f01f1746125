/*
 * Connects StatusFragment's annotated fields to views in the given layout and routes clicks on
 * three of them to its methods. The constructor looks each id up in source, casts it to the
 * expected widget type, and keeps the three clickable views so that unbind can detach their
 * listeners. unbind then clears every field and throws if it is called a second time.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class StatusFragment_ViewBinding<T extends StatusFragment> implements Unbinder {
    /**
     * Cleared in unbind; null marks that the bindings are already gone.
     */
    protected T target;

    /**
     * The three views with click listeners, held only so that unbind can remove those listeners.
     */
    private View view2131689974;
    private View view2131689978;
    private View view2131689979;

    public StatusFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.plateNo = Utils.findRequiredViewAsType(source, R.id.mt, "field 'plateNo'", TextView.class);
        target.commiss = Utils.findRequiredViewAsType(source, R.id.mu, "field 'commiss'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mv, "field 'orderStatusStatus' and method 'showStatus'");
        target.orderStatusStatus = Utils.castView(view, R.id.mv, "field 'orderStatusStatus'", TextView.class);
        view2131689974 = view;
        // DebouncingOnClickListener drops clicks that follow within the same frame, so a quick
        // double tap calls showStatus once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showStatus();
            }
        });
        target.orderStatusHint = Utils.findRequiredViewAsType(source, R.id.mw, "field 'orderStatusHint'", TextView.class);
        target.AnnualImg = Utils.findRequiredViewAsType(source, R.id.mx, "field 'AnnualImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mz, "field 'orderStatusGps' and method 'StartNavigation'");
        target.orderStatusGps = Utils.castView(view, R.id.mz, "field 'orderStatusGps'", TextView.class);
        view2131689978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.StartNavigation();
            }
        });
        view = Utils.findRequiredView(source, R.id.n0, "field 'orderStatusEnsure' and method 'statusEnsure'");
        target.orderStatusEnsure = Utils.castView(view, R.id.n0, "field 'orderStatusEnsure'", TextView.class);
        view2131689979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusEnsure();
            }
        });
        target.orderStatusLayout = Utils.findRequiredViewAsType(source, R.id.my, "field 'orderStatusLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target was set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.plateNo = null;
        target.commiss = null;
        target.orderStatusStatus = null;
        target.orderStatusHint = null;
        target.AnnualImg = null;
        target.orderStatusGps = null;
        target.orderStatusEnsure = null;
        target.orderStatusLayout = null;

        // Detaching the listeners stops the views from holding the fragment after unbind.
        view2131689974.setOnClickListener(null);
        view2131689974 = null;
        view2131689978.setOnClickListener(null);
        view2131689978 = null;
        view2131689979.setOnClickListener(null);
        view2131689979 = null;

        this.target = null;
    }
}
