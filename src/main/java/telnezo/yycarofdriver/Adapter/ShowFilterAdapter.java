/*
 * Shows one toggleable icon per entry of the given image array and reports taps as a select or
 * deselect of that position. Selection lives in each image view's selected flag: every bind resets
 * it, then marks the position again if any string in filterValues maps to it. A tap flips the flag
 * and tells the listener, but filterValues itself is not updated here. A later refresh therefore
 * shows only what the caller has put back into filterValues.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

import telnezo.yycarofdriver.R;

public class ShowFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Integer[] weekIcons;
    private Context context;
    /**
     * No code in this class sets a value other than -1, so the reset in onBindViewHolder runs on
     * every bind.
     */
    private int selectedIndex=-1;
    private ShowFilterAdapter.OnFilterSelectListener listener;
    private ArrayList<String> filterValues=new ArrayList<>();

    public ShowFilterAdapter(Integer[] images, ShowFilterAdapter.OnFilterSelectListener listener, Context context) {
        this.weekIcons = images;
        this.listener = listener;
        this.context = context;
    }

    public void clearSelection(){
        selectedIndex=-1;
        notifyDataSetChanged();
    }

    public void setFilterValues(ArrayList<String> filterValues){
        this.filterValues=filterValues;
        notifyDataSetChanged();
    }

    public interface OnFilterSelectListener{
        void onItemSelected(int position);
        void onItemDeselected(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyShowFilterViewHolder(View.inflate(context,R.layout.d7,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyShowFilterViewHolder mHolder = (MyShowFilterViewHolder) holder;
        mHolder.weekImg.setImageResource(weekIcons[position]);
        if(selectedIndex==-1){
           mHolder.weekImg.setSelected(false);
        }
        if(filterValues!=null&&filterValues.size()>0){
            // Values 2..7 map to positions 0..5, any other value is shifted by 5
            for(String value:filterValues){
                // Each value must be a decimal integer string, or NumberFormatException ends the
                // bind. For example, "3" selects position 1 and "1" selects position 6.
                Integer info=Integer.valueOf(value);
                if(info>1&&info<=7){
                    if(info-2==position){
                        mHolder.weekImg.setSelected(true);
                    }
                }else {
                    if(info+5==position){
                        mHolder.weekImg.setSelected(true);
                    }
                }
            }
        }
        mHolder.weekImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The current flag decides the direction, so the listener sees the change this tap
                // makes.
                if(mHolder.weekImg.isSelected()){
                    listener.onItemDeselected(position);
                    mHolder.weekImg.setSelected(false);
                }else {
                    listener.onItemSelected(position);
                    mHolder.weekImg.setSelected(true);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The icon count alone fixes the number of items; a filter value that maps past the last
        // icon matches no position.
        return weekIcons!=null?weekIcons.length:0;
    }

    class MyShowFilterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.of)
        ImageView weekImg;
        public MyShowFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
