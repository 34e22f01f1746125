/*
 * Connects EditAccountActivity's view fields to the inflated layout and releases them again. The
 * constructor looks up each required view by id in the source view and casts it to the field's
 * type, and it fails with the quoted field name when a view is missing. unbind sets every field to
 * null and then clears its own target reference, so a second call throws IllegalStateException
 * instead of silently doing nothing.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class EditAccountActivity_ViewBinding<T extends EditAccountActivity> implements Unbinder {
    protected T target;

    public EditAccountActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.accountLayout = Utils.findRequiredViewAsType(source, R.id.de, "field 'accountLayout'", LinearLayout.class);
        target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
        target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
        target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.dg, "field 'accountName'", TextView.class);
        target.editAccountNumber = Utils.findRequiredViewAsType(source, R.id.dh, "field 'editAccountNumber'", EditText.class);
        target.editAccountConfirm = Utils.findRequiredViewAsType(source, R.id.di, "field 'editAccountConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local, so the null check and the clearing use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.accountLayout = null;
        target.titleImgLeft = null;
        target.titleImgCenter = null;
        target.titleImgRight = null;
        target.accountName = null;
        target.editAccountNumber = null;
        target.editAccountConfirm = null;

        this.target = null;
    }
}
