/*
 * Shows the driver's orders on three paged tabs (today, after, before), with the current date and
 * weekday in the title. initData fills the title bar, builds the three fragments and the pager,
 * then marks the today tab selected. Tab highlighting follows the pager in two ways: swiping calls
 * onPageSelected, and tapping a tab label runs a handler that moves the pager and sets the
 * highlight. OrderCountEvent messages append a count to the matching tab label.
 */
package telnezo.yycarofdriver.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import telnezo.yycarofdriver.Adapter.OrdersFragmentAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.Event.OrderCountEvent;
import telnezo.yycarofdriver.Fragment.AfterOrdersFragment;
import telnezo.yycarofdriver.Fragment.BeforeOrdersFragment;
import telnezo.yycarofdriver.Fragment.TodayOrdersFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

@NBSInstrumented
public class QueryOrdersActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TraceFieldInterface {
    @BindView(R.id.jb) ImageView titleImgLeft;
    @BindView(R.id.nk) TextView titleImgCenter;
    @BindView(R.id.nl) ImageView titleImgRight;
    @BindView(R.id.ez) ViewPager queryOrdersPager;
    @BindView(R.id.ew) TextView todayOrder;
    @BindView(R.id.ex) TextView afterOrder;
    @BindView(R.id.ey) TextView beforeOrder;
    /**
     * Holds the three page fragments in page-index order. The list is built once in initViewPager
     * and then handed to the adapter.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.ah;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();
        initViewPager();
        // The highlight for the first page is set here directly rather than left to a page-change
        // callback.
        selectTodayTab();
    }

    // Selects the today tab initially
    private void selectTodayTab() {
        todayOrder.setSelected(true);
        afterOrder.setSelected(false);
        beforeOrder.setSelected(false);
    }

    // Creates the order fragments and sets up the pager
    private void initViewPager() {
        // List order fixes the page index: 0 today, 1 after, 2 before, which the switch in
        // onPageSelected and the tab handlers rely on.
        fragments = new ArrayList<>();
        fragments.add(new TodayOrdersFragment());
        fragments.add(new AfterOrdersFragment());
        fragments.add(new BeforeOrdersFragment());
        queryOrdersPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is showing, so
        // switching tabs does not recreate them.
        queryOrdersPager.setOffscreenPageLimit(2);
        queryOrdersPager.setCurrentItem(0);
        queryOrdersPager.setAdapter(new OrdersFragmentAdapter(getSupportFragmentManager(), fragments));
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        // The title shows today's date with its weekday, formatted from the current clock time.
        titleImgCenter.setText(DateUtils.formatDateWithWeekday(System.currentTimeMillis()));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * selectedTab 1 两个默认为0
     *           2 1、3默认为0
     * @param selectedTab
     * @param otherTab
     */
    private void selectTab(TextView selectedTab, TextView otherTab,TextView anotherTab) {
        selectedTab.setSelected(true);
        otherTab.setSelected(false);
        anotherTab.setSelected(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each case highlights the tab whose page index matches the order fixed in initViewPager.
        switch (position){
            case 0:
                selectTab(todayOrder, afterOrder, beforeOrder);
                break;
            case 1:
                selectTab(afterOrder, todayOrder, beforeOrder);
                break;
            case 2:
                selectTab(beforeOrder, afterOrder, todayOrder);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The tab handlers move the pager and set the highlight themselves. When the page actually
     * changes, setCurrentItem also fires onPageSelected, which applies the same highlight a second
     * time with the same result.
     */
    public void TodayOrders(View view) {
        queryOrdersPager.setCurrentItem(0);
        selectTab(todayOrder, afterOrder, beforeOrder);
    }
    public void AfterOrders(View view) {
        queryOrdersPager.setCurrentItem(1);
        selectTab(afterOrder, todayOrder, beforeOrder);
    }
    public void BeforeOrders(View view) {
        queryOrdersPager.setCurrentItem(2);
        selectTab(beforeOrder, afterOrder, todayOrder);

    }
    /**
     * The left title image works as a back button: it closes the screen.
     */
    public void TitleLeft(View view) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTitle(OrderCountEvent orderCountEvent){
        // Types 1, 2 and 3 map to today, after and before; any other type is ignored and not
        // removed.
        switch (orderCountEvent.getType()){
            case 1:

                // The label becomes the tab text followed by the count in brackets, so a count of
                // 4 appends "(4)".
                todayOrder.setText(getString(R.string.hv) + "(" + orderCountEvent.getCount() + ")");
                removeOrderCountEvent(orderCountEvent);
                break;
            case 2:
                afterOrder.setText(getString(R.string.cu) + "(" + orderCountEvent.getCount() + ")");
                removeOrderCountEvent(orderCountEvent);
                break;
            case 3:
                beforeOrder.setText(getString(R.string.dh) + "(" + orderCountEvent.getCount() + ")");
                removeOrderCountEvent(orderCountEvent);
                break;
        }
    }

    /**
     * Clears the event if it was posted sticky, so later sticky subscribers do not receive this
     * count again.
     */
    private void removeOrderCountEvent(OrderCountEvent orderCountEvent) {
        EventBus.getDefault().removeStickyEvent(orderCountEvent);
    }

    /**
     * Shows the order hint first, then passes the message on to the base class.
     */
    @Override protected void onMessageReceived(MyReceiveBean message) {
        showOrderHint(message);
        super.onMessageReceived(message);
    }
    /**
     * These lifecycle overrides report each stage to the NBS monitoring agent by class name and
     * otherwise defer to the base class.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }
    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
