/*
 * Exercises the app's background parts under Robolectric. LocationService buffers fixes in
 * DriveStore and uploads them to the stub server. DriverServiceServant shows a foreground
 * notification, is restarted by an alarm and rebinds LocationService. ContentSpStore reads and
 * writes through the provider into shared preferences, and an expired token sends the driver to
 * LoginActivity. The location test advances the main looper with idleFor, so the service's timed
 * work runs in order, while network and provider state are switched between steps.
 */
package telnezo.yycarofdriver;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Activity.MainActivity;
import telnezo.yycarofdriver.Activity.MyPurseActivity;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.Service.DriverServiceServant;
import telnezo.yycarofdriver.Session.DriveStore;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background: location upload, keep-alive service, content provider; login expiry. */
public class BackgroundTest extends AppTest {
    /**
     * The Robolectric application, used for system services, preferences and starting services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void uploadsTheRunningOrdersFixesOnceTheyCanBeSent() throws Exception {
        login();
        DriveStore buffer = DriveStore.getInstance(app);
        // Creating the service marks ServiceIsRun "true" in the provider store, and destroying it
        // sets "false".
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        assertEquals("true", ContentSpStore.getValue("ServiceIsRun", ""));
        shadowOf(getMainLooper()).idle();
        assertTrue(buffer.loadAll().isEmpty());   // no order running: the fix is not kept

        // A status of 3 and a running order make the next fix be kept; with no active network it
        // stays in the buffer, so one fix remains after 10 s.
        ContentSpStore.putValue("status", "3");
        ContentSpStore.putValue("RuningOrderNo", "C3001");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, buffer.loadAll().size());   // no network: kept for the next upload

        // Restoring the saved network info lets the next tick upload the buffer. The server's
        // track for C3001 then holds two fixes, and the first carries status 3 and latitude
        // 30.5728.
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> buffer.loadAll().isEmpty());
        JsonArray track = server.order("C3001").getAsJsonArray("track");
        assertEquals(2, track.size());
        JsonObject fix = track.get(0).getAsJsonObject();
        assertEquals("3", fix.get("status").getAsString());
        assertEquals("30.5728", fix.get("latitude").getAsString());
        service.destroy();
        assertEquals("false", ContentSpStore.getValue("ServiceIsRun", ""));
    }

    @Test
    public void keepAliveServiceShowsItsNotificationAndRestartsLocationService() throws Exception {
        // startCommand(0, 1) runs onStartCommand; the servant's foreground notification shows
        // R.string.dc, and tapping it opens MainActivity.
        DriverServiceServant servant = Robolectric.buildService(DriverServiceServant.class).create().startCommand(0, 1).get();
        Notification n = shadowOf(servant).getLastForegroundNotification();
        assertEquals(app.getString(R.string.dc), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // the 20 s alarm starts the service again
        PendingIntent alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation;
        // Clearing the started services ensures the next one seen was started by the alarm, not by
        // building the servant.
        shadowOf(app).clearStartedServices();
        alarm.send();
        assertEquals(DriverServiceServant.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A disconnect of LocationService makes the servant start it again and bind a second time,
        // which gives two bound connections.
        ServiceConnection binding = shadowOf(app).getBoundServiceConnections().get(0);
        binding.onServiceDisconnected(new ComponentName(app, LocationService.class));
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void valuesGoThroughTheProviderIntoItsStore() {
        ContentSpStore.putValue("RuningOrderNo", "C3001");
        // Values written through the provider land in the SPHelper_sp_main preferences file, and a
        // key never put returns the caller's default.
        assertEquals("C3001", app.getSharedPreferences("SPHelper_sp_main", 0).getString("RuningOrderNo", null));
        assertEquals("C3001", ContentSpStore.getValue("RuningOrderNo", ""));
        assertEquals("none", ContentSpStore.getValue("neverPut", "none"));
    }

    @Test
    public void expiredLoginLeadsToLoginWithTheExpiryMessage() throws Exception {
        login();
        // The token is expired on the server, and push tags are set first so the test can check
        // that login clears them.
        server.expire((String) SharedPrefs.getInstance().get("token", ""));
        JPushInterface.setTags(app, 0, Collections.singleton("10001"));
        MyPurseActivity purse = start(MyPurseActivity.class);
        // MyPurseActivity makes two refused requests, each starting LoginActivity, so the test
        // builds LoginActivity from the second intent.
        started(purse, LoginActivity.class);   // the wallet was refused; then the account it loads next
        Intent next = started(purse, LoginActivity.class);
        assertEquals("true", SharedPrefs.getInstance().get("expire", ""));

        // LoginActivity shows R.string.al, clears the push tags and resets the expire flag to "".
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals(app.getString(R.string.al), lastToast());
        assertTrue(JPushInterface.currentTags().isEmpty());
        assertEquals("", SharedPrefs.getInstance().get("expire", ""));
    }
}
