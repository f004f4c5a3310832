/*
 * Carries a praise-check signal through a local broadcast whose action is the package name plus
 * ACTION. send posts it from any context, while an instance registers a receiver on its activity
 * that forwards each broadcast to its Listener. regist must run before a signal can arrive, and
 * unregist detaches the receiver.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PraiseCheckManager {
    public static final String ACTION = ".praise_check";

    private Activity activity;
    private Listener listener;

    /**
     * 褒めチェック通知を送信
     * @param context Context
     */
    public static void send(Context context) {
        Intent intent = new Intent();
        // A receiver matches only when its filter is built from the same package name, as regist
        // does.
        intent.setAction(context.getPackageName() + ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public PraiseCheckManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void regist() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(activity.getPackageName() + ACTION);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter);
    }

    public void unregist() {
        if (activity != null && receiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        }
    }

    /**
     * Created with each instance, so regist and unregist act on the same receiver object.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            listener.onReceive();
        }
    };

    public interface Listener {
        void onReceive();
    }
}
