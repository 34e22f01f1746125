/*
 * Bottom popup that lets the user pick one of two accounts and reports the choice. The constructor
 * inflates the layout, binds views with ButterKnife, fills the texts, preselects an option and
 * dims the host Activity. The two rows act as a radio pair through the images' selected state, and
 * the confirm view reports "AliPay" or "WeChat" to the listener and dismisses. Dismissing unbinds
 * the views and restores full window opacity, so the bound fields are null afterwards.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.R;

public class ChooseAccountTypePopupView extends PopupWindow implements View.OnTouchListener {
    private View contentView;
    private OnAccountSelectListener listener;
    private Unbinder unbinder;
    @BindView(R.id.gk)
    LinearLayout layout;
    @BindView(R.id.gm)
    RelativeLayout alipayLayout;
    @BindView(R.id.gp)
    RelativeLayout wxLayout;
    @BindView(R.id.go)
    ImageView alipayImg;
    @BindView(R.id.gr)
    ImageView wxImg;
    @BindView(R.id.gl)
    TextView accountTitle;
    @BindView(R.id.gn)
    TextView accountAlipayName;
    @BindView(R.id.gq)
    TextView accountWxName;
    @BindView(R.id.gs)
    TextView ensure;

    public ChooseAccountTypePopupView(final Context context, String ensureText, String accountTitleString
            , String accountAlipayNameString, String accountWxNameString,int determinedType,OnAccountSelectListener listener) {
        super(context);
        this.listener = listener;

        contentView = LayoutInflater.from(context).inflate(R.layout.b1,null);

        setContentView(contentView);

        // Binding must follow inflation, since it looks the fields' ids up inside contentView; the
        // returned Unbinder is released in the dismiss listener.
        unbinder = ButterKnife.bind(this , contentView);

        accountTitle.setText(accountTitleString);
        accountAlipayName.setText(accountAlipayNameString);
        accountWxName.setText(accountWxNameString);
        ensure.setText(ensureText);

        // 1 preselects the first option and 2 the second; any other value leaves both unselected,
        // so confirm does nothing until a row is tapped.
        if (determinedType == 1) {
            selectImage(alipayImg, wxImg);
        } else if (determinedType == 2) {
            selectImage(wxImg, alipayImg);
        }

        bindClickListeners();

        layout.setOnTouchListener(this);

        // Dims at construction, not when shown; context must be an Activity because setWindowAlpha
        // casts it.
        setWindowAlpha(0.5f, context);

        setFocusable(true);
        // With focus and outside touch enabled, a touch outside the popup dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.j2);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                unbinder.unbind();
                setWindowAlpha(1.0f, context);
            }
        });
    }

    private void bindClickListeners() {
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                selectImage(alipayImg, wxImg);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                selectImage(wxImg, alipayImg);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With neither image selected nothing is reported and the popup stays open.
                if (alipayImg.isSelected()) {
                    listener.onAccountSelected("AliPay");
                    dismiss();
                } else if (wxImg.isSelected()) {
                    listener.onAccountSelected("WeChat");
                    dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnAccountSelectListener {
        void onAccountSelected(String type);
    }


    /**
     * Shows the popup at the bottom of parent's window if hidden, otherwise dismisses it.
     */
    public void toggleAt(View parent){
        if (!isShowing()){
            this.showAtLocation(parent, Gravity.BOTTOM , 0, 0);
        } else {
            dismiss();
        }
    }


    public void setWindowAlpha(float bgAlpha, Context context) {
        // Changes the Activity window's own alpha, so 0.5 makes it half transparent; the change
        // only takes effect once setAttributes writes the params back.
        WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
        params.alpha = bgAlpha;
        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity)context).getWindow().setAttributes(params);
    }

    /**
     * Keeps the two images mutually exclusive: one selected, the other cleared.
     */
    private void selectImage(ImageView selectedImg , ImageView unselectedImg) {
        selectedImg.setSelected(true);
        unselectedImg.setSelected(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // top is layout's offset within its parent, while event.getY() is relative to layout; with
        // top 200, a release at y 150 dismisses and one at y 250 does not.
        int top = layout.getTop();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if ((int)event.getY() < top) {
                dismiss();
            }
        }

        // Consumes every event that reaches layout, including down and move, though only the
        // release check above acts on them.
        return true;
    }
}
