/*
 * Feeds a RecyclerView with withdrawal orders. Position 0 is always a header showing a money sum
 * and an order count, chosen by the summary's type code. After it comes one row per order, or a
 * single footer row when the list is null or empty. getItemCount and getItemViewType use the same
 * emptiness test, so the count and the types agree, and onCreateViewHolder inflates a layout per
 * type before onBindViewHolder fills it. Tapping an order row hands that order to the listener,
 * and replaceData refills the same list object in place.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WithDrawOrderInfoBean;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.WithdrawStatus;

public class WithDrawOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private WithDrawOrderInfoBean orderInfo;
    private List<ApplyNowInfo> orders = new ArrayList<>();
    /**
     * View type codes are header 2, item 1 and footer 0. onCreateViewHolder returns null for any
     * other code.
     */
    private int typeHeader = 2;
    private int typeItem = 1;
    private int typeFooter = 0;
    private OnOrderSelectedListener listener;

    public WithDrawOrderListAdapter(List<ApplyNowInfo> orders, WithDrawOrderInfoBean orderInfo, Context context, OnOrderSelectedListener onOrderSelectedListener) {
        // The caller's list is kept by reference, so replaceData clears and refills that same
        // object, and changes the caller makes to it show up after the next notify.
        this.orders = orders;
        this.orderInfo = orderInfo;
        this.context = context;
        this.listener = onOrderSelectedListener;
    }

    public void replaceData(List<ApplyNowInfo> infos) {
        // With a null list nothing is stored, and only the notify below runs, so the adapter keeps
        // showing the footer.
        if (orders != null) {
            if (orders.size() > 0)
                orders.clear();
            if (infos != null && infos.size() > 0)
                orders.addAll(infos);
        }
        // Notifies even when the new data is empty, so the view redraws to header plus footer.
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == typeHeader) {
            holder = new HeardViewHolder(LayoutInflater.from(context).inflate(R.layout.dk, parent, false));
        } else if (viewType == typeItem) {
            holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.dl, parent, false));
        } else if (viewType == typeFooter) {
            holder = new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.cz, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer branch hides the go-to-order view and sets the hint text. It writes no
        // per-order data because there is none to show.
        int viewType = getItemViewType(position);
        if (viewType == typeHeader) {
            HeardViewHolder viewHolder = (HeardViewHolder) holder;
            // The type code picks which pair of totals the header shows: "0" takes the overall
            // totals and "00", "01" and "02" take the pairs noted beside them. Any other code
            // leaves both texts as they were.
            if (orderInfo.getType().equals("0")) {
                // Each number is joined with a string-resource suffix, so the unit text comes from
                // resources.
                viewHolder.money.setText(orderInfo.getInfo().getTotalMoney() + context.getString(R.string.ii));
                viewHolder.orderCount.setText(orderInfo.getInfo().getTotal() + context.getString(R.string.gn));
            } else if (orderInfo.getType().equals("00")) {//未提现
                viewHolder.money.setText(orderInfo.getInfo().getUndrawnMoney() + context.getString(R.string.ii));
                viewHolder.orderCount.setText(orderInfo.getInfo().getUndrawnTotal() + context.getString(R.string.gn));
            } else if (orderInfo.getType().equals("01")) {//冻结期
                viewHolder.money.setText(orderInfo.getInfo().getFreezeMoney() + context.getString(R.string.ii));
                viewHolder.orderCount.setText(orderInfo.getInfo().getFreezeTotal() + context.getString(R.string.gn));
            } else if (orderInfo.getType().equals("02")) {//已提现
                viewHolder.money.setText(orderInfo.getInfo().getExtractMoney() + context.getString(R.string.ii));
                viewHolder.orderCount.setText(orderInfo.getInfo().getExtractTotal() + context.getString(R.string.gn));
            }
        } else if (viewType == typeItem) {
            // Position 0 is the header, so rows are shifted by one; position 3, for example, shows
            // orders.get(2).
            final ApplyNowInfo order = orders.get(position - 1);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.money.setText(String.valueOf(order.getAmount()));
            viewHolder.plateNo.setText(order.getPlateNo());
            // The pact time goes through Long.valueOf before DateUtils formats it as a date.
            viewHolder.date.setText(DateUtils.formatDate(Long.valueOf(order.getPactTime())));
            viewHolder.status.setText(WithdrawStatus.getStatusText(order.getStatus()));
            // A new listener is set on every bind and captures this bind's order, so a recycled
            // holder reports the order it now shows, not an earlier one.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tracing engine's enter and exit calls wrap the callback, so the click is
                    // recorded around the listener call.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    listener.onOrderSelected(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (viewType == typeFooter) {

            ((FootViewHolder) holder).defaultGoOrder.setVisibility(View.GONE);
            ((FootViewHolder) holder).defaultHint.setText(context.getString(R.string.fy));

        }

    }


    @Override
    public int getItemCount() {
        // Three orders give 4 (header plus rows). An empty or null list gives 2 (header plus
        // footer).
        if (orders != null && orders.size() > 0) {
            return orders.size() + 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Every later position is an item when orders exist, or
        // else the footer.
        int type = typeHeader;
        if (position == 0) {
            type = typeHeader;
        } else {
            // A null list shows the footer, as getItemCount counts it.
            if (orders != null && orders.size() > 0) {
                type = typeItem;
            } else {
                type = typeFooter;
            }
        }
        return type;
    }


    /**
     * Called with the ApplyNowInfo behind a tapped row.
     */
    public interface OnOrderSelectedListener {
        void onOrderSelected(ApplyNowInfo order);
    }

    /**
     * Each holder calls ButterKnife.bind in its constructor, which fills the annotated fields from
     * the item view by the ids given.
     */
    class HeardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.d7)
        TextView money;
        @BindView(R.id.pf)
        TextView orderCount;

        public HeardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pg)
        TextView money;
        @BindView(R.id.d6)
        TextView plateNo;
        @BindView(R.id.ph)
        TextView date;
        @BindView(R.id.fk)
        LinearLayout layout;
        @BindView(R.id.d8)
        TextView status;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.o1)
        ImageView defaultImg;
        @BindView(R.id.o2)
        TextView defaultHint;
        @BindView(R.id.o3)
        TextView defaultGoOrder;
        @BindView(R.id.hn)
        RelativeLayout footLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
