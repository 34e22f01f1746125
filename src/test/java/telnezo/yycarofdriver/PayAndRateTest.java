/*
 * Tests collecting payment on an order at status 12 and rating the customer at status 13. pay
 * opens the payment popup, picks Alipay or WeChat and confirms, in that order. PayTask and
 * WXAPIFactory expose test switches that decide whether a payment is answered as paid and whether
 * WeChat counts as installed. These switches are static, so unpaid resets them after every test.
 * The last test posts a sticky push saying the order is done and expects it to lead to the rating
 * screen.
 */
package telnezo.yycarofdriver;

import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import telnezo.yycarofdriver.Activity.EvaluaActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PushInfoBean;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telnezo.yycarofdriver.OrderStepsTest.open;

/** J10 collect payment (status 12), J11 rate the customer (status 13). */
public class PayAndRateTest extends AppTest {

    @After
    public void unpaid() {
        // Resets the static switches, and the last WeChat request, that a test may have changed,
        // so the next test starts unpaid and without WeChat.
        PayTask.answerPaidForTest(false);
        WXAPIFactory.installedForTest(false);
        WXAPIFactory.lastSent = null;
    }

    /** The pay button, then a choice in ChooseAccountTypePopupView (gm Alipay, gp WeChat) and its ensure. */
    private static void pay(OrderInfoActivity a, int choice) {
        // Both the method choice and the confirm are in the same popup, so the choice must be
        // clicked before the confirm.
        click(a, R.id.n0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(choice).performClick();
        popup.findViewById(R.id.gs).performClick();
    }

    @Test
    public void collectsPaymentWithAlipay() throws Exception {
        login();
        OrderInfoActivity a = open("C3003", 1);
        assertEquals("待收款", text(a, R.id.mv));
        pay(a, R.id.gm);
        // With PayTask answering not paid, a cancel toast appears and the order stays at 12.
        await(() -> "支付已取消".equals(lastToast()));
        assertEquals("12", status("C3003"));

        PayTask.answerPaidForTest(true);
        // Recorded so the loop below can tell when the client has fetched a new pay string.
        String first = server.order("C3003").get("payReq").getAsString();
        pay(a, R.id.gm);
        // The backend hears from Alipay once the pay string was fetched; the screen then reloads the order.
        for (int i = 0; i < 500 && first.equals(server.order("C3003").get("payReq").getAsString()); i++) Thread.sleep(20);
        server.pay("C3003");
        await(() -> "支付成功".equals(lastToast()) && "已完成".equals(text(a, R.id.mv)));
    }

    @Test
    public void weChatPayNeedsWeChatAndSendsThePayString() throws Exception {
        login();
        OrderInfoActivity a = open("C3003", 1);
        pay(a, R.id.gp);
        // Without WeChat installed, the screen only shows the toast from string c4 and sends
        // nothing.
        await(() -> a.getString(R.string.c4).equals(lastToast()));
        WXAPIFactory.installedForTest(true);
        pay(a, R.id.gp);
        await(() -> WXAPIFactory.lastSent != null);
        assertTrue(WXAPIFactory.lastSent.prepayId.startsWith("wx"));
        // The request carries the partner id and package value the stub returns, and the order
        // status stays 12 until payment is confirmed.
        assertEquals("1900000109 Sign=WXPay", WXAPIFactory.lastSent.partnerId + " " + WXAPIFactory.lastSent.packageValue);
        assertEquals("12", status("C3003"));
    }

    @Test
    public void ratingStoresTheCommentAndTheOrderLeaves13() throws Exception {
        login();
        OrderInfoActivity a = open("C3005", 1);
        assertEquals("评价客户", text(a, R.id.n0));
        click(a, R.id.n0);
        EvaluaActivity e = follow(a, EvaluaActivity.class);
        assertEquals("李女士", text(e, R.id.dl));
        click(e, R.id.dr);
        ((EditText) e.findViewById(R.id.dt)).setText("准时守信");
        // The counter shows the four typed characters out of a limit of 140.
        assertEquals("4/140", text(e, R.id.du));
        tap(e, "提交评价");
        await(e::isFinishing);
        JsonObject comment = server.order("C3005").getAsJsonObject("comment");
        assertEquals("准时守信 4", comment.get("content").getAsString() + " "
                + comment.getAsJsonArray("detail").get(0).getAsJsonObject().get("grade").getAsInt());
        // Submitting the rating moves the order from 13 to 14, and the screen then hides the
        // rating button.
        assertEquals("14", status("C3005"));
        await(() -> "已评价".equals(text(a, R.id.mv)));
        assertEquals(View.GONE, a.findViewById(R.id.n0).getVisibility());
    }

    @Test
    public void aPushThatTheOrderIsDoneOpensTheRating() throws Exception {
        login();
        OrderInfoActivity a = open("C3005", 1);
        // The push dialog depends on this stored flag; it is set before the push is posted.
        SharedPrefs.getInstance().put("orderEvent", "false");
        // Posted sticky, so a subscriber that registers later still receives it; status "13" is
        // what leads to the rating screen.
        EventBus.getDefault().postSticky(new MyReceiveBean("订单", "车主已付款", new PushInfoBean("C3005", "13", "ORDER_EVENT", "")));
        clickDialog(R.id.m_);
        started(a, EvaluaActivity.class);
    }
}
