package telnezo.yycarofdriver;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StubServer;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: one stub server in-process for all tests, reset before each; waiting, clicking, toasts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start("stubs/server/data.json");
            System.setProperty("driver.api.url", server.baseUrl());
            System.setProperty("oss.endpoint", server.ossEndpoint());
        }
        server.reset();
        // Each test gets a new bus: subscribers and sticky events of earlier tests are gone.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // As in a new process: the provider's value cache and the location buffer (kept on the first test's context) start again.
        for (String[] f : new String[][]{{"ContentProviderAndSp.SpHelper", "cache"}, {"Session.DriveStore", "instance"}}) {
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
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The text of the newest toast, also for the app's own toast layouts. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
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
    protected static java.util.List<View> shownRows(android.support.v7.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 9000);
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The camera: a small JPEG written where EXTRA_OUTPUT points (FileProvider path "photo" = external Pictures), answered RESULT_OK. */
    protected static void answerCamera(Activity a) throws Exception {
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri where = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("photo", where.getPathSegments().get(0));
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Pictures/" + where.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }
}
