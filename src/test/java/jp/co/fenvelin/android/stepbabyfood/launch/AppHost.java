package jp.co.fenvelin.android.stepbabyfood.launch;

import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cloudfunctions.PairingTokenServer;

import com.google.firebase.sessions.SessionLifecycleService;

import java.time.Duration;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.networks.CloudFunctionsApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the device does for the app before its first screen that Robolectric leaves out, and the local
 * stand-in server the app is pointed at.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Points CloudFunctionsApi at the local pairing-token server. */
    public static void startPairingTokenServer() throws Exception {
        System.setProperty(CloudFunctionsApi.BASE_URL_PROPERTY, PairingTokenServer.start());
    }

    /**
     * Creates the manifest's content providers (Firebase init, WorkManager, FileProvider), as the system does at process
     * start, and lets Firebase Sessions bind its lifecycle service, which the system creates on binding.
     */
    @SuppressWarnings("unchecked")
    public static void installContentProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(context, SessionLifecycleService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(SessionLifecycleService.class, bind).create().get().onBind(bind));
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Starts SplashActivity from the launcher intent, with the given intent data (or none), and runs the main looper. */
    public static SplashActivity start(String data) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (data != null) intent.setData(Uri.parse(data));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper two seconds ahead. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Onboarding as a new user goes through it on a freshly started app: "start", the first child's name and birthday
     * (picked in the date dialog), save, skip the first-boot ad, the food list as first screen, and "yes" or "no" to the
     * usage guide. Leaves the app on the bottom navigation's food list (under the guide after "yes").
     */
    public static void registerFirstChild(SplashActivity activity, String name, int year, int month, int day, boolean guide) {
        activity.findViewById(R.id.start).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        activity.findViewById(R.id.edit_birthday).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity.findViewById(R.id.save_button).performClick();
        idle();
        activity.findViewById(R.id.skip_button).performClick();
        idle();
        activity.findViewById(R.id.select_top_image).performClick();
        activity.findViewById(R.id.selection_button).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(guide ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }
}
