/*
 * Checks the "my orders" screen's three tabs against the stub server's orders for the signed-in
 * driver. Each list row is mapped back to an order number by matching its pick-up address text
 * with the stub's order records, so the assertions name orders rather than addresses. driver
 * reassigns orders to another uid to shrink the list. A RefreshEvent posted on the default
 * EventBus then makes the screen reload, and the test waits for the tab counts to follow.
 */
package telnezo.yycarofdriver;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Activity.ChangeOrderLocationActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.Activity.QueryOrdersActivity;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Fragment.AfterOrdersFragment;
import telnezo.yycarofdriver.Fragment.BeforeOrdersFragment;
import telnezo.yycarofdriver.Fragment.TodayOrdersFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: my orders, today / upcoming / past, from the sample driver's orders in the stub data. */
public class QueryOrdersTest extends AppTest {

    /**
     * Returns the tab captions in the order today, upcoming, past. Once the lists are loaded each
     * caption carries its count, for example "今日订单(4) 预约订单(2) 历史订单(3)".
     */
    private static String tabs(QueryOrdersActivity a) {
        return text(a, R.id.ew) + " " + text(a, R.id.ex) + " " + text(a, R.id.ey);
    }

    /** The rows a page's list shows. */
    private static List<View> rows(QueryOrdersActivity a, Class<? extends Fragment> page) {
        // Finds the page by its exact class among the fragments the manager holds. It returns null
        // when that page's fragment is not among them, so callers that iterate the result would
        // then throw.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getClass() == page) return shownRows((RecyclerView) f.getView().findViewById(R.id.ot));
        return null;
    }

    /** Each row's pick-up address, named by its order number in the stub data. */
    private static List<String> orders(QueryOrdersActivity a, Class<? extends Fragment> page) {
        List<String> out = new ArrayList<>();
        for (View row : rows(a, page)) {
            // A row whose address matches no order yields null and is skipped, such as the single
            // row an empty list shows. That is how orders can be empty while rows is not.
            JsonObject order = record("orders", "fetchAddress", text(row, R.id.o0));
            if (order != null) out.add(order.get("orderNo").getAsString());
        }
        return out;
    }

    private static View row(QueryOrdersActivity a, String orderNo) {
        // The two lists share indices only while every row maps to an order. An order number not
        // shown gives indexOf -1, and get then throws.
        return rows(a, TodayOrdersFragment.class).get(orders(a, TodayOrdersFragment.class).indexOf(orderNo));
    }

    @Test
    public void eachTabListsItsOwnOrdersWithItsCountAndATapOpensItsDetail() throws Exception {
        login();
        QueryOrdersActivity a = start(QueryOrdersActivity.class);
        // The test waits until all three counts have arrived. The lists then follow the screen's
        // own order, for example [C3003, C3002, A4002, C3001] for today.
        await(() -> tabs(a).equals("今日订单(4) 预约订单(2) 历史订单(3)"));
        assertEquals("[C3003, C3002, A4002, C3001]", orders(a, TodayOrdersFragment.class).toString());
        assertEquals("[A4001, C3004]", orders(a, AfterOrdersFragment.class).toString());
        assertEquals("[C3005, C3006, A4003]", orders(a, BeforeOrdersFragment.class).toString());

        // Tapping tab ey moves the ViewPager to page 2 and moves the selected state off ew.
        // Tapping ew returns to page 0.
        click(a, R.id.ey);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.ez)).getCurrentItem());
        assertTrue(a.findViewById(R.id.ey).isSelected() && !a.findViewById(R.id.ew).isSelected());
        click(a, R.id.ew);
        assertEquals(0, ((ViewPager) a.findViewById(R.id.ez)).getCurrentItem());

        // Tapping ns on C3003 opens OrderInfoActivity, while A4002 opens OrderAnnualInfoActivity.
        // openedOrder reports the number and 1 for both.
        row(a, "C3003").findViewById(R.id.ns).performClick();
        assertEquals("C3003 1", openedOrder());
        started(a, OrderInfoActivity.class);
        row(a, "A4002").findViewById(R.id.ns).performClick();
        assertEquals("A4002 1", openedOrder());
        started(a, OrderAnnualInfoActivity.class);
    }

    /**
     * Sets uidDriver on each named order while holding the server's monitor, as the other tests'
     * edits of server data do.
     */
    private static void driver(String uid, String... orderNos) {
        synchronized (server) {
            for (String no : orderNos) record("orders", "orderNo", no).addProperty("uidDriver", uid);
        }
    }

    @Test
    public void anEmptyListOffersToFindOrdersAndARefreshReloads() throws Exception {
        // Moving all four of today's orders to 10002 leaves the today caption without a count and
        // the list with one row. That row's o3 opens ChangeOrderLocationActivity.
        driver("10002", "C3001", "C3002", "C3003", "A4002");
        login();
        QueryOrdersActivity a = start(QueryOrdersActivity.class);
        await(() -> tabs(a).equals("今日订单 预约订单(2) 历史订单(3)") && rows(a, TodayOrdersFragment.class).size() == 1);
        rows(a, TodayOrdersFragment.class).get(0).findViewById(R.id.o3).performClick();
        started(a, ChangeOrderLocationActivity.class);

        // Giving C3001 back and posting RefreshEvent(true) reloads the screen, so today's caption
        // becomes (1).
        driver("10001", "C3001");
        EventBus.getDefault().post(new RefreshEvent(true));
        await(() -> tabs(a).startsWith("今日订单(1) "));
        assertEquals("[C3001]", orders(a, TodayOrdersFragment.class).toString());

        driver("10002", "C3001");   // the last one gone again: the count follows the empty list
        EventBus.getDefault().post(new RefreshEvent(true));
        // Once a refresh empties the list, the caption shows (0), unlike the first load, which
        // showed no count. The list keeps one row that maps to no order.
        await(() -> tabs(a).startsWith("今日订单(0) "));
        assertEquals(1, rows(a, TodayOrdersFragment.class).size());
        assertTrue(orders(a, TodayOrdersFragment.class).isEmpty());
    }
}
