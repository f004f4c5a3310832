/*
 * Delivers three kinds of push payload and a new token straight to a service built by Robolectric.
 * This happens after onboarding one child on a fresh start. Each RemoteMessage is built from a
 * Bundle of string pairs, in the same form as data fields. The assertions read the trace each
 * payload leaves: a toast, a preference flag, a posted notification with its tap intent, and a
 * stored device token.
 */
package jp.co.fenvelin.android.stepbabyfood.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J23: push messages and a new push token, delivered to the service as the host delivers them. */
@RunWith(RobolectricTestRunner.class)
public class KNFirebaseMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    /**
     * Arguments are read in pairs: message("a", "1", "b", "2") gives {a=1, b=2}. An odd count
     * throws on the last key.
     */
    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushMessagesAndANewTokenReachTheApp() {
        AppHost.registerFirstChild(AppHost.start(null), "はなこ", 2026, 6, 1, false);
        KNFirebaseMessagingService service = Robolectric.buildService(KNFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message("type", "message", "msg", "お知らせです"));
        AppHost.idle();
        assertEquals("お知らせです", ShadowToast.getTextOfLatestToast());

        // The flag is read without idling the looper, so it must be saved within onMessageReceived
        // itself.
        service.onMessageReceived(message("CONFIG_STATE", "STALE"));
        assertTrue(SharedPreferenceUtils.getBoolean(context, "config_stale", false));

        // The gcm.n.* keys are the ones the Firebase messaging library reads as a notification
        // payload. "screen" is an ordinary data field carried into the tap intent.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "新機能", "gcm.n.body", "使ってみてください", "screen", "support_top"));
        // The notification is looked up by id, where the id is the channel's ordinal.
        Notification notification = Shadows.shadowOf(context.getSystemService(NotificationManager.class))
                .getNotification(NoticeChannel.PUSH_NOTIFICATION.ordinal());
        assertEquals(NoticeChannel.PUSH_NOTIFICATION.name(), notification.getChannelId());
        assertEquals("新機能", Shadows.shadowOf(notification).getContentTitle());
        assertEquals("support_top", Shadows.shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("screen"));

        service.onNewToken("token-1");
        // The token must land in the knp_app_user_info preferences under deviceToken.
        assertEquals("token-1", context.getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE).getString("deviceToken", null));
    }
}
