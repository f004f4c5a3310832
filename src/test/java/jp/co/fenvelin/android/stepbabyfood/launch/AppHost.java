package jp.co.fenvelin.android.stepbabyfood.launch;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import cloudfunctions.PairingTokenServer;

import jp.co.fenvelin.android.stepbabyfood.networks.CloudFunctionsApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Creates the manifest's content providers (Firebase init, WorkManager, FileProvider), as the system does at process start. */
    @SuppressWarnings("unchecked")
    public static void installContentProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }
}
