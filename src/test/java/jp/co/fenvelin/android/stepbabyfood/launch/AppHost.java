package jp.co.fenvelin.android.stepbabyfood.launch;

import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cloudfunctions.PairingTokenServer;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.sessions.SessionLifecycleService;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood;
import jp.co.fenvelin.android.stepbabyfood.db.realm.Children;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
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
        retrofitCallsBackOnTheMainThread();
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

    /**
     * Retrofit chooses its callback executor once, by the VM's name: on a device (Dalvik) callbacks run on the main
     * thread, on the JVM on OkHttp's thread, where the app's toasts and views throw. Its platform is chosen here as on a
     * device; the name is restored at once, so no other library takes the JVM for Android.
     */
    private static void retrofitCallsBackOnTheMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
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

    /** Idles the main looper until the condition holds, for up to 10 seconds (background work). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in 10 s");
    }

    /** Lets the view models' background loads finish while the test's child is still selected. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /**
     * What a fresh install (or a second phone) starts from, in this process: no preferences, no Realm objects, no
     * database rows, a new anonymous user; the Firestore and Functions stand-ins keep their data as servers do.
     */
    public static void clearAppData() {
        Context context = RuntimeEnvironment.getApplication();
        File prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] files = prefs.list();
        for (String file : files == null ? new String[0] : files) {
            context.getSharedPreferences(file.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
        }
        try (Realm realm = RealmWrapper.open(context)) {
            realm.clear(Children.class);
            realm.clear(BabyFood.class);
        }
        for (String name : context.databaseList()) {
            if (name.contains("-")) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                 Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')", null)) {
                while (tables.moveToNext()) db.execSQL("DELETE FROM " + tables.getString(0));
            }
        }
        FirebaseAuth.getInstance().signOut();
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
