/*
 * Shows a dialog that the user cannot cancel, fills its views from a given order and order type,
 * and reports only a confirm tap back to the caller. The constructor just stores its inputs.
 * onCreate inflates the layout, binds the annotated view fields through the generated binding
 * class, writes the order data into them and wires the two buttons. Both buttons release the
 * bindings and dismiss the dialog, but only confirm calls the listener first.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.Order;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

public class SendOrderHintDialog extends Dialog {
    private Context context;
    private Order order;
    private String orderType;
    private OnConfirmListener listener;
    private Unbinder unbinder;
    /**
     * Fields marked with BindView are assigned by the generated binding class during
     * ButterKnife.bind and set back to null by unbind, so they are usable only between those two
     * calls.
     */
    @BindView(R.id.kr)
    TextView dis_driver;
    @BindView(R.id.kt)
    TextView dis_total;
    @BindView(R.id.kv)
    TextView time;
    @BindView(R.id.kw)
    TextView adress;
    @BindView(R.id.kx)
    TextView placeInfo;
    @BindView(R.id.ky)
    TextView platNo;
    @BindView(R.id.kz)
    TextView money;
    @BindView(R.id.l0)
    TextView confirm;
    @BindView(R.id.l1)
    ImageView close;
    @BindView(R.id.ks)
    TextView flag_hint;
    @BindView(R.id.kp)
    TextView order_title;

    public SendOrderHintDialog(Context context, Order order, String orderType, OnConfirmListener listener) {
        super(context, R.style.eg);
        this.listener = listener;
        this.context = context;
        this.orderType = orderType;
        this.order = order;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.c3);

        // Binding must follow setContentView, because views are looked up in the inflated layout.
        // It must also come before fillData, which writes to those views.
        unbinder = ButterKnife.bind(this);

        fillData();


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                unbinder.unbind();
                listener.onConfirm();
                SendOrderHintDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                unbinder.unbind();
                SendOrderHintDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // With cancelling turned off, the back key does not close the dialog, so the two buttons
        // are the only ways out.
        setCancelable(false);

    }


    private void  fillData(){

        // Distances below 1000 are shown unchanged with 米. Larger ones are divided by 1000f, so
        // 2500 is shown as 2.5公里.
        if (order.getDistance()<1000){
            dis_driver.setText(order.getDistance()+"米");
        }else{
            dis_driver.setText(order.getDistance()/1000f+"公里");
        }

        if (order.getPlaceDistance()<1000){
            dis_total.setText(order.getPlaceDistance()+"米");
        }else {
            dis_total.setText(order.getPlaceDistance()/1000f+"公里");
        }

        time.setText("预约"+DateUtils.formatDate(Long.valueOf(order.getPactDate()))+"接车");
        adress.setText(order.getFetchAddress());
        placeInfo.setText(order.getPlaceName()+"\n"+order.getPlaceAddress());
        platNo.setText(order.getPlateNo()+"("+order.getModel()+")");
        money.setText("￥"+order.getDivideMoneyDriver());

        // orderType must not be null, because equals is called on it. Any value other than "02" or
        // "01" leaves both views with the text from the layout.
        if (orderType.equals("02")){
            flag_hint.setText(context.getString(R.string.hd));
            order_title.setText(context.getString(R.string.hg));
        }else if (orderType.equals("01")){
            flag_hint.setText(context.getString(R.string.hc));
            order_title.setText(context.getString(R.string.hf));
        }

    }



    /**
     * Called by the confirm button after unbinding and before the dialog dismisses itself.
     */
    public interface OnConfirmListener {
        void onConfirm();

    }
}
