/*
 * Fetches the user key asynchronously, then passes it with the food name and type to
 * KNInitTask.sendPush; if the lookup fails, no push is sent.
 */
package jp.co.fenvelin.android.stepbabyfood.lib;

import android.content.Context;

public class SendPush {

    public static void done(Context context, String foodName, String type) {
        KNFirebaseUtil.getUserKey(context, new KNFirebaseUtil.OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {
                KNInitTask.sendPush(userKey, foodName, type);
            }

            @Override
            public void onFailure(String message) {
            }

        });
    }
}
