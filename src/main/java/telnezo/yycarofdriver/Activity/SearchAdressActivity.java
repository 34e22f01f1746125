/*
 * Lets the user pick an address on an AMap map. The camera's centre drives a nearby POI search
 * whose 20-item pages fill a RecyclerView. A SearchKeyFragment overlay runs keyword searches in
 * the same city. Both kinds go out through searchNearbyPoi or searchKeyword and come back in
 * onPoiSearched, which routes each reply by isKeywordSearch. onFirstLocation centres the map once;
 * after that, each finished camera move searches again unless a list tap, a keyword pick or typing
 * cleared isCameraChanged, and LocationEnsure posts the held title, address and point as an
 * AddressSelectedEvent before closing the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.SearchLocaInfoAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.Event.AddressSelectedEvent;
import telnezo.yycarofdriver.Event.LocationChosenEvent;
import telnezo.yycarofdriver.Event.PoiItemSelectedEvent;
import telnezo.yycarofdriver.Fragment.SearchKeyFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.KeyboardUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class SearchAdressActivity extends CheckPermissionsActivity implements TextWatcher, TextView.OnEditorActionListener,
        AMap.OnCameraChangeListener,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        PoiSearch.OnPoiSearchListener, SearchLocaInfoAdapter.OnPoiClickListener, SearchKeyFragment.OnKeywordResultListener,
        TraceFieldInterface {
    @BindView(R.id.lc)
    ImageView locationLeft;
    @BindView(R.id.ld)
    TextView locationCenter;
    @BindView(R.id.le)
    TextView locationRight;
    @BindView(R.id.f2)
    MapView locationMap;
    @BindView(R.id.f4)
    RecyclerView locationRecyclerView;
    @BindView(R.id.f3)
    ImageView locationImg;
    @BindView(R.id.f0)
    EditText edit_location;
    @BindView(R.id.f1)
    TextView hint_location;
    @BindView(R.id.f5)
    ProgressBar progressBar;
    @BindView(R.id.f7)
    ProgressBar key_progress;
    /**
     * Taken from locationMap on the first initMap call. It stays null until then, which
     * moveCameraIfReady checks.
     */
    private AMap aMap;
    //搜索地址周边相关类
    private PoiSearch poiSearch;
    /**
     * Every search builds a new query here, so only the latest one is kept.
     */
    private PoiSearch.Query query;
    /**
     * The adapter is built with this initial empty list. Each successful reply with a result then
     * reassigns the field, so it holds the last page from whichever mode searched last, and
     * onEditorAction tests that page.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    //定位页码
    private int locationPageNum = 0;
    //关键字搜索页码
    private int keywordPageNum = 0;
    //搜索中心点
    private LatLonPoint centerPoint;
    private LatLonPoint selectedPoint;
    /**
     * Copied from the inherited city on the first fix and null before it. It limits both searches
     * to that city and is posted with the chosen address.
     */
    private String cityCode;
    private String selectedTitle;
    private String selectedAddress;
    private LinearLayoutManager layoutManager;
    private SearchLocaInfoAdapter adapter;
    /**
     * Set by the scroll listener and cleared only in onCameraChangeFinish. Until the camera moves
     * again, every nearby page is appended rather than replacing the list.
     */
    private boolean isLoadingMore;
    /**
     * Each search sets it true, which also blocks the scroll listener while that search is in
     * flight. A nearby page of exactly 20 items sets it false, the only state in which the
     * listener requests the next page.
     */
    private boolean hasMorePages;//是否最后一页
    /**
     * True while paging keyword results. It keeps key_progress hidden and tells the fragment to
     * append.
     */
    private boolean isKeywordLoadMore;
    /**
     * Set by whichever search started last. onPoiSearched routes a reply by the value this flag
     * holds when the reply arrives.
     */
    private boolean isKeywordSearch;
    /**
     * Non-null only while the keyword overlay is shown. LocationCancle and onKeyDown use it to
     * tell search mode from map mode.
     */
    private SearchKeyFragment keyFragment;
    //缩放级别
    private float zoomLevel = 16f;
    /**
     * Used only for the first camera move in initLocationStyle, before any fix is known.
     */
    private final double defaultLatitude = 31.22967;
    private final double defaultLongitude = 121.4762;
    //为false时，下一次地图移动结束不触发周边搜索
    private boolean isCameraChanged = true;
    /**
     * Lets onFirstLocation centre the map and set cityCode only once after initMap.
     */
    private boolean needsInitialLocate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.ai;
    }

    /**
     * initRecyclerView runs before initMap, so the adapter exists before any camera move can start
     * a search whose reply fills it.
     */
    @Override
    protected void initData() throws Exception {
        initTitleBar();
        initRecyclerView();
        initMap();
    }

    /**
     * A sticky subscription, so a centre posted before this screen subscribed is still delivered.
     * It only seeds centerPoint. onFirstLocation replaces it when either coordinate is exactly 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getSearchLocation(LocationChosenEvent event) {
        centerPoint = event.getPoint();
        // Removing the event keeps a later opening of this screen from receiving the same centre
        // again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 初始化高德地图，定位自己位置
     */
    private void initMap() {
        //初始化地图
        if (aMap == null) {
            aMap = locationMap.getMap();
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnCameraChangeListener(this);
        }
        initLocationStyle();
        // Re-arms the one-time centring in onFirstLocation each time the map is set up.
        needsInitialLocate = true;
    }

    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(10 * 1000);//定位成功返回间隔时间
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//定位蓝点模式
        // The fill is an ARGB colour for the accuracy circle, and a stroke of 0 leaves its border
        // fully transparent.
        myLocationStyle.radiusFillColor(0x335293E7);
        myLocationStyle.strokeColor(0x00000000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        // Starts on the fixed default coordinates. onFirstLocation later animates to centerPoint.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLatitude, defaultLongitude), zoomLevel));//移动地图到指定地点
    }

    /**
     * Overrides a base-class hook and reads the inherited latitude, longitude and city. The first
     * call after initMap picks the search centre, city and camera target, and every call runs a
     * nearby search around centerPoint at the current page number.
     */
    @Override
    protected void onFirstLocation() {
        if (needsInitialLocate) {
            // Example: a sticky centre of (0, 120.5) counts as unset and is replaced by the fix. A
            // null centre, when no LocationChosenEvent arrived, is replaced as well.
            if (centerPoint==null || centerPoint.getLatitude() == 0 || centerPoint.getLongitude() == 0) {
                centerPoint = new LatLonPoint(latitude, longitude);
            }
            cityCode = city;

            // Cleared before animating, so the onCameraChangeFinish that follows stores the new
            // camera target as centerPoint.
            needsInitialLocate = false;
            animateToPoint(centerPoint);
        }

        searchNearbyPoi();
    }

    private void initTitleBar() {
        locationLeft.setImageResource(R.mipmap.ar);
        locationCenter.setText(getString(R.string.bc));
        locationRight.setVisibility(View.VISIBLE);
    }


    private void initRecyclerView() {
        edit_location.addTextChangedListener(this);
        layoutManager = new LinearLayoutManager(this);
        locationRecyclerView.setLayoutManager(layoutManager);
        adapter = new SearchLocaInfoAdapter(poiItems, this, this);
        locationRecyclerView.setAdapter(adapter);
        locationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition = 0;

            //停止滑动且已到最后一项时加载下一页
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: page 0 returns 20 items, which leaves hasMorePages false. Stopping on
                // the last position then sets page 1 and searches. searchNearbyPoi sets the flag
                // back to true at once, so further stops wait for the reply. A reply of fewer than
                // 20 items leaves the flag true, and paging ends.
                if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && !hasMorePages) {
                    adapter.showLoading();
                    isLoadingMore = true;
                    locationPageNum++;
                    searchNearbyPoi();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        locationMap.onCreate(savedInstanceState);
    }

    /**
     * Requires aMap to be set and a non-null point. It keeps the zoomLevel that onCameraChange
     * last recorded.
     */
    private void animateToPoint(LatLonPoint locationPoint) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationPoint.getLatitude(), locationPoint.getLongitude()), zoomLevel));//移动地图到指定地点
    }

    //搜索周边
    protected void searchNearbyPoi() {
        // The flags are set before the centre check. Even when nothing is sent, the next reply is
        // treated as nearby, and the scroll listener stays blocked.
        isKeywordSearch = false;
        hasMorePages = true;
        // Uses an empty keyword, the string resource as the POI type and cityCode, which is null
        // until the first fix.
        query = new PoiSearch.Query("", getString(R.string.bb), cityCode);
        query.setPageSize(20);// 每页20条数据
        query.setPageNum(locationPageNum);
        // With no centre yet (no sticky event and no fix), no search is sent. onFirstLocation
        // supplies the centre later.
        if (centerPoint != null) {
            //搜索中心点  搜索范围5公里
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    //搜索关键词
    protected void searchKeyword(String WordStr) {
        // Searches the city for the text with no type filter and no bounds. The page number comes
        // from keywordPageNum, which each text change resets to 0 and onKeywordLoadMore advances.
        isKeywordSearch = true;
        hasMorePages = true;
        // 第一个参数表示关键字  第2个表示poi搜索类型  第三个参数表示城市
        query = new PoiSearch.Query(WordStr, "", cityCode);
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        query.setPageNum(keywordPageNum);
        // The spinner is shown only for a first page.
        if (!isKeywordLoadMore)
            key_progress.setVisibility(View.VISIBLE);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * This class never starts a single-item lookup, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {//搜索回调
        // Any code other than success takes the failure branch below. A success without a result
        // or query is ignored.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Reassigns the shared field. The adapter receives this list through setPoiItems
                // or addPoiItems below.
                poiItems = result.getPois(); // 取得poiitem数据
                // An empty page keeps the earlier selection; keyword results select only once picked.
                if (!isKeywordSearch && poiItems.size() > 0) {
                    selectedTitle = poiItems.get(0).getTitle();
                    selectedAddress = poiItems.get(0).getSnippet();
                    selectedPoint = poiItems.get(0).getLatLonPoint();
                }
                if (!isKeywordSearch) {
                    progressBar.setVisibility(View.GONE);
                    // A page of 0 to 19 items sets the footer to "end". Exactly 20 sets it to
                    // "start" and allows one more page.
                    if (poiItems.size() < 20) {
                        adapter.setFooterState("end");
                    } else if (poiItems.size() == 20) {
                        adapter.setFooterState("start");
                        hasMorePages = false;
                    }
                    // A load-more page (its number advanced by the scroll listener) is appended.
                    if (isLoadingMore) {
                        adapter.addPoiItems(poiItems);
                    } else
                        adapter.setPoiItems(poiItems);
                } else {
                    // The fragment receives the list, the paging flag and whether to append.
                    // Keyword results reach the adapter only once an item is picked.
                    if (isKeywordSearch && keyFragment != null) {
                        key_progress.setVisibility(View.GONE);
                        keyFragment.showResults(poiItems, hasMorePages, isKeywordLoadMore);
                    }
                }

            }
        } else {//搜索失败
            // Only a nearby failure ends the list footer. A keyword failure goes to the fragment
            // if it is still shown, and both cases show the toast.
            if (!isKeywordSearch)
                adapter.showEnd();
            else if (keyFragment != null)
                keyFragment.showSearchFailed();
            ToastUtils.showToast(this, getString(R.string.ek));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Returning false leaves AMap's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    //Recyclerview item点击事件，记录item数据并且移动到该点
    @Override
    public void onPoiClick(View view, int position, String title, String address, LatLonPoint latLng, List<PoiItem> poiList) {
        // Cleared so the camera move to the tapped item does not run a nearby search. That search
        // would restart at page 0 and replace both the list and the selection just made.
        isCameraChanged = false;
        selectedTitle = title;
        selectedAddress = address;
        selectedPoint = latLng;
        adapter.setSelectedPosition(position);
        moveCameraIfReady(latLng);
    }

    /**
     * Recentres on the latest inherited fix. The button stays disabled until onCameraChange
     * re-enables it, and the finished move runs a nearby search there.
     */
    public void ZoomLocation(View view) {
        locationImg.setEnabled(false);
        animateToPoint(new LatLonPoint(latitude, longitude));
    }

    /**
     * A null-safe camera move used by list taps and keyword picks. It keeps the current zoomLevel.
     */
    public void moveCameraIfReady(LatLonPoint point) {
        if (null != point && null != aMap) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), zoomLevel));//移动地图到指定地点
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {//针对于每次缩放与拖动完毕监听
        locationCenter.setText(getString(R.string.ha));
        LatLng latLng = position.target;
        // The move to the fixed default ends before the first fix: it keeps the slot's point for onFirstLocation.
        if (!needsInitialLocate) centerPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Example: after a list tap this flag is false, so this finish only stores the centre and
        // re-arms the flag. A later drag searches from page 0 again and replaces the list instead
        // of appending to it.
        if (isCameraChanged) {
            resetLocationPage();
            isLoadingMore = false;
            searchNearbyPoi();
        }
        isCameraChanged = true;
    }

    @Override
    public void onCameraChange(CameraPosition position) {//针对于每次缩放与拖动监听
        if (!locationImg.isEnabled())
            locationImg.setEnabled(true);
        // Recording the zoom keeps later camera moves at the user's zoom instead of the starting
        // 16.
        zoomLevel = position.zoom;
        locationCenter.setText(getString(R.string.fl));
    }

    /**
     * Uses hint_location's visibility as the mode. Visible means map mode, so the overlay and
     * keyboard open; otherwise only the keyboard is hidden. Callers leaving search call this
     * before hideSearchFragment, because afterwards the hint is visible again and this call would
     * reopen the overlay.
     */
    private void toggleSearchMode() {
        if (hint_location.getVisibility() == View.VISIBLE) {
            //弹出软键盘设置
            showSearchFragment();
            showKeyboard();
            // Widens the edit box to the full row width while searching.
            edit_location.setLayoutParams((new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)));
        } else {
            hideKeyboard();
        }
    }

    private void showKeyboard() {
        edit_location.setFocusable(true);
        edit_location.setFocusableInTouchMode(true);
        edit_location.requestFocus();
        InputMethodManager manager = (InputMethodManager) edit_location.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(edit_location, 0);
    }

    private void hideKeyboard() {
        edit_location.setFocusable(false);
        edit_location.setFocusableInTouchMode(false);
        edit_location.requestFocus();
        KeyboardUtils.hideKeyboard(edit_location);
    }

    public void searchLayoutOnclike(View view) {
        toggleSearchMode();
    }

    public void LocationCancle(View view) {
        if (keyFragment != null) {
            KeyboardUtils.hideKeyboard(view);
            toggleSearchMode();
            // hideSearchFragment's text clear leaves isCameraChanged false, and the next line sets
            // it back.
            hideSearchFragment();
            isCameraChanged = true;   // search left: the map's next move searches nearby again
        } else {
            finish();
        }
    }

    public void LocationEnsure(View view) {
        // Requires a selection. It is set by the first nearby result, an item tap or a keyword
        // pick.
        if (selectedPoint != null) {
            // The coordinates come from selectedPoint, so a tapped item posts that item's point,
            // not the camera centre.
            EventBus.getDefault().post(new AddressSelectedEvent(cityCode, selectedTitle, selectedAddress, selectedPoint.getLatitude(), selectedPoint.getLongitude(), "false"));
            finish();
        } else ToastUtils.showCustomToast(this, getString(R.string.ft));
    }

    @Override
    public void onKeywordItemSelected(PoiItemSelectedEvent event, List<PoiItem> poiItemList) {
        // Returns to map mode and shows the fragment's keyword list as the nearby list, with the
        // picked row selected and scrolled to the top. hasMorePages true stops the scroll listener
        // from appending nearby pages to this list. isCameraChanged false, cleared again by the
        // text clear, stops the camera move from replacing the list.
        progressBar.setVisibility(View.GONE);
        hasMorePages = true;
        isCameraChanged = false;
        resetLocationPage();
        toggleSearchMode();
        hideSearchFragment();
        selectedTitle = event.getTitle();
        selectedAddress = event.getAddress();
        selectedPoint = event.getPoint();
        centerPoint = new LatLonPoint(selectedPoint.getLatitude(), selectedPoint.getLongitude());
        adapter.setPoiItems(poiItemList);
        adapter.setSelectedPosition(event.getPosition());
        layoutManager.scrollToPositionWithOffset(event.getPosition(), 0);
        moveCameraIfReady(event.getPoint());
    }

    @Override
    public void onKeywordLoadMore() {
        // The text box still holds the query, so the same text is searched again at the next page.
        isKeywordLoadMore = true;
        keywordPageNum++;
        searchKeyword(edit_location.getText().toString());
    }

    private void showSearchFragment() {
        // A new fragment is created on each entry and registered as the listener before it is
        // placed in the container.
        keyFragment = new SearchKeyFragment();
        keyFragment.setOnKeywordResultListener(this);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.p, 0).replace(R.id.f6, keyFragment).commit();
        locationRight.setVisibility(View.INVISIBLE);
        hint_location.setVisibility(View.GONE);
        edit_location.setVisibility(View.VISIBLE);
    }

    private void hideSearchFragment() {
        // Clearing the text fires onTextChanged, which clears isCameraChanged and resets the
        // keyword page. With empty text, no search runs.
        edit_location.setText("");
        // Requires keyFragment to be non-null.
        getSupportFragmentManager().beginTransaction().remove(keyFragment).commit();
        keyFragment = null;
        locationRight.setVisibility(View.VISIBLE);
        hint_location.setVisibility(View.VISIBLE);
        edit_location.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit starts a fresh keyword search at page 0, and emptying the box searches
        // nothing. The cleared flag keeps the next camera finish from running a nearby search.
        isCameraChanged = false;
        resetKeywordPage();
        if (s.length() > 0) {
            isKeywordLoadMore = false;
            searchKeyword(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onMessageReceived(MyReceiveBean ReceiveBean) {
        // Each pushed message goes to the inherited showOrderHint first, then to the base handler.
        showOrderHint(ReceiveBean);
        super.onMessageReceived(ReceiveBean);
    }

    private void resetLocationPage() {
        this.locationPageNum = 0;
    }

    private void resetKeywordPage() {
        this.keywordPageNum = 0;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the common IME action keys by returning true. A search is repeated only when
        // the last result page, from either mode, was empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            if (poiItems != null && poiItems.size() <= 0) {
                searchKeyword(edit_location.getText().toString());
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In search mode, Back closes the overlay just as LocationCancle does and is consumed.
        // Otherwise the base handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && keyFragment != null) {
            toggleSearchMode();
            hideSearchFragment();
            isCameraChanged = true;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        // Starts the inherited location requests on every start.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        startLocation();
    }

    @Override
    protected void onResume() {
        // MapView must receive the activity lifecycle calls: onCreate is in initExtras, then
        // onResume, onPause and onDestroy here.
        super.onResume();
        locationMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationMap.onPause();
    }

    @Override
    protected void onDestroy() {
        locationMap.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tracing hook reports each lifecycle step by class name. The same pattern wraps
        // onPostCreate, onPostResume, onStart and onStop.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
