/*
 * Tests the driver's order screen against the stub server as an order moves through its statuses.
 * open starts OrderInfoActivity for an order and waits until the status text is filled in.
 * serverMoves changes the status on the server and calls onRefresh, standing in for a pull-down,
 * then waits for the new text. stepped waits until the server's status, the shown text and the end
 * of the refresh all agree before the next click. Other tests check a refused step, hidden buttons
 * for hall orders, the dial and navigation targets that depend on the status, and opening the
 * photo viewer on a tapped picture.
 */
package telnezo.yycarofdriver;

import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.Activity.OrderDetailsActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Activity.TakePicOfCarActivity;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7 work a car-service order step by step, J12 navigate / call, J13 photo viewer. */
public class OrderStepsTest extends AppTest {

    /** As TodayOrdersFragment (type 1) or the hall (2) opens an order. */
    static OrderInfoActivity open(String orderNo, int type) throws Exception {
        OrderInfoActivity a = openOrder(OrderInfoActivity.class, orderNo, type);
        // The status text stays empty until the first load answers, so a test that clicked sooner
        // would act on an unloaded screen.
        await(() -> !text(a, R.id.mv).isEmpty());
        return a;
    }

    /** The customer / platform moved the order on; the driver pulls to refresh. */
    static void serverMoves(OrderInfoActivity a, String orderNo, String to, String shown) throws Exception {
        // Only the server changes here; the screen learns of it through the refresh below.
        server.setOrderStatus(orderNo, to);
        a.onRefresh();
        await(() -> shown.equals(text(a, R.id.mv)));
    }

    /** A step went through: the server holds its status, and the screen shows it once the reload after it is done. */
    private static void stepped(OrderInfoActivity a, String status, String shown) throws Exception {
        // Waiting for the refresh to end as well means the next click reaches the reloaded screen
        // and not one that is still reloading.
        await(() -> status.equals(status("C3001")) && shown.equals(text(a, R.id.mv)) && !((SwipeRefreshLayout) a.findViewById(R.id.et)).isRefreshing());
    }

    @Test
    public void worksAGrabbedOrderThroughEachStep() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        assertEquals("前往接车", text(a, R.id.mv));
        click(a, R.id.n0);
        // The step asks for confirmation first; no request is sent until the dialog is confirmed.
        clickDialog(R.id.m_);
        stepped(a, "3", "已到达接车点");
        // The first step records the running order number, and it starts LocationService, checked
        // next.
        assertEquals("C3001", ContentSpStore.getValue("RuningOrderNo", ""));
        assertEquals(LocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        click(a, R.id.n0);
        started(a, TakePicOfCarActivity.class);

        // The intermediate statuses are not clicked through here; the server jumps straight to 5
        // and the screen follows on refresh.
        serverMoves(a, "C3001", "5", "送车中");
        click(a, R.id.n0);
        stepped(a, "6", "服务中");
        // At status 6 the step button is hidden, so the next step has to come from the server.
        assertEquals(View.GONE, a.findViewById(R.id.n0).getVisibility());

        serverMoves(a, "C3001", "7", "服务完成");
        click(a, R.id.n0);
        started(a, OrderDetailsActivity.class);

        serverMoves(a, "C3001", "9", "还车中");
        click(a, R.id.n0);
        stepped(a, "10", "已到达还车点");
        click(a, R.id.n0);
        stepped(a, "11", "等待车主签收");
        // The last status reached is also kept in ContentSpStore under the key "status".
        assertEquals("11", ContentSpStore.getValue("status", ""));
    }

    @Test
    public void aStepTheServerRefusesShowsItsMessage() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        // The screen still shows the first step while the server already holds 5, so the step
        // request is sent against a stale status and refused.
        server.setOrderStatus("C3001", "5");
        click(a, R.id.n0);
        clickDialog(R.id.m_);
        await(() -> "订单状态不允许此操作".equals(lastToast()));
        assertEquals("5", status("C3001"));
        // After a refusal the screen keeps its earlier text and does not reload to the server's
        // status.
        assertEquals("前往接车", text(a, R.id.mv));
    }

    @Test
    public void hallOrdersHideTheStepButtons() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 2);
        // An order opened from the hall (type 2) shows neither of the two buttons the
        // grabbed-order tests use.
        assertEquals(View.GONE, a.findViewById(R.id.n0).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mz).getVisibility());
    }

    @Test
    public void navigatesAndDialsWithTheOrdersPlaceAndNumber() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        click(a, R.id.mz);                       // before pick-up: call the service line
        clickDialog(R.id.m_);
        assertDials(a, a.getString(R.string.dn));
        click(a, R.id.n3);                       // the customer
        clickDialog(R.id.m_);
        assertDials(a, "13900000001");
        await(() -> "赵经理".equals(text(a, R.id.n8)));
        click(a, R.id.n9);                       // the inspector
        clickDialog(R.id.m_);
        assertDials(a, "13700000001");

        // Location off makes the navigation click show the settings dialog instead of starting
        // navigation.
        location(false);
        serverMoves(a, "C3001", "9", "还车中");
        click(a, R.id.mz);
        clickDialog(R.id.ji);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(a).getAction());

        location(true);
        click(a, R.id.mz);
        // The navigation destination depends on the status: at 9 it is one address, and after the
        // move back to 5 it is another.
        AmapNaviParams p = AmapNaviPage.getInstance().lastParams;
        assertEquals("成都市高新区交子大道300号 30.5798,104.0748",
                p.end.name + " " + p.end.coordinate.latitude + "," + p.end.coordinate.longitude);
        serverMoves(a, "C3001", "5", "送车中");
        click(a, R.id.mz);
        p = AmapNaviPage.getInstance().lastParams;
        assertEquals("成都市锦江区锦华路500号 30.5721,104.1176",
                p.end.name + " " + p.end.coordinate.latitude + "," + p.end.coordinate.longitude);
    }

    @Test
    public void photoViewerOpensOnTheTappedPicture() throws Exception {
        login();
        // Two pictures of the same type and status, so both fall into one group and the viewer
        // counts them together.
        addPicture("C3002", "FACADE", server.ossEndpoint() + "/driver/a.jpg");
        addPicture("C3002", "FACADE", server.ossEndpoint() + "/driver/b.jpg");
        OrderInfoActivity a = open("C3002", 1);
        // The picture view exists only once the order's pictures have loaded.
        await(() -> a.findViewById(R.id.nf) != null);
        click(a, R.id.nf);
        PhotoViewActivity v = follow(a, PhotoViewActivity.class);
        // Opening on the second of two pictures shows "2/2", and the pager's zero-based index is
        // 1.
        assertEquals("2/2", text(v, R.id.eu));
        assertEquals(1, ((ViewPager) v.findViewById(R.id.ev)).getCurrentItem());
    }

    private static void addPicture(String orderNo, String type, String url) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("status", "4");
        p.addProperty("url", url);
        // The server's data is changed under its lock, as the other tests that write to it do.
        synchronized (server) { record("orders", "orderNo", orderNo).getAsJsonArray("pictures").add(p); }
    }
}
