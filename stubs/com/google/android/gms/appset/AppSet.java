// Stand-in for Google Play services' app set ID (the device service is not here): an id made once per install.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return () -> {
            SharedPreferences preferences =
                    context.getApplicationContext().getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).apply();
            }
            return Tasks.forResult(new AppSetIdInfo(id));
        };
    }
}
