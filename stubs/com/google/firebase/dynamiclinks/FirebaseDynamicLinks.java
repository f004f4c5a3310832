// Stand-in for Firebase Dynamic Links (the service is shut down, and its client asks Google Play services, which
// is not here): answers the deep link that a long dynamic link carries in its "link" parameter, or none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * The link data of the intent's dynamic link, null when the intent carries none; answered later on the main
     * thread, as the service's reply arrives after the call returns.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        TaskCompletionSource<PendingDynamicLinkData> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(
                () -> answer.setResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link))));
        return answer.getTask();
    }
}
