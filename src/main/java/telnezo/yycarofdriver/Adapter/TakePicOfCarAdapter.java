/*
 * Shows one tile per required car photo, each with a title and either the captured photo or its
 * placeholder icon. The placeholder array fixes how many tiles there are. The caller's picPaths
 * map, keyed by tile position, says which tiles already have a photo, and a tap on a tile reports
 * its position to the listener. The map is the caller's own object, so a new photo appears once
 * the caller stores its path and refreshes the adapter.
 */
package telnezo.yycarofdriver.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

public class TakePicOfCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Integer[] placeholderIcons;
    private Activity activity;
    /**
     * ConcurrentHashMap rejects null keys and values, so a tile without a photo has no entry
     * rather than a null path.
     */
    private ConcurrentHashMap<Integer,String> picPaths = new ConcurrentHashMap<>();
    private TakePicOfCarAdapter.OnCarPicClickListener clickListener;

    public TakePicOfCarAdapter(Integer[] placeholderIcons, ConcurrentHashMap<Integer,String> picPaths, Activity activity, TakePicOfCarAdapter.OnCarPicClickListener clickListener) {
        this.placeholderIcons = placeholderIcons;
        this.picPaths = picPaths;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.d_,parent,false);
        return new MyTakePicOfCarHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyTakePicOfCarHolder mHolder= (MyTakePicOfCarHolder) holder;
        // Indexes the placeholder array by position; getItemCount keeps the position below the
        // array's length.
        Integer placeholder=placeholderIcons[position];
        // Only this position's own photo counts; without one an earlier load on a recycled tile is
        // cancelled before the placeholder shows.
        String path=picPaths.get(position);
        if(path!=null){
            GlideImageLoader.getInstance().loadImage(activity,path,mHolder.img);
        }else {
            Glide.clear(mHolder.img);
            mHolder.img.setImageResource(placeholder);
        }
        mHolder.name.setText(getItemTitle(position));
        mHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reports only the bound position, not the path.
                clickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    /**
     * Maps tile positions 0 to 5 to their string resources. Any other position, such as 6 when
     * seven icons are given, gets an empty title.
     */
    private String getItemTitle(int position){
        String title="";
        switch (position){
            case 0:
                title=activity.getString(R.string.bw);
                break;
            case 1:
                title=activity.getString(R.string.c0);
                break;
            case 2:
                title=activity.getString(R.string.c2);
                break;
            case 3:
                title=activity.getString(R.string.c1);
                break;
            case 4:
                title=activity.getString(R.string.bv);
                break;
            case 5:
                title=activity.getString(R.string.c3);
                break;
        }
        return title;
    }
    @Override
    public int getItemCount() {
        return placeholderIcons!=null?placeholderIcons.length:0;
    }

    class MyTakePicOfCarHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.oj)
        ImageView img;
        @BindView(R.id.ok)
        TextView name;
        @BindView(R.id.ol)
        ImageView take;
        @BindView(R.id.fk)
        RelativeLayout layout;
        public MyTakePicOfCarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnCarPicClickListener{
        void onItemClick(int position);
    }
}
