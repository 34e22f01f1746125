/*
 * Lists a driver's orders in a RecyclerView, with an optional footer row after them.
 * getItemViewType gives the footer type to the last position when a footer is set, the
 * annual-inspection type to orders whose server code is 002, and the plain order type otherwise;
 * onCreateViewHolder and onBindViewHolder branch on those types. Order rows share the plate,
 * agreed date and fetch address, but differ in icon, labels and status text, and take a status
 * color from the statusType given at construction. setOrders drops the footer while setFooterView
 * empties the orders, so after either call the list shows orders or the footer alone.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import telnezo.yycarofdriver.Activity.ChangeOrderLocationActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.Order;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.AnnualStatusUtils;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.OrderStatusText;

public class DriveReceiveOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept by reference: setOrders and setFooterView clear and refill this list object, so the
     * caller's list changes with them.
     */
    private List<Order> orders;
    private Context context;
    private OnOrderClickListener listener;
    private int statusType;
    private View footerView;
    /**
     * View type constants: 1 is the footer, 11 is an order row and 12 is an annual-inspection row;
     * they must stay distinct.
     */
    private int footerType = 1;
    private int orderType = 11;
    private int annualOrderType = 12;

    public DriveReceiveOrderAdapter(int statusType, List<Order> orders, Context context, OnOrderClickListener listener) {
        this.statusType = statusType;
        this.orders = orders;
        this.context = context;
        this.listener = listener;
        footerView = null;
    }

    public void setOrders(List<Order> orders) {
        if (this.orders != null && this.orders.size() > 0) {
            this.orders.clear();
        }
        // Dropping the footer here means the refilled orders are counted without an extra trailing
        // row.
        footerView = null;
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        // Only the first footer is kept; later calls while one is set do nothing, and the orders
        // stay as they are.
        if (this.footerView == null) {
            this.footerView = footerView;
            // Emptying the orders leaves the footer as the only row: getItemCount gives 0 + 1.
            this.orders.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == footerType) {
            // The footer holder wraps the view passed to setFooterView instead of inflating a
            // layout, so that same view object becomes the row.
            holder = new addFooterViewHolder(footerView);

        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.cy, parent, false);
            holder = new AlreadyViewHolder(view);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == footerType) {
            ((addFooterViewHolder) holder).go_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    context.startActivity(new Intent(context, ChangeOrderLocationActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        } else {
            AlreadyViewHolder alreadyViewHolder = (AlreadyViewHolder) holder;
            // Order rows always come before the footer, so the position indexes the order list
            // directly.
            final Order order = orders.get(position);
            if (type == annualOrderType) {
                alreadyViewHolder.ItemImg.setImageResource(R.mipmap.a9);
                // Annual rows always hide this badge, while order rows show it only when the stale
                // flag is 1.
                alreadyViewHolder.AnnualImg.setVisibility(View.GONE);
                alreadyViewHolder.time_hint.setText(context.getString(R.string.b7) + ":");
                alreadyViewHolder.address_hint.setText(context.getString(R.string.b6) + ":");
                alreadyViewHolder.ItemStatus.setText(AnnualStatusUtils.getStatusText(order.getStatus()));
            } else if (type == orderType) {
                //订单
                if (order.getIsStaleDispose().equals("0")) {
                    //非陈单
                    alreadyViewHolder.AnnualImg.setVisibility(View.GONE);
                } else if (order.getIsStaleDispose().equals("1")) {
                    // A flag other than 0 or 1 leaves the badge as the recycled view last had it.
                    alreadyViewHolder.AnnualImg.setVisibility(View.VISIBLE);

                }
                alreadyViewHolder.ItemImg.setImageResource(R.mipmap.a8);
                alreadyViewHolder.time_hint.setText(context.getString(R.string.h8) + ":");
                alreadyViewHolder.address_hint.setText(context.getString(R.string.h7) + ":");
                alreadyViewHolder.ItemStatus.setText(OrderStatusText.getOrderStatusText(order.getStatus()));
            }

            //通用
            alreadyViewHolder.ItemNumber.setText(order.getPlateNo());
            // pactDate must be a decimal number string, because Long.valueOf parses it; an
            // unparsable value throws NumberFormatException during the bind.
            alreadyViewHolder.ItemTime.setText(DateUtils.formatDate(Long.valueOf(order.getPactDate())));
            alreadyViewHolder.ItemLocation.setText(order.getFetchAddress());

            alreadyViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // order is final and captured, so a tap reports the order bound to this row at
                    // bind time.
                    listener.onOrderClick(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            setStatusColor(statusType, alreadyViewHolder.ItemStatus, order);

        }


    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves with the row's place rather than with its
        // order.
        return position;
    }

    @Override
    public int getItemCount() {
        // With a footer the count is the number of orders plus one. A null order list counts as 0
        // even when a footer is set.
        if (footerView != null) {//有底部
            return orders != null ? orders.size() + 1 : 0;
        } else {
            return orders != null ? orders.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The footer check runs first, so the last position is never looked up in orders, which
        // has one fewer entry. Example: 3 orders and a footer give 4 rows, and position 3 is the
        // footer.
        if (footerView != null && position == getItemCount() - 1) {
            return footerType;
        }

        Order order = orders.get(position);
        // The server code must be non-null; 002 marks an annual-inspection order, and any other
        // code a plain order.
        if (order.getServerCode().equals("002")) {
            return annualOrderType;
        } else {
            return orderType;
        }
    }

    class AlreadyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ns)
        LinearLayout layout;
        @BindView(R.id.nt)
        ImageView ItemImg;
        @BindView(R.id.nu)
        TextView ItemNumber;
        @BindView(R.id.nv)
        ImageView ItemCommiss;
        @BindView(R.id.nw)
        TextView ItemStatus;
        @BindView(R.id.ny)
        TextView ItemTime;
        @BindView(R.id.o0)
        TextView ItemLocation;
        @BindView(R.id.j5)
        ImageView AnnualImg;
        @BindView(R.id.nx)
        TextView time_hint;
        @BindView(R.id.nz)
        TextView address_hint;

        public AlreadyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //给列表添加的表脚
    class addFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.o3)
        TextView go_order;

        public addFooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the order of the tapped row.
     */
    public interface OnOrderClickListener {
        void onOrderClick(Order order);
    }

    /**
     * Each of statusType 1, 2 and 3 picks its own color resource; any other value sets no color,
     * so the text keeps whatever color it already had.
     */
    private void setStatusColor(int statusType, TextView ItemStatus, Order order) {
        switch (statusType) {
            case 1:
                ItemStatus.setTextColor(context.getResources().getColor(R.color.k));
                break;
            case 2:
                ItemStatus.setTextColor(context.getResources().getColor(R.color.i));
                break;
            case 3:
                ItemStatus.setTextColor(context.getResources().getColor(R.color.p));
                break;

        }
    }
}
