/*
 * Keeps LocationService running: every start command binds to it with BIND_IMPORTANT, and when
 * that connection drops the connection itself starts and rebinds it. On destroy it does the same
 * restart unless the "service_servant" value in ContentSpStore is non-empty, in which case it only
 * resets that value to empty. Its binder answers one remote call with the service's class name.
 */
package telnezo.yycarofdriver.Service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.IServant;

public class DriverServiceServan extends Service {

    /**
     * Both are created in onCreate, which runs before onBind and onStartCommand, so neither is
     * null when returned or used.
     */
    ServantBinder servantBinder;
    LocalServiceConnection localConnection;

    @Override
    public IBinder onBind(Intent intent) {
        return servantBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localConnection=new LocalServiceConnection();
        servantBinder=new ServantBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("Robin","-----------远程服务活了----------------");
        Intent intent_local=new Intent(this, LocationService.class);

        bindService(intent_local,localConnection,BIND_IMPORTANT);

        // Asks the system to recreate the service after it is killed; the incoming intent is not
        // read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The value defaults to "", so an absent or empty value triggers the restart, while any
        // other value skips it once and is then cleared.
        if("".equals(ContentSpStore.getValue("service_servant",""))){
            Intent intent_local=new Intent(this, LocationService.class);
            startService(intent_local);//重新启动本地服务
            bindService(new Intent(this, LocationService.class), localConnection, BIND_IMPORTANT);
        }else{
            ContentSpStore.putValue("service_servant","");
        }
    }

    class ServantBinder extends IServant.ServantStub {

        @Override
        public String getServiceName() throws RemoteException {
            return DriverServiceServan.class.getSimpleName();
        }
    }

    class LocalServiceConnection implements ServiceConnection{

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("Robin","-----------绑定本地服务成功----------------");

        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("Robin","-----------本地服务挂了----------------");
            // Starting before rebinding keeps LocationService running apart from the binding;
            // reusing localConnection means a later drop lands here again.
            Intent intent_local = new Intent(DriverServiceServan.this, LocationService.class);
            //启动本地服务
            startService(intent_local);
            bindService(new Intent(DriverServiceServan.this, LocationService.class), localConnection, BIND_IMPORTANT);
        }
    }
}
