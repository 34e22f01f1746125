package telnezo.yycarofdriver;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Activity.GetOrderActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.Event.LocationEvent;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: the order hall, started as ChangeOrderLocationActivity starts it (sticky LocationEvent). */
public class OrderHallTest extends AppTest {
    /**
     * The footer's text once no further page is left; rows() always lists the footer last.
     */
    private static final String END = "没有更多了";

    /** From a start point at C1001's address (the driver's stored position is elsewhere). */
    private GetOrderActivity hall() throws Exception {
        login();
        grantLocation();
        // Posted sticky before the screen starts, so it finds the start point as it is created.
        // These coordinates are later read back as the driver's stored lat/lng.
        EventBus.getDefault().postSticky(new LocationEvent("天府大道北段966号", new LatLonPoint(30.5828, 104.0668)));
        GetOrderActivity a = start(GetOrderActivity.class);
        // More than one entry means at least one order came in besides the footer.
        await(() -> rows(a).size() > 1);
        return a;
    }

    /** The orders the rows show (known by their fetch address), then the footer's text. */
    private static List<String> rows(GetOrderActivity a) {
        List<String> out = new ArrayList<>();
        for (View row : shownRows(a.findViewById(R.id.dz)))
            for (int id : new int[]{R.id.j3, R.id.iw, R.id.hp, R.id.o2}) {
                if (row.findViewById(id) == null) continue;
                JsonObject order = record("orders", "fetchAddress", text(row, id));
                // Text that matches no order's fetch address is kept as it is, which is how the
                // footer's text gets in.
                out.add(order == null ? text(row, id) : order.get("orderNo").getAsString());
            }
        return out;
    }

    /** Clicks a button in an order's row. */
    private static void tap(GetOrderActivity a, String orderNo, int button) {
        // The index in rows() matches the index in shownRows() only while every row gives exactly
        // one entry.
        shownRows(a.findViewById(R.id.dz)).get(rows(a).indexOf(orderNo)).findViewById(button).performClick();
        // Runs the work the click posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsOpenOrdersAroundTheStartPointAndAGrabOpensTheOrder() throws Exception {
        GetOrderActivity a = hall();
        assertEquals("天府大道北段966号", text(a, R.id.jc));
        JsonObject me = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("30.5828,104.0668", me.get("lat") + "," + me.get("lng"));
        // nearest first; C1004 lies 32 km away, C1005 and the driver's own orders are taken
        assertEquals(asList("C1001", "A2001", "C1002", "C1003", "A2002", END), rows(a));

        tap(a, "A2001", R.id.iy);
        assertEquals("抢单成功", text(dialog(R.id.jf), R.id.jf));
        assertEquals("10001", server.order("A2001").get("uidDriver").getAsString());
        assertEquals(asList("C1001", "C1002", "C1003", "A2002", END), rows(a));
        clickDialog(R.id.ji);
        assertEquals("A2001 2", openedOrder());
        started(a, OrderAnnualInfoActivity.class);
    }

    @Test
    public void aSecondGrabOfTheSameOrderShowsTheServersRefusal() throws Exception {
        // Two screens load the same list. The first grab wins, so the second grab meets the
        // server's refusal.
        GetOrderActivity first = hall(), second = hall();
        tap(first, "C1001", R.id.j_);
        dialog(R.id.jf);
        clickDialog(R.id.ji);
        started(first, OrderInfoActivity.class);

        tap(second, "C1001", R.id.j_);
        assertEquals("抢单失败 订单已被抢", resultDialog());
        // A refused grab leaves the order in the list.
        assertEquals("C1001", rows(second).get(0));
        clickDialog(R.id.ji);
        assertNull(nextStarted(second));
    }

    @Test
    public void sortsHidesRefreshesAndFilters() throws Exception {
        GetOrderActivity a = hall();
        click(a, R.id.dv);
        // The sort reloads the list, so wait for the new order before reading it.
        await(() -> rows(a).get(0).equals("C1002"));
        assertEquals(asList("C1002", "C1001", "A2001", "C1003", "A2002", END), rows(a));
        tap(a, "C1003", R.id.ja);
        assertEquals(asList("C1002", "C1001", "A2001", "A2002", END), rows(a));

        // pull to refresh: the hidden order is back, one another driver took is gone
        server.setOrderStatus("A2002", "2");
        a.onRefresh();   // what SwipeRefreshLayout calls once pulled down
        // Waits for both the count and the hidden order's return, since a partial reload could
        // already show five rows.
        await(() -> rows(a).size() == 5 && rows(a).get(3).equals("C1003"));
        assertEquals(asList("C1002", "C1001", "A2001", "C1003", END), rows(a));

        click(a, R.id.dw);
        await(() -> rows(a).get(0).equals("C1001"));
        click(a, R.id.dx);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int id : new int[]{R.id.he, R.id.hb, R.id.hl}) popup.findViewById(id).performClick();   // 5 km, even plates
        await(() -> rows(a).size() == 3);
        assertEquals(asList("A2001", "C1002", END), rows(a));
    }

    /** A finger pushes the list up at its end, and the list settles there. */
    private static void pushUp(RecyclerView list) {
        // Lays the list out first, so the touch lands on real rows.
        shownRows(list);
        long t = SystemClock.uptimeMillis();
        // Drag from y=1400 to y=500: 30 moves of 30 px each, 30 ms apart, then the UP at 900 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1400, 0));
        for (int i = 1; i <= 30; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, 100, 1400 - 30 * i, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 500, 0));
        while (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPage() throws Exception {
        // The stub's data is edited under its lock, as every edit in these tests is.
        synchronized (server) {
            JsonArray orders = server.data().getAsJsonArray("orders");
            for (int i = 1; i <= 8; i++) {
                JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
                o.addProperty("orderNo", "P" + i);
                o.addProperty("fetchAddress", "天府大道北段" + i + "号");
                // Each copy lies 0.001° of latitude north of the one before it, so the copies keep
                // a fixed distance order.
                o.addProperty("addressLat", 30.5828 + i * 0.001);
                orders.add(o);
            }
        }
        GetOrderActivity a = hall();
        // The first page has ten orders, at indexes 0 to 9, then the load-more footer at index 10.
        assertEquals(asList("A2001", "上拉加载更多"), rows(a).subList(9, 11));
        RecyclerView list = a.findViewById(R.id.dz);
        // pulled down to refresh while the next page waits for its second: the first page alone comes back
        pushUp(list);
        a.onRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> rows(a).size() == 11);
        // Gives a late answer on another thread time to arrive, so the next idle would show it if
        // the stale page still landed.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(asList("A2001", "上拉加载更多"), rows(a).subList(9, 11));
        // a finger pushes the list up at its end; once it settles the next page comes a second later
        pushUp(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // All 13 orders have loaded, plus the end footer.
        await(() -> rows(a).size() == 14);
        assertEquals(asList("A2001", "C1002", "C1003", "A2002", END), rows(a).subList(9, 14));
    }
}
