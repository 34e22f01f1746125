/*
 * Tests MainActivity after a stored login: the header values, the two services it starts, each
 * drawer entry, the location check before taking orders, the double-back exit and the update
 * prompt. slide advances simulated time so the drawer's open or close animation can finish,
 * because no frames are drawn. prompt stores the version answer, the must-update flag and the
 * description in SharedPrefs before starting MainActivity, and returns whatever dialog appeared
 * last. The update test first uploads an APK body to the stub's object store, then follows the
 * download into the installer intent.
 */
package telnezo.yycarofdriver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import telnezo.yycarofdriver.Activity.*;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.ShowView.LoadingDialog;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J2 home screen and drawer, J22 update prompt. */
public class MainTest extends AppTest {
    /**
     * Read through shadowOf to see which services and activities the app was asked to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the drawer's slide to its end (Robolectric draws no frames); true if open. */
    private static boolean slide(Activity main) {
        DrawerLayout drawer = main.findViewById(R.id.e7);
        // 30 steps of 50 ms give 1.5 s of looper time; computeScroll advances the drawer's
        // scroller once per step, standing in for the frame callbacks that would normally drive
        // it.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.LEFT);
    }

    @Test
    public void showsTheDriverAndEachDrawerItemOpensItsScreen() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), text(main, R.id.nn));
        assertEquals(PHONE, text(main, R.id.lg));
        assertEquals(PHONE, text(main, R.id.lk));
        // getNextStartedService consumes one entry per call, so the array must list the services
        // in the order MainActivity starts them.
        for (String service : new String[]{"AMap.LocationService", "Service.DriverServiceServant"})
            assertEquals("." + service, shadowOf(app).getNextStartedService().getComponent().getShortClassName());

        click(main, R.id.nm);
        assertTrue(slide(main));
        tap(main, "常用地址");
        started(main, MyLocationActivity.class);
        tap(main, "我的钱包");
        started(main, MyPurseActivity.class);
        tap(main, "设置");
        started(main, SettingActivity.class);
        // On each pass, tap or click sends the app to WebViewActivity, and the same contact page
        // is expected.
        for (String contact : new String[]{"联系客服", null}) {   // drawer item, then the title's right text
            if (contact == null) click(main, R.id.no); else tap(main, contact);
            started(main, WebViewActivity.class);
            // removeStickyEvent both reads and clears the sticky event, so the second pass cannot
            // pass on the first pass's URL.
            assertEquals("http://www.carservice.example/news/contact_service.html", EventBus.getDefault().removeStickyEvent(OpenUrlEvent.class).getUrl());
        }
    }

    @Test
    public void ordersNeedLocationAndBackTwiceWithinTwoSecondsExits() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        location(false);
        tap(main, "开始接单");
        // With location off, a dialog appears; confirming it must lead to the system location
        // settings rather than the order screen.
        clickDialog(R.id.ji);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(main).getAction());
        location(true);
        tap(main, "开始接单");
        started(main, ChangeOrderLocationActivity.class);
        tap(main, "我的订单");
        started(main, QueryOrdersActivity.class);

        click(main, R.id.nm);
        assertTrue(slide(main));
        main.onBackPressed();   // closes the drawer first
        assertFalse(slide(main));
        main.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        // 2100 ms is 100 ms past the two-second window, so the earlier press has expired.
        Thread.sleep(2100);   // the screen reads the wall clock
        main.onBackPressed();   // too late: asks again
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** MainActivity as LoginActivity opens it, after the version answer was stored. */
    private Dialog prompt(String version, String isMust) {
        login();
        SharedPrefs.getInstance().put("version", version);
        SharedPrefs.getInstance().put("IsMust", isMust);
        // The description holds a literal backslash followed by n; the assertion on the dialog
        // expects a real line break, so the screen must convert it.
        SharedPrefs.getInstance().put("updateDes", "1.修复问题\\n2.新功能");
        start(MainActivity.class);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void promptShownOnlyForAnotherVersionAndLaterOnlyWhenNotMust() throws Exception {
        // Login stores "1.0", so an equal version must produce no dialog at all.
        assertNull(prompt("1.0", "0"));
        Dialog optional = prompt("2.0", "0");
        assertEquals("1.修复问题\n2.新功能", text(optional, R.id.l4));
        optional.findViewById(R.id.l5).performClick();
        assertFalse(optional.isShowing());
        Dialog must = prompt("2.0", "1");
        // When IsMust is "1" the dismiss button is hidden, so the prompt cannot be skipped.
        assertEquals(View.GONE, must.findViewById(R.id.l5).getVisibility());
        must.findViewById(R.id.l6).performClick();   // no download address stored
        await(() -> "请求失败，请稍后重试".equals(lastToast()));
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        // 300 × 1024 = 307200 bytes are stored through a PUT, and the downloaded file's length is
        // compared against this count.
        byte[] apk = new byte[300 * 1024];
        HttpURLConnection put = (HttpURLConnection) new URL(server.ossEndpoint() + "/apps/driver.apk").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) { out.write(apk); }
        assertEquals(200, put.getResponseCode());
        SharedPrefs.getInstance().put("updateUrl", server.ossEndpoint() + "/apps/driver.apk");

        prompt("2.0", "1").findViewById(R.id.l6).performClick();
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        // The progress reaches 100 only after every byte has been read, so this also checks that
        // the download completed.
        assertEquals(100, loading.getProgress());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.length, new File(app.getExternalCacheDir(), "driver.apk").length());
    }
}
