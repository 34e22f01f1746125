/*
 * Rebroadcasts a received driver message every second on the worker thread until destroyed. Each
 * intent's serializable extra goes into a broadcast under a fixed action and is resent in a loop
 * that ends only when onDestroy clears running or the thread is interrupted; later intents wait in
 * the queue meanwhile.
 */
package telnezo.yycarofdriver.Service;

import android.app.IntentService;
import android.content.Intent;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;

public class MyService extends IntentService {
    public String broadcastAction = "DriveJpushMsg_hint";

    /**
     * Volatile because onDestroy writes it on the main thread while the worker loop reads it.
     */
    private volatile boolean running=true;//是否循环发送广播接收信息
    private MyReceiveBean receivedMessage;
    private Intent broadcastIntent;

    public MyService() {
        super("MyService");
    }

    private void broadcastLoop(){

        try {
            while (running) {
                sendBroadcast(broadcastIntent);
                Thread.sleep(1000);
            }

        } catch (InterruptedException e) {
        }
    }


    @Override
    protected void onHandleIntent(Intent workIntent) {

        if (workIntent != null) {
            receivedMessage = (MyReceiveBean) workIntent.getSerializableExtra("JpushDriverMsg");
            broadcastIntent = new Intent(broadcastAction);
            broadcastIntent.putExtra("JpushDriverInfo",receivedMessage);

            broadcastLoop();
        }

    }


    @Override
    public void onDestroy() {

        running = false;//设置running为false,跳出（while (running)）循环,不再发广播

        super.onDestroy();

    }

}
