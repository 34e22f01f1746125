/*
 * Binds and releases the popup's views for ButterKnife, which finds this class by its name when
 * ChooseAccountTypePopupView calls ButterKnife.bind. The constructor looks each id up in the
 * inflated source view and casts it to the field's type, failing with the quoted field name if a
 * view is missing or of another type. unbind nulls all nine fields and forgets the target, so a
 * second unbind throws.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ChooseAccountTypePopupView_ViewBinding<T extends ChooseAccountTypePopupView> implements Unbinder {
    protected T target;


    public ChooseAccountTypePopupView_ViewBinding(T target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.gk , "field 'layout'" , LinearLayout.class);
        target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.gm , "field 'alipayLayout'" , RelativeLayout.class);
        target.wxLayout = Utils.findRequiredViewAsType(source, R.id.gp , "field 'wxLayout'" , RelativeLayout.class);
        target.alipayImg = Utils.findRequiredViewAsType(source, R.id.go , "field 'alipayImg'" , ImageView.class);
        target.wxImg = Utils.findRequiredViewAsType(source, R.id.gr , "field 'wxImg'" , ImageView.class);
        target.accountTitle = Utils.findRequiredViewAsType(source, R.id.gl , "field 'accountTitle'" , TextView.class);
        target.accountAlipayName = Utils.findRequiredViewAsType(source, R.id.gn , "field 'accountAlipayName'" , TextView.class);
        target.accountWxName = Utils.findRequiredViewAsType(source, R.id.gq , "field 'accountWxName'" , TextView.class);
        target.ensure = Utils.findRequiredViewAsType(source, R.id.gs , "field 'ensure'" , TextView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; this guard makes a repeat call fail instead of
        // passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.layout = null;
        target.alipayLayout = null;
        target.wxLayout = null;
        target.alipayImg = null;
        target.wxImg = null;
        target.accountTitle = null;
        target.accountAlipayName = null;
        target.accountWxName = null;
        target.ensure = null;

        // Cleared last so the guard above catches any later call.
        this.target = null;
    }
}
