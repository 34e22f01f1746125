/*
 * Handles JPush broadcasts and hands push content to the rest of the app. For a custom message or
 * a received notification, it reads the title, text and extras JSON, parses the JSON into a
 * PushInfoBean and posts a sticky MyReceiveBean on EventBus. When a notification is opened, it
 * starts MainActivity with the push extras and stores the order number. Every message and
 * notification path first writes "false" under the "orderEvent" preference. Registration
 * broadcasts are matched but ignored.
 */
package telnezo.yycarofdriver.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Activity.MainActivity;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PushInfoBean;
import telnezo.yycarofdriver.Utils.SharedPrefs;

@NBSInstrumented
public class DriverReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The registration id broadcast is recognised only so it falls into no other branch;
        // nothing is done with it.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            handleMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            handleNotification(context, false, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent launchIntent = new Intent(context, MainActivity.class);
            launchIntent.putExtras(bundle);
            // NEW_TASK is required because a receiver's context is not an activity and cannot
            // start one in an existing task.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
            handleNotification(context, true, bundle);
        }
    }

    private void handleMessage(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        Log.d("Alex", " MESSAGE_title : " + title);

        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        Log.d("Alex", " MESSAGE_message : " + message);

        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d("Alex", " MESSAGE_extras : " + extras);

        // Written before parsing, so the flag is reset even if the JSON below fails to parse.
        SharedPrefs.getInstance().put("orderEvent", "false");

        Gson gson = new Gson();
        PushInfoBean pushInfoBean;
        // The test is false for any Gson object, so parsing always goes through
        // NBSGsonInstrumentation.fromJson.
        if (!(gson instanceof Gson)) {
            pushInfoBean = gson.fromJson(extras, PushInfoBean.class);
        } else {
            pushInfoBean = NBSGsonInstrumentation.fromJson(gson, extras, PushInfoBean.class);
        }

        MyReceiveBean myReceiveBean = new MyReceiveBean(title, message, pushInfoBean);
        // postSticky keeps this event, so a subscriber that registers later, such as a screen
        // opened afterwards, still receives the latest push.
        EventBus.getDefault().postSticky(myReceiveBean);


    }

    /**
     * launchedForeground is true only on the notification-opened path, where the order number is
     * stored instead of an event being posted.
     */
    private void handleNotification(Context context, boolean launchedForeground, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d("Alex", " title : " + title);

        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d("Alex", "message : " + message);

        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d("Alex", "extras : " + extras);
        SharedPrefs.getInstance().put("orderEvent", "false");

        Gson gson = new Gson();
        PushInfoBean pushInfoBean;
        if (!(gson instanceof Gson)) {
            pushInfoBean = gson.fromJson(extras, PushInfoBean.class);
        } else {
            pushInfoBean = NBSGsonInstrumentation.fromJson(gson, extras, PushInfoBean.class);
        }

        if (launchedForeground) {
            // A notification without extras has no order to store.
            if (pushInfoBean != null)
                SharedPrefs.getInstance().put("startOrder", pushInfoBean.getOrderNo());
        } else {
            // pushInfoBean may be null here when the notification carried no extras, and the event
            // is posted anyway.
            MyReceiveBean myReceiveBean = new MyReceiveBean(title, message, pushInfoBean);
            EventBus.getDefault().postSticky(myReceiveBean);
        }
    }

}
