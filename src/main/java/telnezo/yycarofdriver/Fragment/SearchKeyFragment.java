/*
 * Lists keyword search results for places and hands every decision to a listener that the host
 * page sets. The host calls showResults once per page, or showSearchFailed if a search fails. A
 * scroll listener asks for the next page only when four things hold: scrolling has stopped, more
 * pages are expected, no request is already pending, and the footer row is visible. hasMore and
 * loadingMore are the two flags that gate this, and only showResults and showSearchFailed reset
 * them. The listener must be set before the first tap or load, because it is called without a null
 * check.
 */
package telnezo.yycarofdriver.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Adapter.SearchLocaInfoAdapter;
import telnezo.yycarofdriver.Event.PoiItemSelectedEvent;
import telnezo.yycarofdriver.R;

/**
 * 关键字搜索结果列表：点选一项交给页面；滑到底部且上一页是满页（20条）时请页面搜索下一页
 */
public class SearchKeyFragment extends RxFragment implements SearchLocaInfoAdapter.OnPoiClickListener {
    @BindView(R.id.oa)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private List<PoiItem> poiItems = new ArrayList<>();
    private SearchLocaInfoAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OnKeywordResultListener listener;
    /**
     * True only while the last page was full and the host reported more pages.
     */
    private boolean hasMore;
    /**
     * Set when a page is requested and cleared when the answer or failure arrives. It stops
     * repeated idle events from asking for the same page twice.
     */
    private boolean loadingMore;

    public interface OnKeywordResultListener {
        void onKeywordItemSelected(PoiItemSelectedEvent event, List<PoiItem> poiItemList);

        void onKeywordLoadMore();
    }

    public void setOnKeywordResultListener(OnKeywordResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_key, container, false);
        // The views must be bound before recyclerView is used below.
        unbinder = ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchLocaInfoAdapter(poiItems, getContext(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 停止滑动且页脚可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loadingMore
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // The flag is set before the host is called, so a later idle event cannot fire
                    // a second request while the first is pending.
                    loadingMore = true;
                    adapter.showLoading();
                    listener.onKeywordLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * 显示一页结果，loadMore时接在已有结果后面
     */
    public void showResults(ArrayList<PoiItem> items, boolean hasMorePages, boolean loadMore) {
        // Any answer ends the pending load, whether or not it appends anything.
        loadingMore = false;
        // Fewer than 20 items ends paging even if the host reports more pages. For example, 20
        // items with hasMorePages true keeps hasMore true, while 5 items sets it false and the
        // footer becomes "end".
        hasMore = hasMorePages && items.size() >= 20;
        adapter.setFooterState(hasMore ? "start" : "end");
        if (loadMore) {
            // A further page is appended after the rows already shown, and a new search replaces
            // them.
            adapter.addPoiItems(items);
        } else {
            adapter.setPoiItems(items);
        }
    }

    public void showSearchFailed() {
        loadingMore = false;
        adapter.showEnd();
    }

    @Override
    public void onPoiClick(View v, int position, String title, String address, LatLonPoint latLng, List<PoiItem> items) {
        // The clicked row's title, address, point and position are bundled into an event, and the
        // adapter's whole item list is passed along with it.
        listener.onKeywordItemSelected(new PoiItemSelectedEvent(title, address, latLng, position), items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife binding is released with the view, because the fragment can outlive its
        // view.
        unbinder.unbind();
    }
}
