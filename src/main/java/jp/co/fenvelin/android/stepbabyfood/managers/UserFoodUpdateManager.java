/*
 * Passes a changed user food id from one screen to others inside the app over a local broadcast
 * whose action is the package name plus ACTION. The static send posts the id. An instance holds a
 * Listener: regist subscribes its receiver to that same action, and unregist detaches it. Ids sent
 * before regist or after unregist never reach that listener.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UserFoodUpdateManager {
    public static final String ACTION = ".user_food_update";
    public static final String USERFOODID = "userFoodId";
    private Activity activity;
    private Listener listener;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the extra yields -1, so a listener gets -1 rather than a real id;
            // listener must be set before any broadcast arrives.
            listener.onReceive(intent.getIntExtra(USERFOODID, -1));
        }
    };

    /**
     * The action string built here must match the one in regist, or no receiver fires.
     */
    public static void send(Activity activity, int userFoodId) {
        Intent intent = new Intent();
        intent.setAction(activity.getPackageName() + ACTION);
        intent.putExtra(USERFOODID, userFoodId);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    public UserFoodUpdateManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void regist() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(activity.getPackageName() + ACTION);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
    }

    public void unregist() {
        if (activity != null && receiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        }
    }

    public interface Listener {
        void onReceive(int userFoodId);
    }
}
