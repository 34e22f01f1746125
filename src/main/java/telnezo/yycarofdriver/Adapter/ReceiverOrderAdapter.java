/*
 * Feeds a RecyclerView with a list of orders followed by exactly one trailing row. Each order
 * becomes an annual-order row when its server code is "002", and a regular order row otherwise.
 * The trailing row is the load-more footer while no footer view is set, and the supplied footer
 * view after setFooterView. setOrders replaces the list and returns to the load-more footer;
 * setFooterView empties the list so only the footer shows; updateHintText changes the load-more
 * text and spinner. Taps on a row's two action texts pass the bound order to the
 * OrderActionListener.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnual;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.DateUtils;

public class ReceiverOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private View footerView;
    /**
     * View type codes; they must stay distinct because onCreateViewHolder and onBindViewHolder
     * both dispatch on them.
     */
    private int footerType = 1;
    private int loadMoreType=2;
    private int orderType = 11;
    private int annualOrderType = 12;
    private List<OrderAndAnnual> orders = new ArrayList<>();
    /**
     * Current load-more text. It starts empty, so an updateHintText call with an empty string is
     * ignored until some other text has been set.
     */
    private String hintText = "";
    private boolean loading=false;

    /**
     * Receives the order of the row whose no-show or ensure text was tapped; both row kinds use
     * the same two callbacks.
     */
    public interface OrderActionListener {
        void onNoShow(OrderAndAnnual orderAndAnnual);

        void onEnsure(OrderAndAnnual orderAndAnnual);
    }

    private OrderActionListener listener;

    public ReceiverOrderAdapter(Context context, OrderActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOrders(List<OrderAndAnnual> data) {
        // Clears and refills the adapter's own list instead of keeping the caller's list. Clearing
        // footerView brings back the load-more row as the last item.
        if (orders != null) {
            if (orders.size() > 0) {
                orders.clear();
            }
            orders.addAll(data);
        }
        footerView = null;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        // Takes effect only while no footer is installed; later calls are ignored until setOrders
        // clears it. Emptying the orders leaves the footer as the single row, because getItemCount
        // is size + 1.
        if (this.footerView == null) {
            orders.clear();
            this.footerView = footerView;
            notifyDataSetChanged();
        }
    }

    public void updateHintText(boolean loading, String text) {
        // The text and the loading flag change only when the text differs. A call that only flips
        // loading while passing the same text does nothing.
        if (!hintText.equals(text)) {
            this.loading=loading;
            this.hintText = text;
            // refresh the row that shows the hint
            if(footerView==null){
                // Example: with 3 orders getItemCount is 4, so the refresh starts at position 3,
                // the load-more row.
                notifyItemRangeChanged(getItemCount() -1, getItemCount());
            }else {
                notifyItemRangeChanged(getItemCount() -2, getItemCount()-1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder wraps the stored footerView itself, so that type only occurs after
        // setFooterView. The other three types inflate their layouts against the parent without
        // attaching them.
        return viewType == footerType ? new addFooterViewHolder(footerView) :
                viewType == loadMoreType ? new addLoadMoreFooterViewHolder(LayoutInflater.from(context).inflate(R.layout.bi, parent,false)):
                viewType == annualOrderType ? new MyGetAnnualOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.br, parent,false)) : new MyGetOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.bs, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == footerType) {
            addFooterViewHolder footerHolder = (addFooterViewHolder) holder;
            // The fixed footer always hides its go text and shows a string resource, not hintText.
            footerHolder.go.setVisibility(View.GONE);
            footerHolder.hint.setText(context.getString(R.string.fx));
        }else if(viewType==loadMoreType){
            addLoadMoreFooterViewHolder loadMoreHolder=(addLoadMoreFooterViewHolder)holder;
            // With no orders the whole load-more block is hidden, whatever the hint or loading
            // state.
            if(orders.size()<1){
                loadMoreHolder.layout.setVisibility(View.GONE);
            }else {
                loadMoreHolder.layout.setVisibility(View.VISIBLE);
            loadMoreHolder.hint.setText(hintText);
            if(loading){
                loadMoreHolder.progressBar.setVisibility(View.VISIBLE);
            }else {
                loadMoreHolder.progressBar.setVisibility(View.GONE);
            }
            }

        } else if (viewType == orderType) {
            MyGetOrderViewHolder myHolder = (MyGetOrderViewHolder) holder;
            final OrderAndAnnual order = orders.get(position);
            myHolder.number.setText(order.getPlateNo() + "  " + order.getCarModel());

            // pactDate is parsed as a long and formatted. When DateUtils returns a day label for
            // that date the label is shown; otherwise the formatted date is shown.
            if(DateUtils.getDayLabel(DateUtils.formatDate(Long.valueOf(order.getPactDate()))).isEmpty()){
                myHolder.date.setText(DateUtils.formatDate(Long.valueOf(order.getPactDate())));
            }else {
                myHolder.date.setText(DateUtils.getDayLabel(DateUtils.formatDate(Long.valueOf(order.getPactDate()))));
            }

            myHolder.money.setText("￥" + order.getDivideMoney());
            // Distances under 1000 are shown unchanged with one unit string. Larger ones are
            // divided by 1000, rounded with CommonUtils.safeRound and shown with another unit
            // string, so 800 and 2500 get different suffixes.
            if(order.getFetchDis()<1000){
                myHolder.orderDis.setText(context.getString(R.string.e8) + order.getFetchDis() + context.getString(R.string.ff));
            }else {
                double fetch= CommonUtils.safeRound(order.getFetchDis()/1000);
                myHolder.orderDis.setText(context.getString(R.string.e8) + fetch + context.getString(R.string.aq));
            }

            if(order.getGoalDis()<1000){
                myHolder.placeDis.setText(context.getString(R.string.bq) + order.getGoalDis() + context.getString(R.string.ff));
            }else {
                double goal= CommonUtils.safeRound(order.getGoalDis()/1000);
                myHolder.placeDis.setText(context.getString(R.string.bq) + goal + context.getString(R.string.aq));
            }
            // Only "0" and "1" change the flag image. Any other value leaves the visibility from
            // an earlier binding of this recycled holder.
            if(order.getIsStaleDispose().equals("0")){
                myHolder.AnnualImg.setVisibility(View.GONE);
            }else if(order.getIsStaleDispose().equals("1")){
                myHolder.AnnualImg.setVisibility(View.VISIBLE);
            }
            myHolder.orderAdress.setText(order.getFetchAddress());
            myHolder.placeName.setText(order.getPlaceName());
            myHolder.placeAddress.setText(order.getPlaceAddress());
            // Listeners are set again on every bind, so each one captures the order currently
            // shown. The NBSEventTraceEngine calls bracket the callback.
            myHolder.Noshow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onNoShow(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            myHolder.getOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onEnsure(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (viewType == annualOrderType) {
            // Annual rows show one distance and one address and use the same date, money and
            // distance rules as regular rows.
            MyGetAnnualOrderViewHolder myHolder = (MyGetAnnualOrderViewHolder) holder;
            final OrderAndAnnual order = orders.get(position);

            myHolder.number.setText(order.getPlateNo() + "  " + order.getCarModel());
            if(DateUtils.getDayLabel(DateUtils.formatDate(Long.valueOf(order.getPactDate()))).isEmpty()){
                myHolder.date.setText(DateUtils.formatDate(Long.valueOf(order.getPactDate())));
            }else {
                myHolder.date.setText(DateUtils.getDayLabel(DateUtils.formatDate(Long.valueOf(order.getPactDate()))));
            }

            myHolder.money.setText("￥" + order.getDivideMoney());

            if(order.getFetchDis()<1000){
                myHolder.dis.setText(context.getString(R.string.e8) + order.getFetchDis() + context.getString(R.string.ff));
            }else {
                double fetch= CommonUtils.safeRound(order.getFetchDis()/1000);
                myHolder.dis.setText(context.getString(R.string.e8) + fetch + context.getString(R.string.aq));

            }

            myHolder.address.setText(order.getFetchAddress());
            myHolder.noShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onNoShow(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            myHolder.ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onEnsure(order);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so a row's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches add one row, so the count is orders.size() + 1: the orders plus one
        // trailing footer or load-more row. The zero fallback applies only if orders were null.
        int count = 0;
        if (footerView != null) {
            count = orders != null ? orders.size() + 1 : count;
        } else {
            count = orders != null ? orders.size()+1 : count;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first because it equals orders.size() and has no order
        // behind it, so orders.get would throw there. Example: 2 orders give 3 items; position 2
        // is the trailing row, and positions 0 and 1 are looked up.
        if (footerView != null && position == getItemCount() - 1) {
            return footerType;
        }else if (footerView==null&&position ==getItemCount() - 1){
            return loadMoreType;
        }else if(orders.get(position).getServerCode().equals("002")){
            return annualOrderType;
        } else {
            return orderType;
        }
    }

    /**
     * Holder for the supplied footer view; its hint and go fields are bound by id, so that view
     * must contain both.
     */
    class addFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.o2)
        TextView hint;
        @BindView(R.id.o3)
        TextView go;

        public addFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class addLoadMoreFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hp)
        TextView hint;
        @BindView(R.id.hn)
        LinearLayout layout;
        @BindView(R.id.ho)
        ProgressBar progressBar;
        public addLoadMoreFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a regular order row with fetch and place details, two distances, the flag image
     * and two action texts.
     */
    class MyGetOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.g5)
        TextView number;
        @BindView(R.id.j1)
        TextView date;
        @BindView(R.id.j9)
        TextView money;
        @BindView(R.id.j3)
        TextView orderAdress;
        @BindView(R.id.j2)
        TextView orderDis;
        @BindView(R.id.j7)
        TextView placeName;
        @BindView(R.id.j4)
        TextView placeDis;
        @BindView(R.id.j8)
        TextView placeAddress;
        @BindView(R.id.j5)
        ImageView AnnualImg;
        @BindView(R.id.j_)
        TextView getOrder;
        @BindView(R.id.ja)
        TextView Noshow;

        public MyGetOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an annual-order row with a single distance, one address, and the ensure and
     * no-show texts.
     */
    class MyGetAnnualOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iu)
        TextView number;
        @BindView(R.id.it)
        TextView date;
        @BindView(R.id.ix)
        TextView money;
        @BindView(R.id.iw)
        TextView address;
        @BindView(R.id.iv)
        TextView dis;
        @BindView(R.id.iy)
        TextView ensure;
        @BindView(R.id.iz)
        TextView noShow;

        public MyGetAnnualOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
