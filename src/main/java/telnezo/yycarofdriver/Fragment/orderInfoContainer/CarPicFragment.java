/*
 * Shows a list of car pictures in a three-column vertical grid and opens the full-screen viewer at
 * the tapped picture. The list is read from the serializable argument under "CODE" when the
 * activity is created, and the adapter is built from it at that point. updatePicList later hands
 * new items to the adapter, and the adapter reports taps back through onPicClick, which posts the
 * list as a sticky event before starting PhotoViewActivity.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import telnezo.yycarofdriver.Adapter.CarPicFmAdapter;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyTakePicDecoration;

public class CarPicFragment extends BaseFragment implements CarPicFmAdapter.OnPicClickListener {

    @BindView(R.id.ge)
    RecyclerView carFmRecyclerView;

    private View rootView;
    private Unbinder unbinder;
    private CarPicFmAdapter adapter;
    private MyTakePicDecoration itemDecoration;
    /**
     * Starts empty and is replaced by the argument list in onActivityCreated. updatePicList does
     * not change this field.
     */
    private List<CarPicInfoEvent> picEvents = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.az, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast: the arguments must hold a List of CarPicInfoEvent under "CODE", and a
        // missing arguments bundle throws here.
        picEvents = (List<CarPicInfoEvent>) getArguments().getSerializable("CODE");
        initRecyclerView();
    }


    private void initRecyclerView() {
        carFmRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        carFmRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the grid moves with an enclosing scrolling parent
        // rather than scrolling by itself.
        carFmRecyclerView.setNestedScrollingEnabled(false);
        // onActivityCreated can run again on this instance with the reused root view and the same
        // RecyclerView. This guard stops a second decoration from being added, which would stack
        // its offsets twice.
        if (itemDecoration == null) {
            itemDecoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            carFmRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = new CarPicFmAdapter(picEvents, getActivity(), this);
        carFmRecyclerView.setAdapter(adapter);
    }

    /**
     * Must be called after onActivityCreated, because that is where the adapter is created. An
     * earlier call fails on the null adapter.
     */
    public void updatePicList(final List<CarPicInfoEvent> picEvents) {
        adapter.updatePics(picEvents);
    }


    @Override
    public void onPicClick(int position, String picUrl) {
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(picEvents, position));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }


    @Override
    public void onDestroyView() {
        // Nulls the bound RecyclerView field. The cached rootView still holds the view for the
        // next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }
}
