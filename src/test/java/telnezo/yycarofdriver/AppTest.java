package telnezo.yycarofdriver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.io.File;
import org.robolectric.shadows.ShadowActivity;
import android.provider.MediaStore;
import android.os.Environment;
import android.net.Uri;
import android.graphics.Bitmap;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StubServer;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.ShowView.LoadingView;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: one stub server in-process for all tests, reset before each; waiting, clicking, toasts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    /**
     * Static so the server outlives each test instance, because JUnit builds a new instance for
     * every test method.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        // Started once for the whole JVM, then reset before every test.
        if (server == null) server = StubServer.start("stubs/server/data.json");
        server.reset();
        // Settings as the suite gives them, whatever an earlier test changed.
        System.setProperty("driver.api.url", server.baseUrl());
        System.setProperty("oss.endpoint", server.ossEndpoint());
        System.clearProperty("amap.location");
        System.clearProperty("amap.poi.file");
        // Each test gets a new bus: subscribers and sticky events of earlier tests are gone.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, EventBus.getDefault() builds a fresh bus on its next call.
        bus.set(null, null);
        // As in a new process: the API client (built on the URL setting), the provider's value cache, the location buffer
        // and the photo compressor (both kept on the first test's context) start again.
        for (String[] f : new String[][]{{"DriveOkhttp.RetrofitClient", "instance"}, {"ContentProviderAndSp.SpHelper", "cache"},
                {"Session.DriveStore", "instance"}, {"Utils.PhotoFileManager", "instance"}}) {
            // Each name is resolved under the app package; a renamed class or field fails here
            // with a reflection exception.
            Field field = Class.forName("telnezo.yycarofdriver." + f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // FileProvider keeps the first test's storage folder; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Logged in as the sample driver, as LoginActivity leaves it. */
    protected void login() {
        SharedPrefs.getInstance().put("token", server.token(PHONE));
        SharedPrefs.getInstance().put(" driverUid", "10001");
        SharedPrefs.getInstance().put("phone", PHONE);
    }

    /** Runs the main looper until the condition holds (network answers arrive on io threads), at most 10 s. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 20 ms sleep make the 10 s. The looper is idled before each check so
        // callbacks posted from io threads have run.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs what the click posted to the main thread, so callers can
        // assert at once.
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen of this type a started, once it is the newest one started (answers come later). */
    protected static Intent started(Activity a, Class<?> type) throws Exception {
        // Peeking leaves the intent queued so the wait can retry; ComponentName equality compares
        // package and class.
        await(() -> shadowOf(a).peekNextStartedActivity() != null && new ComponentName(a, type).equals(shadowOf(a).peekNextStartedActivity().getComponent()));
        // This consumes the intent, so a second call waits for a further start of the same screen.
        return nextStarted(a);
    }

    /** On to the screen of this type a started, built with the intent it was started with. */
    protected static <T extends Activity> T follow(Activity a, Class<T> type) throws Exception {
        // setup() creates, starts and resumes the new screen before it is returned.
        return Robolectric.buildActivity(type, started(a, type)).setup().get();
    }

    /** An order's screen as my orders (type 1) or the hall (2) opens it: the order number as a sticky event. */
    protected static <T extends Activity> T openOrder(Class<T> screen, String orderNo, int type) {
        // Posted sticky before the screen is built, so the screen receives it when it subscribes.
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(orderNo, type));
        return start(screen);
    }

    /** "orderNo type" of the order a screen asked to open (its sticky OrderInfoOrderNoEvent). */
    protected static String openedOrder() {
        OrderInfoOrderNoEvent e = EventBus.getDefault().getStickyEvent(OrderInfoOrderNoEvent.class);
        // Throws a NullPointerException when no such sticky event is held.
        return e.getOrderNo() + " " + e.getType();
    }

    /** The text a TextView shows ("" while there is none). */
    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        // A view that is not a TextView throws ClassCastException.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    /** The shown views with exactly this text, in layout order. */
    protected static List<View> withText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring, so the list is narrowed to exact
        // matches.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        return found;
    }

    /** Taps the last shown view with exactly this text, or the clickable row holding it. */
    protected static void tap(Activity a, String text) {
        List<View> found = withText(a, text);
        // Throws when no view has the text; the walk up assumes some ancestor is clickable.
        View v = found.get(found.size() - 1);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The dialog in front, once one holding this view shows. */
    protected static Dialog dialog(int id) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Title and message of the result dialog once one shows. */
    protected static String resultDialog() throws Exception {
        Dialog d = dialog(R.id.jf);
        // Title and message are joined by one space.
        return text(d, R.id.jf) + " " + text(d, R.id.jg);
    }

    /** Clicks a button of the newest dialog (R.id.m_ confirms a hint dialog, R.id.ji closes a result dialog). */
    protected static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Checks the next screen a started is the dialler with this number. */
    protected static void assertDials(Activity a, String number) {
        Intent dial = nextStarted(a);
        // Action and data are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_DIAL + " tel:" + number, dial.getAction() + " " + dial.getData());
    }

    /** Turns the device's location (GPS and network) off or on. */
    protected static void location(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Turns the device's network off or on. */
    protected static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Whether the app's loading dialog is in front. */
    protected static boolean loading() {
        return ShadowDialog.getLatestDialog() instanceof LoadingView && ShadowDialog.getLatestDialog().isShowing();
    }

    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** An address on this machine where nothing listens. */
    protected static String deadUrl() throws IOException {
        // Port 0 lets the system pick a free port. Closing the socket on leaving the try frees it,
        // so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /** The order's status on the server. */
    protected static String status(String orderNo) {
        return server.order(orderNo).get("status").getAsString();
    }

    /** The record in one of the stub server's lists whose field holds this value (live: changes reach the server), or null. */
    protected static JsonObject record(String list, String field, String value) {
        for (JsonElement e : server.data().getAsJsonArray(list))
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** The key of an uploaded photo's url, once the object store is seen to hold it. */
    protected static String stored(String url) {
        String[] bucketKey = url.substring(server.ossEndpoint().length() + 1).split("/", 2);
        assertNotNull(server.object(bucketKey[0], bucketKey[1]));
        return bucketKey[1];
    }

    /** The text of the newest toast, also for the app's own toast layouts. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Toasts with a view are read from that view; the others from the shadow's recorded text.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        // Depth-first: the first TextView wins even if its text is empty; null when the tree holds
        // none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** The rows a list shows, laid out tall enough for all of them. */
    protected static List<View> shownRows(android.support.v7.widget.RecyclerView list) {
        // Exact 720 x 9000 px so the list lays out a child for every row that fits; rows past 9000
        // px are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 9000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The camera: a small JPEG written where EXTRA_OUTPUT points (FileProvider path "photo" = external Pictures), answered RESULT_OK. */
    protected static void answerCamera(Activity a) throws Exception {
        // Consumes the camera request, so each capture the screen starts needs its own answer.
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri where = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the "photo" root is handled; its file is written under external Pictures, named by
        // the uri's last segment.
        assertEquals("photo", where.getPathSegments().get(0));
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Pictures/" + where.getLastPathSegment()))) {
            // An 8 x 8 bitmap at JPEG quality 80 keeps the file tiny but decodable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result arrives only after the file exists, as with a real camera.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }
}
