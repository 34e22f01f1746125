/*
 * Connects EvaluaActivity's view fields to the inflated layout and releases them again. The
 * constructor looks up each required view by id, casts it to the field's type, and fails with the
 * quoted field name when a view is missing. The ids dp, dq, dr and ds are looked up twice, once
 * for Img2 to Img5 and again for the star list, so those fields and the list entries point at the
 * same views. unbind clears every field, including the list, and then the target reference, so any
 * later unbind call throws IllegalStateException.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class EvaluaActivity_ViewBinding<T extends EvaluaActivity> implements Unbinder {
    protected T target;

    public EvaluaActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
        target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
        target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
        target.evaluaName = Utils.findRequiredViewAsType(source, R.id.dl, "field 'evaluaName'", TextView.class);
        target.evaluaEdit = Utils.findRequiredViewAsType(source, R.id.dt, "field 'evaluaEdit'", EditText.class);
        target.evaluaSize = Utils.findRequiredViewAsType(source, R.id.du, "field 'evaluaSize'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.dj, "field 'scrollView'", ScrollView.class);
        target.evaluaIcon = Utils.findRequiredViewAsType(source, R.id.dk, "field 'evaluaIcon'", ImageView.class);
        target.Img2 = Utils.findRequiredViewAsType(source, R.id.dp, "field 'Img2'", ImageView.class);
        target.Img3 = Utils.findRequiredViewAsType(source, R.id.dq, "field 'Img3'", ImageView.class);
        target.Img4 = Utils.findRequiredViewAsType(source, R.id.dr, "field 'Img4'", ImageView.class);
        target.Img5 = Utils.findRequiredViewAsType(source, R.id.ds, "field 'Img5'", ImageView.class);
        target.evaluaLayout = Utils.findRequiredViewAsType(source, R.id.dn, "field 'evaluaLayout'", LinearLayout.class);
        // The star list is built in the order cx, dp, dq, dr, ds, and selectScore relies on that
        // order: index 0 is the cx view and index 4 is the ds view.
        target.imageViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.cx, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dp, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dq, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dr, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ds, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the check, so the check and the clearing act on
        // the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleImgLeft = null;
        target.titleImgCenter = null;
        target.titleImgRight = null;
        target.evaluaName = null;
        target.evaluaEdit = null;
        target.evaluaSize = null;
        target.scrollView = null;
        target.evaluaIcon = null;
        target.Img2 = null;
        target.Img3 = null;
        target.Img4 = null;
        target.Img5 = null;
        target.evaluaLayout = null;
        target.imageViews = null;

        // Clearing the target last is what makes a repeated call fail at the null check.
        this.target = null;
    }
}
