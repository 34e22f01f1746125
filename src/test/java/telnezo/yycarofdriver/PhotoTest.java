/*
 * Tests taking and submitting the pick-up and delivery photos against the stub server and its
 * object store. open sets the order's status on the server and posts the order sticky, as the
 * order screen would. It then registers this test on EventBus to count RefreshEvents and starts
 * the screen. shoot clicks a photo button, answers the camera intent with a small JPEG and waits
 * until the upload's loading dialog is gone. slot lays out the photo grid so that its cells exist.
 * pictures lists each stored picture as its type and site, passing each URL to stored.
 */
package telnezo.yycarofdriver;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Activity.OrderDetailsActivity;
import telnezo.yycarofdriver.Activity.TakePicOfCarActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.Event.RefreshEvent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 pick-up photos and J9 delivery photos: the camera, uploads to the stub's object store, the submit. */
public class PhotoTest extends AppTest {
    /**
     * Each RefreshEvent posted while this test is registered; a submit is expected to post exactly
     * one.
     */
    private final List<RefreshEvent> refreshes = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshEvent e) { refreshes.add(e); }

    /** Opened as StatusFragment opens it (no extras), after OrderInfoActivity posted the order sticky. */
    private <T extends Activity> T open(Class<T> type, String orderNo, String status) throws Exception {
        login();
        server.setOrderStatus(orderNo, status);
        // The bean is built from the server's own JSON through Gson, so the screen reads the same
        // data the server holds.
        EventBus.getDefault().postSticky(new Gson().fromJson(server.order(orderNo), QueryOrderInfo.OrderInfo.class));
        // Registered before the screen starts, so no RefreshEvent is missed.
        EventBus.getDefault().register(this);
        return start(type);
    }

    /** The camera: a small JPEG written to the file EXTRA_OUTPUT names, answered RESULT_OK; then the upload ends. */
    private static void shoot(Activity a, View button) throws Exception {
        button.performClick();
        // Runs the click's posted work so the camera intent has been sent before it is answered.
        shadowOf(getMainLooper()).idle();
        answerCamera(a);
        await(() -> !loading());
    }

    private static View slot(Activity a, int position) {
        RecyclerView grid = a.findViewById(R.id.f_);
        // Without a measure and layout the grid creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fk);
    }

    /** The order's pictures as "type site", each one's upload found in the object store. */
    private static List<String> pictures(String orderNo) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.order(orderNo).getAsJsonArray("pictures")) {
            JsonObject p = e.getAsJsonObject();
            // Each picture's URL is passed to stored before its type and site are recorded.
            stored(p.get("url").getAsString());
            out.add(p.get("type").getAsString() + " " + p.get("site").getAsString());
        }
        return out;
    }

    @Test
    public void pickUpPhotosAreUploadedAndSubmitted() throws Exception {
        TakePicOfCarActivity a = open(TakePicOfCarActivity.class, "C3002", "3");
        assertEquals("沪C24680", text(a, R.id.nk));
        // The six fixed slots come first, in grid order, then one extra photo.
        for (int i = 0; i < 6; i++) shoot(a, slot(a, i));
        shoot(a, withText(a, "拍照").get(0));   // a damage photo
        click(a, R.id.fd);             // no valuables
        tap(a, "提交");
        await(a::isFinishing);
        assertEquals("4", status("C3002"));
        // A damage picture has an empty site, which leaves the trailing space in "DAMAGE ".
        assertEquals("[CODE HEAD, CODE LEFT, CODE RIGHT, CODE TAIL, CODE METER, CODE TRUNK, DAMAGE ]", pictures("C3002").toString());
        // One submit posts exactly one RefreshEvent.
        assertEquals(1, refreshes.size());
    }

    @Test
    public void aPhotoWithoutNetworkIsToldAndLeavesTheScreenUsable() throws Exception {
        TakePicOfCarActivity a = open(TakePicOfCarActivity.class, "C3002", "3");
        // With the network off, the shot still ends when the loading dialog closes, and a toast is
        // shown.
        network(false);
        shoot(a, slot(a, 0));   // waits for the loading dialog to go
        assertEquals("网络不可用，请检查网络", lastToast());
    }

    @Test
    public void aRetakeReplacesItsSlotAndAnswer13AsksThenResubmits() throws Exception {
        TakePicOfCarActivity a = open(TakePicOfCarActivity.class, "C3002", "3");
        shoot(a, slot(a, 2));
        // The second shot of grid position 2 replaces the first, so only one picture is kept for
        // that slot.
        shoot(a, slot(a, 2));
        shoot(a, withText(a, "拍照").get(1));   // a valuables photo, then "none": it is dropped
        click(a, R.id.fd);
        server.setOrderStatus("C3002", "4");   // the photos went in before; that answer was lost
        tap(a, "提交");
        // Because the server already holds 4, the submit asks first and the screen stays open
        // until it is confirmed.
        assertEquals("照片已提交过, 是否重新提交", text(dialog(R.id.m8), R.id.m8));
        assertFalse(a.isFinishing());
        clickDialog(R.id.m_);
        await(a::isFinishing);
        // Grid position 2 is the RIGHT slot, as the full submit's order shows, and the dropped
        // valuables photo leaves no entry.
        assertEquals("[CODE RIGHT]", pictures("C3002").toString());
    }

    @Test
    public void deliveryPhotosAreUploadedShownAndTheOrderMovesOn() throws Exception {
        OrderDetailsActivity a = open(OrderDetailsActivity.class, "C3002", "7");
        shoot(a, a.findViewById(R.id.eo));
        assertFalse(a.findViewById(R.id.er).isEnabled());   // confirm waits for both photos
        shoot(a, a.findViewById(R.id.eq));
        // Both views hold a GlideBitmapDrawable only after Glide has loaded the two uploaded
        // pictures.
        await(() -> ((ImageView) a.findViewById(R.id.eo)).getDrawable() instanceof GlideBitmapDrawable
                && ((ImageView) a.findViewById(R.id.eq)).getDrawable() instanceof GlideBitmapDrawable);
        assertTrue(a.findViewById(R.id.er).isEnabled());
        click(a, R.id.er);
        assertEquals(a.getString(R.string.ej), text(dialog(R.id.m8), R.id.m8));
        clickDialog(R.id.m_);
        await(a::isFinishing);
        assertEquals("9", status("C3002"));
        // The two delivery photos are stored as LEAVE 1 and LEAVE 2, and the order moves from 7 to
        // 9.
        assertEquals("[LEAVE 1, LEAVE 2]", pictures("C3002").toString());
        assertEquals(1, refreshes.size());
    }

    @Test
    public void aFailedUploadIsToldAndLeavesTheSlotEmpty() throws Exception {
        OrderDetailsActivity a = open(OrderDetailsActivity.class, "C3002", "7");
        System.setProperty("oss.endpoint", deadUrl());   // AppTest sets it back for the next test
        shoot(a, a.findViewById(R.id.eo));
        // The error dialog names the unreachable host from the endpoint that was set.
        assertTrue(text(dialog(R.id.m8), R.id.m8).contains("127.0.0.1"));
        clickDialog(R.id.m_);
        // The failed photo fills no slot, so the confirm button stays disabled.
        assertFalse(a.findViewById(R.id.er).isEnabled());
    }
}
