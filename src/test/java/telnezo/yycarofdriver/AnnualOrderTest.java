package telnezo.yycarofdriver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import telnezo.yycarofdriver.Activity.AnnualErrorActivity;
import telnezo.yycarofdriver.Activity.AnnualSuccessActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.PhotoViewActivity;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J23: an annual-inspection order, opened from my orders (type 1), received and reported passed or failed. */
public class AnnualOrderTest extends AppTest {

    private OrderAnnualInfoActivity open(String orderNo, String status) throws Exception {
        login();
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(orderNo, 1));
        OrderAnnualInfoActivity a = start(OrderAnnualInfoActivity.class);
        await(() -> status.equals(text(a, R.id.md)));
        return a;
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    private static void ensureDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.m_).performClick();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }


    /** The bucket and key of an uploaded photo's url, after checking the object store holds it. */
    private static String[] stored(String url) {
        String[] bucketKey = url.substring(server.ossEndpoint().length() + 1).split("/", 2);
        assertNotNull(server.object(bucketKey[0], bucketKey[1]));
        return bucketKey;
    }

    @Test
    public void receivedThenReportedPassedWithAPhoto() throws Exception {
        OrderAnnualInfoActivity info = open("A4001", "已接单");
        assertEquals("沪B67890", text(info, R.id.mc));
        assertEquals("确认收件", text(info, R.id.mf));
        click(info, R.id.mf);
        ensureDialog();
        await(() -> "已收件".equals(text(info, R.id.md)));
        assertEquals("05", server.order("A4001").get("status").getAsString());

        click(info, R.id.mf);
        AnnualSuccessActivity success = follow(info, AnnualSuccessActivity.class);
        assertFalse(success.findViewById(R.id.d4).isEnabled());
        click(success, R.id.d2);
        answerCamera(success);
        await(() -> success.findViewById(R.id.d4).isEnabled());
        click(success, R.id.d4);
        await(success::isFinishing);
        JsonObject order = server.order("A4001");
        assertEquals("08", order.get("status").getAsString());
        assertEquals(1, order.getAsJsonArray("pictures").size());
        String url = order.getAsJsonArray("pictures").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(stored(url)[1].startsWith("VehicleLicense/Android_AnnualSuccess"));
        await(() -> "年审成功".equals(text(info, R.id.md)));
        assertEquals("订单已完成", text(info, R.id.me));
    }

    @Test
    public void aFailedUploadIsToldAndNothingCanBePosted() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mf);
        AnnualSuccessActivity success = follow(info, AnnualSuccessActivity.class);
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("oss.endpoint", "http://127.0.0.1:" + closed.getLocalPort());
        try {
            click(success, R.id.d2);
            answerCamera(success);
            await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.m8) != null);
        } finally {
            System.setProperty("oss.endpoint", server.ossEndpoint());
        }
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.m8)).getText().toString().contains("127.0.0.1"));
        assertFalse(success.findViewById(R.id.d4).isEnabled());
    }

    @Test
    public void reportedFailedForViolations() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mg);
        AnnualErrorActivity error = follow(info, AnnualErrorActivity.class);
        assertEquals("车辆有未处理的违章", text(error, R.id.cv));
        click(error, R.id.cv);
        assertTrue(error.findViewById(R.id.cz).isShown());
        assertFalse(error.findViewById(R.id.cw).isShown());
        click(error, R.id.cz);
        await(error::isFinishing);
        assertEquals("07", server.order("A4002").get("status").getAsString());
        await(() -> "年审失败（有违章）".equals(text(info, R.id.md)));
        assertEquals("年审失败(有违章)", text(info, R.id.me));
    }

    @Test
    public void aMaterialProblemTakesAtMostTwoPhotos() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mg);
        AnnualErrorActivity error = follow(info, AnnualErrorActivity.class);
        click(error, R.id.ct);
        assertTrue(error.findViewById(R.id.cw).isShown());
        for (int i = 0; i < 2; i++) {
            click(error, R.id.cy);
            answerCamera(error);
            int shots = i + 1;
            await(() -> ((RecyclerView) error.findViewById(R.id.cx)).getAdapter().getItemCount() == shots);
        }
        assertFalse(error.findViewById(R.id.cy).isShown());
        click(error, R.id.cz);
        await(error::isFinishing);
        JsonObject order = server.order("A4002");
        assertEquals("06", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("pictures").size());
        for (JsonElement p : order.getAsJsonArray("pictures")) {
            String[] bucketKey = stored(p.getAsJsonObject().get("url").getAsString());
            assertTrue(bucketKey[1].startsWith("Driver/Android_Annual_Error"));
        }
    }

    @Test
    public void aStepOutOfTurnShowsTheRefusal() throws Exception {
        OrderAnnualInfoActivity info = open("A4001", "已接单");
        server.setOrderStatus("A4001", "05");   // already received elsewhere: this screen is stale
        click(info, R.id.mf);
        ensureDialog();
        await(() -> lastToast() != null && lastToast().contains("订单状态不允许此操作"));
        assertEquals("05", server.order("A4001").get("status").getAsString());
    }

    @Test
    public void callsTheCustomerCopiesTheNumberAndShowsTheCarPhotos() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        assertEquals("李女士", text(info, R.id.fx));
        click(info, R.id.fy);
        ensureDialog();
        Intent dial = nextStarted(info);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        click(info, R.id.g6);
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A4002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单号已复制", lastToast());
        await(() -> info.findViewById(R.id.g2) != null);
        click(info, R.id.g2);
        assertEquals(PhotoViewActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }
}
