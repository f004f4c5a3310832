// Stand-in for Firebase Authentication: the signed-in (anonymous) user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    private Map<String, Object> tokenClaims;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** The token keeps the claims it was issued with until it is refreshed. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh || tokenClaims == null) tokenClaims = auth.claimsOf(uid);
        return Tasks.forResult(new GetTokenResult(tokenClaims));
    }
}
