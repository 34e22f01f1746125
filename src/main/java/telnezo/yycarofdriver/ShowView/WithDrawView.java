/*
 * Shows one withdrawal record as a vertical LinearLayout holding the same row layout the list
 * adapter uses. setData replaces any earlier row, fills the account, expected arrival text, amount
 * and status, and sets a tap handler. A tap posts the record as a sticky EventBus event and then
 * opens DrawDInfoActivity, which can pick it up because sticky events stay stored for later
 * subscribers.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.DrawDInfoActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.WithdrawStatus;
import telnezo.yycarofdriver.Utils.DateUtils;

public class WithDrawView extends LinearLayout{


    public WithDrawView(Context context) {
        // Each constructor chains to the three-argument one, so initView runs whichever way the
        // view is created.
        this( context,null);
    }

    public WithDrawView(Context context, AttributeSet attrs) {
        this( context, attrs,0);
    }

    public WithDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        initView();
    }
    private void initView(){
        this.setOrientation(LinearLayout.VERTICAL);
    }


    public void setData(final ApplyNowInfo info){
        // Cleared first so repeated calls leave exactly one row.
        this.removeAllViews();

        // With a null root the row's own layout_ attributes are dropped, and addView gives it
        // default LinearLayout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.applynow_item,null);
        TextView  account;
        TextView  hint;
        TextView  money;
        TextView  status;
        RelativeLayout layout;

        account=(TextView) view.findViewById(R.id.applynow_account);
        hint=(TextView) view.findViewById(R.id.applynow_hint);
        money=(TextView) view.findViewById(R.id.applynow_money);
        status=(TextView) view.findViewById(R.id.applynow_status);
        layout=(RelativeLayout)view.findViewById(R.id.applynow_layout);


        account.setText(info.getExtractAccount());
        // Uses DateUtils.formatDateTime, where the list adapter uses formatDate.
        hint.setText(("预计"+ DateUtils.formatDateTime(Long.valueOf (info.getForecastTime()))+"到账"));
        money.setText(String.valueOf(info.getExtractMoney()));
        status.setText(WithdrawStatus.getStatusText( info.getStatus() ));
        layout.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Posted before the activity starts so the record is already stored when it
                // subscribes.
                EventBus.getDefault().postSticky(info);
                getContext().startActivity(new Intent(getContext(), DrawDInfoActivity.class));
                NBSEventTraceEngine.onClickEventExit();
            }
        } );
        addView(view);
    }
}
