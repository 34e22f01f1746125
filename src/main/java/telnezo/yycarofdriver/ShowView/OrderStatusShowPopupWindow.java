/*
 * Declares a popup window with a scroll view, a ProccessView and a close text, which its binder
 * fills in from view ids.
 */
package telnezo.yycarofdriver.ShowView;

import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import telnezo.yycarofdriver.R;

public class OrderStatusShowPopupWindow extends PopupWindow {
    @BindView(R.id.og)
    ScrollView scrollView;
    @BindView(R.id.oh)
    ProccessView proccessView;
    @BindView(R.id.oi)
    TextView statusClose;
}
