// Stand-in for Firebase Authentication: anonymous sign-in with a generated uid, and each user's custom claims.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, Map<String, Object>> claimsByUid = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        }
        return Tasks.forResult(new AuthResult());
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Sets the claims that the user's next refreshed id token carries (what the claim function does). */
    public synchronized void setCustomUserClaims(String uid, Map<String, Object> claims) {
        claimsByUid.put(uid, new HashMap<>(claims));
    }

    synchronized Map<String, Object> claimsOf(String uid) {
        Map<String, Object> claims = claimsByUid.get(uid);
        return claims == null ? new HashMap<>() : new HashMap<>(claims);
    }
}
