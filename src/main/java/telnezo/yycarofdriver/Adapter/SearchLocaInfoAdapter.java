/*
 * Shows map POI search results as a list with one extra footer row that reports paging state. The
 * caller supplies the backing list, which the add and set methods change in place, and a listener
 * that receives the tapped POI's details. selectedPosition marks one row with a colour and a check
 * image. footerState is a string read when the footer is bound, while the show and hide methods
 * repaint the footer holder kept from that bind. getItemViewType makes every row type 0 and the
 * footer type 1.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.R;

public class SearchLocaInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this list, so the list the caller passes is the one shared and
     * changed here. If it is null, nothing is added and no rows or footer appear.
     */
    private List<PoiItem> poiItems=new ArrayList<>();
    private Context context;
    private int selectedPosition=0;
    /**
     * Set each time the footer is bound, so the show and hide methods do nothing until the footer
     * has been displayed once.
     */
    private FooterViewHolder footerHolder;
    private SearchLocaInfoAdapter.OnPoiClickListener listener;
    /**
     * Expected to be loading, start, end or dismiss. Any other value, including the initial empty
     * one, leaves the footer views as they last were.
     */
    private String footerState="";

    public SearchLocaInfoAdapter(List<PoiItem> poiItems, Context context, SearchLocaInfoAdapter.OnPoiClickListener listener) {
        this.poiItems = poiItems;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends a further page, then moves the highlight back to the first row before refreshing the
     * whole list.
     */
    public void addPoiItems(List<PoiItem> poiItems){
        if(this.poiItems!=null){
            this.poiItems.addAll(poiItems);
        }
        selectedPosition=0;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new result set; unlike addPoiItems, it keeps selectedPosition unchanged.
     */
    public void setPoiItems(List<PoiItem> poiItems){
        if(this.poiItems!=null){
            if(this.poiItems.size()>0){
                this.poiItems.clear();
            }
            this.poiItems.addAll(poiItems);
        }
        notifyDataSetChanged();
    }

    /**
     * A full refresh lets both the old and the new highlighted rows repaint.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnPoiClickListener{
        void onPoiClick(View v, int position, String title, String address, LatLonPoint latLng,List<PoiItem> poiItems);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            return new MySearchHolder(LayoutInflater.from(context).inflate(R.layout.d3,parent,false));
        }else if(viewType==1){
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.bi, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int itemType=getItemViewType(position);
        if(itemType==0){
            final MySearchHolder mHolder= (MySearchHolder) holder;
            final PoiItem tempItem=poiItems.get(position);
            mHolder.textViews.get(0).setText(tempItem.getTitle());
            mHolder.textViews.get(1).setVisibility(View.VISIBLE);
            // Without both a province and a snippet, the second line is hidden. It is made visible
            // first so that a recycled row which hid it shows it again.
            if(tempItem.getProvinceName()!=null&&tempItem.getSnippet()!=null){
                mHolder.textViews.get(1).setText(tempItem.getProvinceName()+tempItem.getSnippet());
            }else {
                mHolder.textViews.get(1).setVisibility(View.GONE);
            }
            if(selectedPosition==position){
                mHolder.textViews.get(0).setTextColor(context.getResources().getColor(R.color.k));
                mHolder.choose.setVisibility(View.VISIBLE);
            }else {
                mHolder.textViews.get(0).setTextColor(context.getResources().getColor(R.color.q));
                mHolder.choose.setVisibility(View.INVISIBLE);
            }

            // The listener gets the position and item captured at this bind, plus the whole shared
            // list.
            mHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onPoiClick(mHolder.layout, position, tempItem.getTitle(), tempItem.getSnippet(), tempItem.getLatLonPoint(), poiItems);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else if(itemType==1){
            footerHolder=(FooterViewHolder)holder;
            if("loading".equals(footerState)){
                showLoading();
            }else if("start".equals(footerState)){
                showStartLoad();
            }else if("end".equals(footerState)){
                showEnd();
            }else if("dismiss".equals(footerState)){
                hideFooter();
            }
        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, three POIs give a count of 4: positions 0 to
        // 2 are rows and position 3 is the footer.
        return poiItems!=null? poiItems.size()+1:0;
    }

    // The last position is the footer (type 1), all others are POI items (type 0)
    @Override
    public int getItemViewType(int position) {
        return position+1==getItemCount()?1:0;
    }

    class MySearchHolder extends RecyclerView.ViewHolder{
        @BindViews({R.id.od,R.id.oe})
        List<TextView> textViews;
        @BindView(R.id.oc)
        ImageView choose;
        @BindView(R.id.ob)
        RelativeLayout layout;
        public MySearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Only stores the state, which shows on the next bind of the footer. To repaint the footer
     * now, call one of the show or hide methods.
     */
    public void setFooterState(String state){
        this.footerState=state;
    }

    /**
     * showLoading displays the spinner, while showStartLoad and showEnd hide it and differ only in
     * their text. All four footer methods skip their work while footerHolder is null.
     */
    public void showLoading(){
        if(footerHolder!=null){
            footerHolder.foot_layout.setVisibility(View.VISIBLE);
            footerHolder.pbLoading.setVisibility(View.VISIBLE);
            footerHolder.tvLoadMore.setText(context.getString(R.string.f9));
        }
    }

    public void showStartLoad(){
        if(footerHolder!=null){
            footerHolder.foot_layout.setVisibility(View.VISIBLE);
            footerHolder.pbLoading.setVisibility(View.GONE);
            footerHolder.tvLoadMore.setText(context.getString(R.string.hx));
        }
    }

    public void showEnd(){
        if(footerHolder!=null){
            footerHolder.foot_layout.setVisibility(View.VISIBLE);
            footerHolder.pbLoading.setVisibility(View.GONE);
            footerHolder.tvLoadMore.setText(context.getString(R.string.f7));
        }
    }

    public void hideFooter(){
        if(footerHolder!=null){
            footerHolder.foot_layout.setVisibility(View.GONE);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.hp)
        TextView tvLoadMore;
        @BindView(R.id.ho)
        ProgressBar pbLoading;
        @BindView(R.id.hn)
        LinearLayout foot_layout;

        public FooterViewHolder(View footerView) {
            super(footerView);
            ButterKnife.bind(this,footerView);
        }
    }
}
