/*
 * Drives the annual-inspection order screen and its two report screens under Robolectric against
 * the shared stub server. Each test opens an order through open() and clicks buttons, confirms
 * hint dialogs, builds the screens the app starts and answers camera requests with a written JPEG.
 * Results are checked both on screen and in the server's order record. A4001 starts as 已接单 and
 * A4002 as 已收件, and because AppTest resets the server before each test, every test starts from
 * those states.
 */
package telnezo.yycarofdriver;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import telnezo.yycarofdriver.Activity.AnnualErrorActivity;
import telnezo.yycarofdriver.Activity.AnnualSuccessActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.PhotoViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23: an annual-inspection order, opened from my orders (type 1), received and reported passed or failed. */
public class AnnualOrderTest extends AppTest {

    /**
     * Logs in, posts the order as a sticky event of type 1 and waits until the status view md
     * shows the expected state; details arrive asynchronously, so reading md earlier would give ""
     * from text().
     */
    private OrderAnnualInfoActivity open(String orderNo, String status) throws Exception {
        login();
        OrderAnnualInfoActivity a = openOrder(OrderAnnualInfoActivity.class, orderNo, 1);
        await(() -> status.equals(text(a, R.id.md)));
        return a;
    }

    @Test
    public void receivedThenReportedPassedWithAPhoto() throws Exception {
        OrderAnnualInfoActivity info = open("A4001", "已接单");
        assertEquals("沪B67890", text(info, R.id.mc));
        assertEquals("确认收件", text(info, R.id.mf));
        // Receipt needs the button mf and then the confirm button m_ of the hint dialog; only
        // after both does the server record status 05 and the screen show 已收件.
        click(info, R.id.mf);
        clickDialog(R.id.m_);
        await(() -> "已收件".equals(text(info, R.id.md)));
        assertEquals("05", status("A4001"));

        // Once the order is received, the same button mf opens AnnualSuccessActivity instead of
        // asking for receipt.
        click(info, R.id.mf);
        AnnualSuccessActivity success = follow(info, AnnualSuccessActivity.class);
        // Submit (d4) stays disabled until a photo has been taken and uploaded, so the await below
        // covers the upload.
        assertFalse(success.findViewById(R.id.d4).isEnabled());
        click(success, R.id.d2);
        answerCamera(success);
        await(() -> success.findViewById(R.id.d4).isEnabled());
        click(success, R.id.d4);
        await(success::isFinishing);
        // The order record holds exactly one picture, and stored() asserts the object store has
        // its key, which is under VehicleLicense/Android_AnnualSuccess.
        JsonObject order = server.order("A4001");
        assertEquals("08", order.get("status").getAsString());
        assertEquals(1, order.getAsJsonArray("pictures").size());
        String url = order.getAsJsonArray("pictures").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(stored(url).startsWith("VehicleLicense/Android_AnnualSuccess"));
        await(() -> "年审成功".equals(text(info, R.id.md)));
        assertEquals("订单已完成", text(info, R.id.me));
    }

    @Test
    public void aFailedUploadIsToldAndNothingCanBePosted() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mf);
        AnnualSuccessActivity success = follow(info, AnnualSuccessActivity.class);
        System.setProperty("oss.endpoint", deadUrl());   // AppTest sets it back for the next test
        click(success, R.id.d2);
        answerCamera(success);
        assertTrue(text(dialog(R.id.m8), R.id.m8).contains("127.0.0.1"));
        assertFalse(success.findViewById(R.id.d4).isEnabled());
    }

    @Test
    public void reportedFailedForViolations() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mg);
        AnnualErrorActivity error = follow(info, AnnualErrorActivity.class);
        assertEquals("车辆有未处理的违章", text(error, R.id.cv));
        // Choosing the violation reason (cv) shows submit (cz) and hides the photo area (cw), so
        // this report needs no photos; posting it sets status 07.
        click(error, R.id.cv);
        assertTrue(error.findViewById(R.id.cz).isShown());
        assertFalse(error.findViewById(R.id.cw).isShown());
        click(error, R.id.cz);
        await(error::isFinishing);
        assertEquals("07", status("A4002"));
        // md and me show the failure with different parentheses (full-width in md, ASCII in me),
        // so each is compared exactly.
        await(() -> "年审失败（有违章）".equals(text(info, R.id.md)));
        assertEquals("年审失败(有违章)", text(info, R.id.me));
    }

    /** A4002's failure report, opened from its order screen, with a material problem chosen. */
    private AnnualErrorActivity materialProblem() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        click(info, R.id.mg);
        AnnualErrorActivity error = follow(info, AnnualErrorActivity.class);
        click(error, R.id.ct);
        return error;
    }

    @Test
    public void aMaterialProblemTakesAtMostTwoPhotos() throws Exception {
        AnnualErrorActivity error = materialProblem();
        assertTrue(error.findViewById(R.id.cw).isShown());
        // Each shot waits for the list adapter to reach i + 1 items, e.g. 2 after the second;
        // shots is a separate local because the lambda cannot capture the loop variable.
        for (int i = 0; i < 2; i++) {
            click(error, R.id.cy);
            answerCamera(error);
            int shots = i + 1;
            await(() -> ((RecyclerView) error.findViewById(R.id.cx)).getAdapter().getItemCount() == shots);
        }
        // After two photos the add button cy is hidden, which is what limits the report to two;
        // posting sets status 06.
        assertFalse(error.findViewById(R.id.cy).isShown());
        click(error, R.id.cz);
        await(error::isFinishing);
        JsonObject order = server.order("A4002");
        assertEquals("06", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("pictures").size());
        for (JsonElement p : order.getAsJsonArray("pictures"))
            assertTrue(stored(p.getAsJsonObject().get("url").getAsString()).startsWith("Driver/Android_Annual_Error"));
    }

    @Test
    public void aPhotoWithoutNetworkOrStoreIsToldAndTheScreenStaysUsable() throws Exception {
        AnnualErrorActivity error = materialProblem();
        // With no network the photo is refused with a toast and no loading dialog is left in
        // front.
        network(false);
        click(error, R.id.cy);
        answerCamera(error);
        assertEquals("网络不可用，请检查网络", lastToast());
        assertFalse(loading());
        network(true);
        // With the network back but the store unreachable, the error dialog shows and the photo
        // list stays at 0 items.
        System.setProperty("oss.endpoint", deadUrl());   // AppTest sets it back for the next test
        click(error, R.id.cy);
        answerCamera(error);
        assertTrue(text(dialog(R.id.m8), R.id.m8).contains("127.0.0.1"));
        assertEquals(0, ((RecyclerView) error.findViewById(R.id.cx)).getAdapter().getItemCount());
    }

    @Test
    public void aStepOutOfTurnShowsTheRefusal() throws Exception {
        OrderAnnualInfoActivity info = open("A4001", "已接单");
        // The server moves the order on while the screen still offers receipt, so the request is
        // refused with a toast and the status stays 05.
        server.setOrderStatus("A4001", "05");   // already received elsewhere: this screen is stale
        click(info, R.id.mf);
        clickDialog(R.id.m_);
        await(() -> lastToast() != null && lastToast().contains("订单状态不允许此操作"));
        assertEquals("05", status("A4001"));
    }

    @Test
    public void callsTheCustomerCopiesTheNumberAndShowsTheCarPhotos() throws Exception {
        OrderAnnualInfoActivity info = open("A4002", "已收件");
        assertEquals("李女士", text(info, R.id.fx));
        click(info, R.id.fy);
        clickDialog(R.id.m_);
        assertDials(info, "13900000001");
        click(info, R.id.g6);
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A4002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单号已复制", lastToast());
        // The car photo view g2 exists only once the order's photos have loaded, so the test waits
        // for it before tapping.
        await(() -> info.findViewById(R.id.g2) != null);
        click(info, R.id.g2);
        started(info, PhotoViewActivity.class);
    }
}
