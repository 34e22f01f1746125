/*
 * Tests the settings screen, the about page, logging out and the web page. Settings links post a
 * sticky OpenUrlEvent on the default EventBus, and url() reads its address after a tap. Logging
 * out is checked both in the app and on the stub server, which refuses the old token afterwards.
 * The web test calls the WebViewClient directly through Robolectric's ShadowWebView, since no real
 * page loads there.
 */
package telnezo.yycarofdriver;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import telnezo.yycarofdriver.Activity.AboutAppActivity;
import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Activity.SettingActivity;
import telnezo.yycarofdriver.Activity.WebViewActivity;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J20 settings, about, log out; J21 web page. */
public class SettingTest extends AppTest {
    /**
     * The application whose queues of started activities and stopped services the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String url() {
        // Throws NullPointerException when no OpenUrlEvent is sticky, that is, when the tap posted
        // none.
        return EventBus.getDefault().getStickyEvent(OpenUrlEvent.class).getUrl();
    }

    @Test
    public void logOutEndsTheSessionAndOpensLoginWithTheServicesStopped() throws Exception {
        login();
        String token = (String) SharedPrefs.getInstance().get("token", "");
        SettingActivity setting = start(SettingActivity.class);
        tap(setting, "退出登录");
        // Confirms the logout dialog with its m_ button.
        clickDialog(R.id.m_);
        Intent next = started(setting, LoginActivity.class);
        // getNextStoppedService pops the stopped services one at a time, so they must have stopped
        // in this order: the location service first, then the servant.
        for (String service : new String[]{"AMap.LocationService", "Service.DriverServiceServant"})
            assertEquals("." + service, shadowOf(app).getNextStoppedService().getComponent().getShortClassName());
        assertEquals("", SharedPrefs.getInstance().get("token", ""));
        // The old token is sent as a Bearer header. The stub answers with code "401", so the
        // session has ended on the server as well. The \A delimiter makes Scanner read the whole
        // body as one token.
        HttpURLConnection old = (HttpURLConnection) new URL(server.baseUrl() + "account/loginOut").openConnection();
        old.setRequestProperty("Authorization", "Bearer " + token);
        assertTrue(new Scanner(old.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"code\":\"401\""));

        // The toast appears when LoginActivity is started with the very intent that log-out sent.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals("您已退出登录", lastToast());
    }

    @Test
    public void settingsShowLocationClearTheCacheAndOpenAboutAndItsPages() throws Exception {
        login();
        File junk = new File(app.getCacheDir(), "junk");
        // 4096 bytes show as "4.00KB" (4096 / 1024 = 4.00). Clearing the cache empties the label
        // and deletes the file.
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("4.00KB", text(setting, R.id.f9));
        tap(setting, "清除缓存");
        assertEquals("缓存已清除", lastToast());
        assertEquals("", text(setting, R.id.f9));
        assertFalse(junk.exists());

        setting.findViewById(R.id.f8).performClick();   // the switch only mirrors the system setting: it opens it
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(setting).getAction());
        tap(setting, "用户协议");
        started(setting, WebViewActivity.class);
        assertEquals("http://www.app.example/news/driveragreement.html", url());
        tap(setting, "关于我们");
        AboutAppActivity about = follow(setting, AboutAppActivity.class);
        assertEquals("V1.0", text(about, R.id.cn));
        tap(about, "公司简介");
        started(about, WebViewActivity.class);
        assertEquals("http://www.driveapp.example/news/Introduction.html", url());
    }

    @Test
    public void webPageShowsTheEventsUrlWithItsTitleFollowsItsUrlRulesAndGoesBack() {
        // The event is posted before the start because the screen reads it on start and removes
        // it, as the assertNull below shows.
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.driveapp.example/news/Introduction.html"));
        WebViewActivity web = start(WebViewActivity.class);
        WebView view = web.findViewById(R.id.fj);
        ShadowWebView shadow = shadowOf(view);
        WebViewClient client = shadow.getWebViewClient();
        assertEquals("http://www.driveapp.example/news/Introduction.html", shadow.getLastLoadedUrl());
        assertNull(EventBus.getDefault().getStickyEvent(OpenUrlEvent.class));
        // The history entry is pushed by hand so that the back button later has a page to go back
        // to.
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        // onPageFinished is called directly because no page really finishes loading. It fills the
        // title view nk.
        client.onPageFinished(view, shadow.getLastLoadedUrl());
        assertFalse(text(web, R.id.nk).isEmpty());
        assertEquals(view.getTitle(), text(web, R.id.nk));   // Robolectric's page title is its URL

        // An UNKNOWN_TYPE hit result is not a tapped link. In that case the non-http scheme and
        // the .apk address go to an ACTION_VIEW intent, the phone path dials, and other pages load
        // in place (false).
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        for (String url : new String[]{"weixin://pay", "http://www.driveapp.example/driver.apk"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, url));
            Intent open = nextStarted(web);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(url, open.getDataString());
        }
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.driveapp.example/phone"));
        assertDials(web, "4000000000");
        assertFalse(client.shouldOverrideUrlLoading(view, "http://www.driveapp.example/news/b.html"));

        // With SRC_ANCHOR_TYPE, a tapped link, even an ordinary page is overridden (true).
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, null));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.driveapp.example/news/a.html"));
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        // The first back tap makes the WebView go back once and leaves the screen open. The second
        // tap finishes the screen.
        click(web, R.id.jb);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        click(web, R.id.jb);
        assertTrue(web.isFinishing());
    }
}
