/*
 * Shows damage pictures in a horizontally scrolling row and opens the full-screen viewer at the
 * tapped picture. The list is read from the "DAMAGE" serializable argument in onActivityCreated,
 * and the adapter is built there. updatePicList forwards later lists to that adapter. Taps come
 * back through onPicClick, which posts the list as a sticky event and then starts
 * PhotoViewActivity.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Adapter.TakePicItemAdapter;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyTakePicDecoration;

public class DamagePicFragment extends BaseFragment implements TakePicItemAdapter.OnPicClickListener {
    @BindView(R.id.gt)
    RecyclerView damagePicFmRecyclerView;

    private View rootView;
    private Unbinder unbinder;
    private TakePicItemAdapter adapter;
    private MyTakePicDecoration itemDecoration;
    private List<CarPicInfoEvent> picEvents = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.b2, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast of the "DAMAGE" argument to a list. Without an arguments bundle, this
        // line throws.
        picEvents = (List<CarPicInfoEvent>) getArguments().getSerializable("DAMAGE");
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // LinearLayoutManager is vertical by default, so the orientation is set before the manager
        // is attached, giving a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        damagePicFmRecyclerView.setLayoutManager(layoutManager);
        damagePicFmRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Stops a second decoration from being stacked when onActivityCreated runs again against
        // the reused RecyclerView.
        if (itemDecoration == null) {
            itemDecoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            damagePicFmRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = new TakePicItemAdapter(picEvents, true, getActivity(), this);
        damagePicFmRecyclerView.setAdapter(adapter);
    }


    /**
     * Valid only after onActivityCreated has created the adapter. Earlier calls fail on the null
     * adapter.
     */
    public void updatePicList(final List<CarPicInfoEvent> picEvents) {
        adapter.setPicInfos(picEvents);
    }


    @Override
    public void onPicClick(int position, String picUrl) {
        // Posting sticky keeps the event stored, so the viewer activity started next can still
        // receive it after it registers. The position indexes into picEvents.
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(picEvents, position));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
