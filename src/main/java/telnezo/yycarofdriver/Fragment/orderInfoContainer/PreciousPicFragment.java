/*
 * Lists the photos passed under the "PRECIOUS" argument in a horizontal RecyclerView and opens a
 * full-screen viewer for the tapped one. In onActivityCreated it reads that list and builds the
 * layout manager, the spacing decoration and a TakePicItemAdapter. The adapter reports taps back
 * through onPicClick, which posts a sticky event with the list and position before starting
 * PhotoViewActivity. updatePics passes a new list to the adapter and works only after that setup
 * has run.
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

public class PreciousPicFragment extends BaseFragment implements TakePicItemAdapter.OnPicClickListener {
    private View rootView;
    private Unbinder unbinder;

    /**
     * Created anew by every setupRecyclerView call. updatePics relies on it being non-null.
     */
    private TakePicItemAdapter adapter;
    /**
     * Kept across view recreations, so the decoration is added to the reused RecyclerView only
     * once. Adding it a second time would apply the spacing twice.
     */
    private MyTakePicDecoration decoration;

    @BindView(R.id.ng)
    RecyclerView preciousPicFmRecyclerView;

    /**
     * Replaced by the argument list in onActivityCreated, which is null if that argument is
     * missing.
     */
    private List<CarPicInfoEvent> pics = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ct, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pics = (List<CarPicInfoEvent>) getArguments().getSerializable("PRECIOUS");

        // 设置RecyclerView 这里还要注意接收传递过来照片的参数
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the photos out in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        preciousPicFmRecyclerView.setLayoutManager(linearLayoutManager);
        preciousPicFmRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (null == decoration) {
            // The spacing comes from the dimension resource, converted to whole pixels.
            decoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            preciousPicFmRecyclerView.addItemDecoration(decoration);
        }

        // The adapter receives the pics list reference and uses this fragment as its click
        // listener.
        adapter = new TakePicItemAdapter(pics, true, getActivity(), this);
        preciousPicFmRecyclerView.setAdapter(adapter);
    }

    // 设置照片
    public void updatePics(List<CarPicInfoEvent> pics) {
        // Only the adapter's list changes. The pics field keeps the argument list, so onPicClick
        // still posts that list with the clicked position.
        adapter.setPicInfos(pics);
    }

    // 点击图片
    @Override
    public void onPicClick(int position, String url) {
        // The sticky post keeps the event available for a subscriber that registers after the
        // viewer activity starts.
        EventBus.getDefault().postSticky(new PicInfoOfShowEvent(pics, position));
        startActivity(new Intent(getContext(), PhotoViewActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Releases only the bindings. adapter, decoration and rootView remain for the next view
        // creation.
        unbinder.unbind();
        super.onDestroyView();
    }
}
