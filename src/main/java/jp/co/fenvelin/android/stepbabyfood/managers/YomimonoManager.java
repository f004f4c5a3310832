/*
 * Works out whether each of four sections named in KEYS has a remote date at or after the last
 * saved click time for it, and reports the answer as four booleans over a local broadcast. check
 * reads one date per key from the remote config value "qa_badge", compares it with the click time
 * kept in shared preferences, and broadcasts the result. click saves the current time for each
 * section passed as false and broadcasts the flags as given. An instance registers a receiver for
 * the same action and forwards each broadcast to its Listener, in KEYS order.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.fenvelin.android.stepbabyfood.core.Util;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class YomimonoManager {
    public static final String ACTION = ".yomimono_update";
    /**
     * This order fixes the order of the four booleans in click, in the broadcast extras and in
     * Listener.onReceive; the same strings also serve as shared preference keys and as the JSON
     * field names read in check.
     */
    public static final String[] KEYS = {"osusume", "babyfood", "odekake", "event"};
    private Activity activity;
    private Listener listener;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, so a partial broadcast clears the absent flags.
            listener.onReceive(intent.getBooleanExtra(KEYS[0], false),
                    intent.getBooleanExtra(KEYS[1], false),
                    intent.getBooleanExtra(KEYS[2], false),
                    intent.getBooleanExtra(KEYS[3], false));
        }
    };

    /**
     * Each false flag stamps its key with the current time in milliseconds, so a later check sets
     * that flag only if the remote date is at or after this moment; true flags keep their old
     * stamp. The broadcast carries the four flags exactly as passed.
     */
    public static void click(Context context, boolean isDisplayOsusume, boolean isDisplayBabyfood, boolean isDisplayOdekake, boolean isDisplayEvent) {
        if (!isDisplayOsusume) {
            SharedPreferenceUtils.saveLong(context, KEYS[0], System.currentTimeMillis());
        }
        if (!isDisplayBabyfood) {
            SharedPreferenceUtils.saveLong(context, KEYS[1], System.currentTimeMillis());
        }
        if (!isDisplayOdekake) {
            SharedPreferenceUtils.saveLong(context, KEYS[2], System.currentTimeMillis());
        }
        if (!isDisplayEvent) {
            SharedPreferenceUtils.saveLong(context, KEYS[3], System.currentTimeMillis());
        }
        Intent intent = new Intent();
        intent.setAction(context.getPackageName() + ACTION);
        intent.putExtra(KEYS[0], isDisplayOsusume);
        intent.putExtra(KEYS[1], isDisplayBabyfood);
        intent.putExtra(KEYS[2], isDisplayOdekake);
        intent.putExtra(KEYS[3], isDisplayEvent);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void check(final Context context) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        //ステージングは短め
        if (Util.isStaging()) {
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(10L)
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        }
        //取得・アクティベート
        Task<Boolean> task = firebaseRemoteConfig.fetchAndActivate();
        task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    try {
                        // The value must be a JSON object with a date string under every entry of
                        // KEYS; a missing key makes getString throw JSONException, which ends the
                        // loop and skips the broadcast.
                        JSONObject jsonObject = (new JSONObject(FirebaseRemoteConfig.getInstance().getString("qa_badge")));
                        Intent intent = new Intent();
                        intent.setAction(context.getPackageName() + ACTION);
                        for (int i = 0; i < KEYS.length; i++) {
                            try {
                                // Dates use the pattern yyyy-MM-dd HH:mm:ss in the device's
                                // default time zone. With no saved click the stamp is 0, so a date
                                // at or after the epoch gives true; a date at 2000 ms against a
                                // saved 1000 ms gives true, against 3000 ms false.
                                Date updateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(jsonObject.getString(KEYS[i]));
                                long clickLong = SharedPreferenceUtils.getLong(context, KEYS[i], 0L);
                                intent.putExtra(KEYS[i], updateDate.getTime() >= clickLong);
                            } catch (ParseException d) {
                                intent.putExtra(KEYS[i], false);
                            }
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public YomimonoManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The filter action must match the one built in click and check, or the receiver never fires.
     */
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
        void onReceive(boolean isDisplayOsusume, boolean isDisplayBabyfood, boolean isDisplayOdekake, boolean isDisplayEvent);
    }
}
