/*
 * Foreground service that keeps LocationService started and bound. onCreate builds the shared
 * binder and connection, posts the ongoing notification and schedules an alarm that starts this
 * service again 20 seconds later. Each start command binds to LocationService through the one
 * connection; when that connection drops, or this service is destroyed, LocationService is started
 * again and rebound. Clients binding here get a binder that only reports this class's simple name.
 */
package telnezo.yycarofdriver.Service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.Activity.MainActivity;
import telnezo.yycarofdriver.MyAidlInterface;
import telnezo.yycarofdriver.R;

public class DriverServiceServant extends Service {
    private NotificationManager notificationManager;
    private NotificationChannel notificationChannel;
    private Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the one binder created in onCreate, which always runs before onBind.
        return binder;
    }

    ServantBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();

        // onStartCommand, the disconnect handler and onDestroy all pass this same connection to
        // bindService.
        connection = new LocalServiceConnection();
        binder = new ServantBinder();
        notificationManager = null;
        notificationChannel = null;

        startForegroundNotification();
    }

    private void startForegroundNotification() {

        Intent appIntent = new Intent(getApplicationContext(), MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, appIntent, 0);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            if (notificationManager == null) {
                notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            }

            if (notificationChannel == null) {
                // Created once per instance; its id must match the one given to the builder below,
                // or the notification has no channel on O and later.
                notificationChannel = new NotificationChannel(getString(R.string.d_), "DriverServiceServant", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription(getString(R.string.db));
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.TRANSPARENT);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), getString(R.string.d_));

            notification = builder.setSmallIcon(R.mipmap.ag)
                    .setContentIntent(contentIntent)
                    .setContentTitle(getString(R.string.d8))
                    .setContentText(getString(R.string.dc))
                    .build();
        } else {
            // Before O there are no channels, so priority is set on the notification itself.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

            builder.setPriority(Notification.PRIORITY_DEFAULT);
            builder.setSmallIcon(R.mipmap.ag);
            builder.setContentTitle(getString(R.string.d8));
            builder.setContentText(getString(R.string.dc));
            builder.setContentIntent(contentIntent);

            notification = builder.build();
        }

        startForeground(NotificationIds.foregroundId, notification);

        AlarmManager manager = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(this, DriverServiceServant.class);

        // The alarm starts this service again.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, 0);

        // 20 * 1000 = 20000 ms from now on the boot-relative clock, which keeps counting during
        // sleep; the wakeup type wakes the device to deliver it.
        long triggerAtTime = SystemClock.elapsedRealtime() + 20 * 1000;

        // One-shot and set only from onCreate, so each new instance schedules one restart; an
        // equal PendingIntent replaces any earlier alarm.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
    }

    class ServantBinder extends MyAidlInterface.MyAidlStub {

        @Override
        public String getServiceName() throws RemoteException {
            return DriverServiceServant.class.getSimpleName();
        }
    }

    LocalServiceConnection connection;

    /**
     * A lost connection triggers a restart of LocationService and a fresh bind with this same
     * object.
     */
    class LocalServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("Nolan", "-----------绑定本地服务成功----------------");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("Nolan", "-----------本地服务挂了----------------");

            // From O on, startForegroundService obliges LocationService to call startForeground
            // soon after it starts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                DriverServiceServant.this.startForegroundService(new Intent(DriverServiceServant.this, LocationService.class));
            } else {
                DriverServiceServant.this.startService(new Intent(DriverServiceServant.this, LocationService.class));
            }

            DriverServiceServant.this.bindService(new Intent(DriverServiceServant.this, LocationService.class), connection, Context.BIND_IMPORTANT);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("Nolan", "-----------远程服务活了----------------");
        // Runs on every start, the alarm's included, so the bind is requested again each time.
        bindService(new Intent(this, LocationService.class), connection, Context.BIND_IMPORTANT);
        // START_STICKY makes the system recreate the service after it is killed, which reruns
        // onCreate and schedules a new alarm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the notification before restarting LocationService below.
        stopForeground(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(new Intent(DriverServiceServant.this, LocationService.class));
        } else {
            startService(new Intent(DriverServiceServant.this, LocationService.class));
        }

        bindService(new Intent(DriverServiceServant.this, LocationService.class), connection, Context.BIND_IMPORTANT);
    }
}
