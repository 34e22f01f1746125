/*
 * Drives JPush delivery end to end under Robolectric and checks what the screen in front does with
 * each message. push builds an intent shaped like JPush's broadcast, sends it to the app and
 * drains the main looper, so the receiver and anything it posts have run before the assertions.
 * main signs in, grants location and builds MainActivity, and keeps its controller in screen so a
 * test can pause and resume it. The tests cover an order offer and grabbing it, SHOW and
 * ORDER_EVENT messages sharing one hint dialog, a notification held while paused, and a tapped
 * notification reopening MainActivity with a saved order.
 */
package telnezo.yycarofdriver;

import android.app.Dialog;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import telnezo.yycarofdriver.Activity.MainActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** J5: JPush's broadcasts to the declared DriverReceiver, handled by the screen in front by their "operate". */
public class PushTest extends AppTest {
    /**
     * Controller of the MainActivity that main built last, kept so a test can drive its lifecycle
     * afterwards with pause and resume.
     */
    private ActivityController<MainActivity> screen;

    /** JPush hands a custom message or a notification to the app. */
    private static void push(String action, String text, String orderNo, String operate) {
        // setPackage keeps the broadcast inside the app, so only receivers declared in this
        // package get it.
        Intent i = new Intent(action).setPackage("telnezo.yycarofdriver");
        // A custom message carries its text under EXTRA_MESSAGE, and every other action carries it
        // under EXTRA_ALERT. For example, ACTION_NOTIFICATION_RECEIVED with "订单C3001有更新" puts that
        // text in EXTRA_ALERT.
        i.putExtra(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action) ? JPushInterface.EXTRA_MESSAGE : JPushInterface.EXTRA_ALERT, text);
        // The extras JSON is built by concatenation, so the values go in unescaped and must
        // contain no quotes. ("C1002", "ORDER_PUSH_EVENT") gives
        // {"orderNo":"C1002","operate":"ORDER_PUSH_EVENT"}, and an empty orderNo gives
        // "orderNo":"".
        i.putExtra(JPushInterface.EXTRA_EXTRA, "{\"orderNo\":\"" + orderNo + "\",\"operate\":\"" + operate + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        // sendBroadcast only queues the delivery. Idling the main looper runs the receiver and
        // whatever it posts before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A null intent is a plain start. A captured intent replays the way the app was opened.
     */
    private MainActivity main(Intent intent) {
        // Both steps come before setup() because setup() runs create, start and resume in one go,
        // so they must be done before the screen first runs.
        login();
        grantLocation();
        return (screen = Robolectric.buildActivity(MainActivity.class, intent).setup()).get();
    }

    @Test
    public void aPushedOrderOfferShowsAndConfirmingGrabsIt() throws Exception {
        main(null);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "新订单", "C1002", "ORDER_PUSH_EVENT");
        // The offer dialog is found by view l0, the same view that is clicked later to confirm the
        // grab.
        Dialog offer = dialog(R.id.l0);
        assertEquals("新订单 沪C24680(别克 英朗) ￥95.0", text(offer, R.id.kp) + " " + text(offer, R.id.ky) + " " + text(offer, R.id.kz));
        assertEquals("true", SharedPrefs.getInstance().get("orderEvent", ""));
        assertNull(EventBus.getDefault().getStickyEvent(MyReceiveBean.class));

        // Confirming is checked in two places: on screen, and on the stub server, where order
        // C1002 must now carry uidDriver 10001.
        offer.findViewById(R.id.l0).performClick();
        assertEquals("抢单成功", text(dialog(R.id.jf), R.id.jf));
        assertEquals("10001", server.order("C1002").get("uidDriver").getAsString());
    }

    @Test
    public void aShownMessageAndAnOrderEventEachGetTheirDialog() throws Exception {
        MainActivity a = main(null);
        // A SHOW message with an empty order number shows only its text. Dismissing it with m9
        // starts no screen, which the null from nextStarted confirms.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "明日系统维护", "", "SHOW");
        Dialog hint = dialog(R.id.m8);
        assertEquals("明日系统维护", text(hint, R.id.m8));
        hint.findViewById(R.id.m9).performClick();
        assertEquals("true", SharedPrefs.getInstance().get("orderEvent", ""));
        assertNull(nextStarted(a));

        // a notification that comes while the screen is in the background is handled once it is back
        screen.pause();
        // The push arrives while the screen is paused, so the latest dialog is still the old hint.
        // No new dialog is shown before resume.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "订单C3001有更新", "C3001", "ORDER_EVENT");
        assertSame(hint, ShadowDialog.getLatestDialog());
        screen.resume();
        // The dialog is looked up again after resume because the held notification is shown then.
        hint = dialog(R.id.m8);
        assertEquals("订单C3001有更新", text(hint, R.id.m8));
        // the hall opened another order before: the pushed order is the one shown
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent("A4001", 2));
        // Confirming with m_ opens OrderInfoActivity. The plate and status asserted below come
        // from C3001's stub record, not from A4001's.
        hint.findViewById(R.id.m_).performClick();
        OrderInfoActivity order = follow(a, OrderInfoActivity.class);
        // The detail screen loads asynchronously, so the test waits for mv to be filled before
        // reading it.
        await(() -> !text(order, R.id.mv).isEmpty());
        assertEquals("沪A12345 前往接车", text(order, R.id.mt) + " " + text(order, R.id.mv));
    }

    @Test
    public void anOrderEventOverAShownMessageIsTheOneConfirmed() throws Exception {
        MainActivity a = main(null);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "明日系统维护", "", "SHOW");
        Dialog hint = dialog(R.id.m8);
        // This arrives while the SHOW hint is still open. The same dialog instance gets the new
        // text, and confirming it opens order C3001.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "订单C3001有更新", "C3001", "ORDER_EVENT");
        assertSame(hint, ShadowDialog.getLatestDialog());
        assertEquals("订单C3001有更新", text(hint, R.id.m8));
        hint.findViewById(R.id.m_).performClick();
        started(a, OrderInfoActivity.class);
        assertEquals("C3001 1", openedOrder());
    }

    @Test
    public void aTappedNotificationOpensMainWhichOffersTheSavedOrder() throws Exception {
        // one with no extras opens the main screen and stores no order
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage("telnezo.yycarofdriver").putExtra(JPushInterface.EXTRA_ALERT, "系统通知"));
        shadowOf(getMainLooper()).idle();
        // The receiver starts MainActivity itself. getNextStartedActivity pops that intent from
        // the application's queue of started activities.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPrefs.getInstance().get("startOrder", ""));

        // With extras present, the opened intent is captured and C1003 is stored as startOrder, so
        // the next start of MainActivity can offer it.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "新订单", "C1003", "ORDER_PUSH_EVENT");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("C1003", SharedPrefs.getInstance().get("startOrder", ""));

        // Replaying the captured intent makes MainActivity offer C1003 and clear startOrder, so a
        // saved order is offered only once.
        main(opened);
        assertEquals("沪B67890(丰田 卡罗拉)", text(dialog(R.id.l0), R.id.ky));
        assertEquals("", SharedPrefs.getInstance().get("startOrder", ""));
    }
}
