/*
 * Shows fixed car photo slots in a RecyclerView, each with a title chosen by its position and an
 * image looked up by site code in the held list of picture records. onBindViewHolder takes the
 * title from getPicTitle and the address from getPicUrl, which maps positions 0 to 5 onto the site
 * codes HEAD, LEFT, RIGHT, TAIL, METER and TRUNK and asks findUrlBySite for a matching record. The
 * row count equals the number of records held, not the number of slots, so with three records only
 * slots 0 to 2 are drawn. Tapping a loaded image reports its position and address to the listener
 * given at construction.
 */
package telnezo.yycarofdriver.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;

/**
 * 车辆图片适配器
 */
public class CarPicFmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's own list, and updatePics later
     * clears and refills that same list object.
     */
    private List<CarPicInfoEvent> pics = new ArrayList<>();
    private Activity activity;
    private OnPicClickListener listener;

    public CarPicFmAdapter(List<CarPicInfoEvent> pics, Activity activity, OnPicClickListener listener) {
        this.pics = pics;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Empties the held list and appends every record of list, then redraws all rows, so the held
     * list ends up with exactly the new records in their order.
     */
    public void updatePics(List<CarPicInfoEvent> list) {
        if (pics != null && pics.size() > 0) {
            pics.clear();
        }
        pics.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_, parent, false);
        return new MyCarPicHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyCarPicHolder myCarPicHolder = (MyCarPicHolder) holder;
        myCarPicHolder.name.setText(getPicTitle(position));
        // The take icon is hidden on every bind, whatever the slot.
        myCarPicHolder.take.setVisibility(View.GONE);
        final String url = getPicUrl(position);
        // When no picture matches the slot, a recycled view drops the previous image and listener.
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.getInstance().loadImage(activity, url, myCarPicHolder.img);
            myCarPicHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // position and url are final and captured at bind time, so a tap reports the
                    // slot as it was when this row was bound.
                    listener.onPicClick(position, url);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // Glide.clear cancels any pending load into this view before it is blanked, so an
            // earlier request cannot fill it afterwards.
            Glide.clear(myCarPicHolder.img);
            myCarPicHolder.img.setImageDrawable(null);
            myCarPicHolder.img.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return pics != null ? pics.size() : 0;
    }

    /**
     * Positions outside 0 to 5 match no case and yield an empty title.
     */
    private String getPicTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = activity.getString(R.string.bw);
                break;
            case 1:
                title = activity.getString(R.string.c0);
                break;
            case 2:
                title = activity.getString(R.string.c2);
                break;
            case 3:
                title = activity.getString(R.string.c1);
                break;
            case 4:
                title = activity.getString(R.string.bv);
                break;
            case 5:
                title = activity.getString(R.string.c3);
                break;
        }

        return title;
    }

    /**
     * Example: position 3 looks up site TAIL. Positions outside 0 to 5 return an empty string,
     * which onBindViewHolder treats as no picture.
     */
    private String getPicUrl(int position) {
        String url = "";
        switch (position) {
            case 0:
                url = findUrlBySite("HEAD");
                break;

            case 1:
                url = findUrlBySite("LEFT");
                break;
            case 2:
                url = findUrlBySite("RIGHT");
                break;
            case 3:
                url = findUrlBySite("TAIL");
                break;
            case 4:
                url = findUrlBySite("METER");
                break;
            case 5:
                url = findUrlBySite("TRUNK");
                break;
        }
        return url;
    }

    /**
     * Calls equals on each record's site, so every site must be non-null. The first match wins, so
     * duplicate sites show only the earliest record's address, and no match gives an empty string.
     */
    private String findUrlBySite(String site) {
        String url = "";
        for (CarPicInfoEvent p : pics) {
            if (p.getSite().equals(site)) {
                url = p.getUrl();
                return url;
            }
        }

        return url;
    }

    /**
     * Its three view fields are filled by ButterKnife.bind in the constructor.
     */
    class MyCarPicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oj)
        ImageView img;
        @BindView(R.id.ok)
        TextView name;
        @BindView(R.id.ol)
        ImageView take;

        public MyCarPicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the slot position and image address of a tapped picture.
     */
    public interface OnPicClickListener {
        void onPicClick(int position,String url);
    }
}
