/*
 * Shows car pictures as a strip or a grid, in one of two modes chosen by the remote flag. In local
 * mode it loads each path from imagePaths and reports delete taps with the position and this
 * adapter's groupIndex. In remote mode it hides the delete button, loads each URL from picInfos
 * and reports taps on the picture. The first constructor supplies only picInfos and a click
 * listener, and the second only paths and a delete listener, so the remote flag passed must match
 * the data and listener given.
 */
package telnezo.yycarofdriver.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

public class TakePicItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // true: show remote pictures from picInfos, false: show local imagePaths with delete buttons
    private boolean remote;
    private List<String> imagePaths =new ArrayList<>();
    private List<CarPicInfoEvent> picInfos=new ArrayList<>();
    private Activity activity;
    private TakePicItemAdapter.OnPicDeleteListener deleteListener;
    private TakePicItemAdapter.OnPicClickListener clickListener;
    /**
     * Chooses the grid layout over the row layout; the first constructor leaves it false.
     */
    private boolean gridMode;
    /**
     * Returned unchanged with every delete callback, alongside the position.
     */
    private int groupIndex;

    public TakePicItemAdapter(List<CarPicInfoEvent> picInfos, boolean remote, Activity activity, TakePicItemAdapter.OnPicClickListener clickListener) {
        this.picInfos = picInfos;
        this.remote = remote;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public TakePicItemAdapter(boolean gridMode, List<String> imagePaths, int groupIndex, boolean remote, Activity activity, TakePicItemAdapter.OnPicDeleteListener deleteListener) {
        this.gridMode = gridMode;
        this.imagePaths = imagePaths;
        this.groupIndex = groupIndex;
        this.remote = remote;
        this.activity = activity;
        this.deleteListener = deleteListener;
    }

    /**
     * Empties the current list and copies the new items into it, keeping the same list object the
     * caller gave the constructor.
     */
    public void setPicInfos(List<CarPicInfoEvent> picInfos){
        if(this.picInfos!=null&&this.picInfos.size()>0){
            this.picInfos.clear();
        }
        this.picInfos.addAll(picInfos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(gridMode){
            view=LayoutInflater.from(parent.getContext()).inflate(R.layout.da,parent,false);

        }else {
            view=LayoutInflater.from(parent.getContext()).inflate(R.layout.db,parent,false);
        }
        return new PicItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PicItemViewHolder mHolder= (PicItemViewHolder) holder;

        if(!remote){
            String path=imagePaths.get(position);
            GlideImageLoader.getInstance().loadImage(activity,path,mHolder.imageView);
            // The delete callback reports the position captured at this bind and removes nothing
            // here, so the caller changes imagePaths and refreshes.
            mHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    deleteListener.onPicDelete(position,groupIndex);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else {
            // Remote pictures are view-only, so the delete button is hidden and the tap goes to
            // the picture itself.
            mHolder.delete.setVisibility(View.GONE);
            final String url=picInfos.get(position).getUrl();
            GlideImageLoader.getInstance().loadImage(activity,url,mHolder.imageView);
            mHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    clickListener.onPicClick(position,url);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list of the active mode; a null list gives zero items.
        return remote?(picInfos!=null?picInfos.size():0):(imagePaths!=null?imagePaths.size():0);
    }

    class PicItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.om)
        ImageView imageView;
        @BindView(R.id.on)
        ImageView delete;
        public PicItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnPicClickListener{
        void onPicClick(int position,String url);
    }

    public interface OnPicDeleteListener{
        void onPicDelete(int position,int groupIndex);
    }
}
