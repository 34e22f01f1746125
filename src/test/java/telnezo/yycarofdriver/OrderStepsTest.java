package telnezo.yycarofdriver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.Activity.OrderDetailsActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Activity.TakePicOfCarActivity;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7 work a car-service order step by step, J12 navigate / call, J13 photo viewer. */
public class OrderStepsTest extends AppTest {

    /** As TodayOrdersFragment (type 1) or the hall (2) opens an order. */
    static OrderInfoActivity open(String orderNo, int type) throws Exception {
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(orderNo, type));
        OrderInfoActivity a = start(OrderInfoActivity.class);
        await(() -> !text(a, R.id.mv).isEmpty());
        return a;
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static String status(String orderNo) {
        return server.order(orderNo).get("status").getAsString();
    }

    static void ensureDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.m_).performClick();
    }

    /** The customer / platform moved the order on; the driver pulls to refresh. */
    static void serverMoves(OrderInfoActivity a, String orderNo, String to, String shown) throws Exception {
        server.setOrderStatus(orderNo, to);
        a.onRefresh();
        await(() -> shown.equals(text(a, R.id.mv)));
    }

    private static void assertStarted(Activity a, Class<?> type) {
        assertEquals(type.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void worksAGrabbedOrderThroughEachStep() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        assertEquals("前往接车", text(a, R.id.mv));
        click(a, R.id.n0);
        ensureDialog();
        await(() -> "3".equals(status("C3001")) && "已到达接车点".equals(text(a, R.id.mv)));
        assertEquals("C3001", ContentSpStore.getValue("RuningOrderNo", ""));
        assertEquals(LocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        click(a, R.id.n0);
        assertStarted(a, TakePicOfCarActivity.class);

        serverMoves(a, "C3001", "5", "送车中");
        click(a, R.id.n0);
        await(() -> "6".equals(status("C3001")) && "服务中".equals(text(a, R.id.mv)));
        assertEquals(View.GONE, a.findViewById(R.id.n0).getVisibility());

        serverMoves(a, "C3001", "7", "服务完成");
        click(a, R.id.n0);
        assertStarted(a, OrderDetailsActivity.class);

        serverMoves(a, "C3001", "9", "还车中");
        click(a, R.id.n0);
        await(() -> "10".equals(status("C3001")) && "已到达还车点".equals(text(a, R.id.mv)));
        click(a, R.id.n0);
        await(() -> "11".equals(status("C3001")) && "等待车主签收".equals(text(a, R.id.mv)));
        assertEquals("11", ContentSpStore.getValue("status", ""));
    }

    @Test
    public void aStepTheServerRefusesShowsItsMessage() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        server.setOrderStatus("C3001", "5");
        click(a, R.id.n0);
        ensureDialog();
        await(() -> "订单状态不允许此操作".equals(lastToast()));
        assertEquals("5", status("C3001"));
        assertEquals("前往接车", text(a, R.id.mv));
    }

    @Test
    public void hallOrdersHideTheStepButtons() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 2);
        assertEquals(View.GONE, a.findViewById(R.id.n0).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mz).getVisibility());
    }

    @Test
    public void navigatesAndDialsWithTheOrdersPlaceAndNumber() throws Exception {
        login();
        OrderInfoActivity a = open("C3001", 1);
        click(a, R.id.mz);                       // before pick-up: call the service line
        ensureDialog();
        assertDial(a, a.getString(R.string.dn));
        click(a, R.id.n3);                       // the customer
        ensureDialog();
        assertDial(a, "13900000001");
        await(() -> "赵经理".equals(text(a, R.id.n8)));
        click(a, R.id.n9);                       // the inspector
        ensureDialog();
        assertDial(a, "13700000001");

        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        serverMoves(a, "C3001", "9", "还车中");
        click(a, R.id.mz);
        ShadowDialog.getLatestDialog().findViewById(R.id.ji).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(a).getAction());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(a, R.id.mz);
        AmapNaviParams p = AmapNaviPage.getInstance().lastParams;
        assertEquals("上海市黄浦区南京东路300号 31.2374,121.4817",
                p.end.name + " " + p.end.coordinate.latitude + "," + p.end.coordinate.longitude);
        serverMoves(a, "C3001", "5", "送车中");
        click(a, R.id.mz);
        p = AmapNaviPage.getInstance().lastParams;
        assertEquals("上海市浦东新区张杨路500号 31.2297,121.5245",
                p.end.name + " " + p.end.coordinate.latitude + "," + p.end.coordinate.longitude);
    }

    private static void assertDial(Activity a, String number) {
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL + " tel:" + number, dial.getAction() + " " + dial.getData());
    }

    @Test
    public void photoViewerOpensOnTheTappedPicture() throws Exception {
        login();
        addPicture("C3002", "FACADE", server.ossEndpoint() + "/driver/a.jpg");
        addPicture("C3002", "FACADE", server.ossEndpoint() + "/driver/b.jpg");
        OrderInfoActivity a = open("C3002", 1);
        await(() -> a.findViewById(R.id.nf) != null);
        click(a, R.id.nf);
        Intent viewer = nextStarted(a);
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        PhotoViewActivity v = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        assertEquals("2/2", text(v, R.id.eu));
        assertEquals(1, ((ViewPager) v.findViewById(R.id.ev)).getCurrentItem());
    }

    private static void addPicture(String orderNo, String type, String url) {
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!orderNo.equals(o.get("orderNo").getAsString())) continue;
                JsonObject p = new JsonObject();
                p.addProperty("type", type);
                p.addProperty("status", "4");
                p.addProperty("url", url);
                o.getAsJsonArray("pictures").add(p);
            }
        }
    }
}
