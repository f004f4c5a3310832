// Stand-in for Firebase Cloud Functions: the server side of the app's callables, working on the Firestore stand-in's data.
package com.google.firebase.functions;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps a callable function's name to a handler that runs in this process on the local Firestore
 * and Auth instances, whereas the Cloud Functions service runs callables on a remote server.
 * call() treats data that is not a Map as an empty map, so a missing or non-text argument fails in
 * arg() with INVALID_ARGUMENT, and an unknown name throws NOT_FOUND. The three restore-token
 * handlers share the RestoreTokens collection. Issuing stores an 8-character token, a 6-digit
 * password, the user, an expiry 24 hours ahead and used=false. Checking matches the token and
 * password and rejects a record that is used or expired. Marking sets used on every unused record
 * of the user.
 */
final class Callables {

    /** Server-only collection: one document per issued restore token. */
    private static final String RESTORE_TOKENS = "RestoreTokens";
    private static final long RESTORE_TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;
    private static final String TOKEN_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Callables() {
    }

    static Object call(String name, Object data) throws FirebaseFunctionsException {
        Map<?, ?> args = data instanceof Map ? (Map<?, ?>) data : new HashMap<>();
        switch (name) {
            case "setCustomClaim":
                return setCustomClaim(arg(args, "ownerId", true));
            case "callableGetRecordCount":
                return recordCount(arg(args, "user", true));
            case "callableGetRestoreTokenWithPass":
                return issueRestoreToken(arg(args, "user", true));
            case "callableCheckRestoreTokenWithPassNotToUsed":
                return checkRestoreToken(arg(args, "token", false), arg(args, "pass", false));
            case "callableUpdateRestoreTokenToUsed":
                markRestoreTokensUsed(arg(args, "user", true));
                return null;
            default:
                throw new FirebaseFunctionsException("NOT_FOUND: no function " + name, FirebaseFunctionsException.Code.NOT_FOUND);
        }
    }

    /** A non-empty text argument; one naming a document (forId) may not hold a path separator. */
    private static String arg(Map<?, ?> args, String key, boolean forId) throws FirebaseFunctionsException {
        Object value = args.get(key);
        if (!(value instanceof String) || ((String) value).isEmpty() || (forId && ((String) value).contains("/"))) {
            throw new FirebaseFunctionsException("INVALID_ARGUMENT: " + key, FirebaseFunctionsException.Code.INVALID_ARGUMENT);
        }
        return (String) value;
    }

    /** Gives the signed-in user the claim ownerId, so that its next id token carries it. */
    private static Object setCustomClaim(String ownerId) throws FirebaseFunctionsException {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            throw new FirebaseFunctionsException("UNAUTHENTICATED", FirebaseFunctionsException.Code.UNAUTHENTICATED);
        }
        Map<String, Object> claims = new HashMap<>();
        claims.put("ownerId", ownerId);
        FirebaseAuth.getInstance().setCustomUserClaims(user.getUid(), claims);
        return null;
    }

    /** Number of Records under every Children document the user owns. */
    private static Object recordCount(String user) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        int count = 0;
        for (QueryDocumentSnapshot child : db.collection("Children").whereEqualTo("ownerId", user).get().getResult()) {
            count += db.collection("Children").document(child.getId()).collection("Records").get().getResult().size();
        }
        return count;
    }

    /** Issues a restore token and one-time password for the user's backup, as JSON text. */
    private static Object issueRestoreToken(String user) throws FirebaseFunctionsException {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        if (!userExists(db, user)) {
            throw new FirebaseFunctionsException("NOT_FOUND: no user " + user, FirebaseFunctionsException.Code.NOT_FOUND);
        }
        String token;
        do {
            token = random(TOKEN_CHARS, 8);
        } while (!db.collection(RESTORE_TOKENS).whereEqualTo("token", token).get().getResult().isEmpty());
        String pass = random("0123456789", 6);
        Date expire = new Date(System.currentTimeMillis() + RESTORE_TOKEN_LIFETIME_MILLIS);

        Map<String, Object> record = new HashMap<>();
        record.put("token", token);
        record.put("pass", pass);
        record.put("user", user);
        record.put("expireAt", new Timestamp(expire));
        record.put("used", false);
        db.collection(RESTORE_TOKENS).add(record);

        try {
            JSONObject oneTimePass = new JSONObject()
                    .put("pass", pass)
                    .put("expireDate", new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(expire));
            return new JSONObject().put("restoreToken", token).put("oneTimePass", oneTimePass).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the user whose backup the token and password open, if they are unused and not expired. */
    private static Object checkRestoreToken(String token, String pass) throws FirebaseFunctionsException {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        QuerySnapshot found = db.collection(RESTORE_TOKENS).whereEqualTo("token", token).whereEqualTo("pass", pass).get().getResult();
        if (found.isEmpty()) {
            throw new FirebaseFunctionsException("NOT_FOUND: token or password", FirebaseFunctionsException.Code.NOT_FOUND);
        }
        DocumentSnapshot record = found.getDocuments().get(0);
        if (Boolean.TRUE.equals(record.getBoolean("used"))) {
            throw new FirebaseFunctionsException("RESOURCE_EXHAUSTED: token already used", FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED);
        }
        if (record.getTimestamp("expireAt").toDate().getTime() < System.currentTimeMillis()) {
            throw new FirebaseFunctionsException("OUT_OF_RANGE: token expired", FirebaseFunctionsException.Code.OUT_OF_RANGE);
        }
        String user = record.getString("user");
        if (!userExists(db, user)) {
            throw new FirebaseFunctionsException("DATA_LOSS: no user " + user, FirebaseFunctionsException.Code.DATA_LOSS);
        }
        return user;
    }

    /** Marks the user's unused restore tokens as used once the restore is done. */
    private static void markRestoreTokensUsed(String user) throws FirebaseFunctionsException {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        QuerySnapshot found = db.collection(RESTORE_TOKENS).whereEqualTo("user", user).whereEqualTo("used", false).get().getResult();
        if (found.isEmpty()) {
            throw new FirebaseFunctionsException("NOT_FOUND: no unused token for " + user, FirebaseFunctionsException.Code.NOT_FOUND);
        }
        for (QueryDocumentSnapshot record : found) {
            record.getReference().update("used", true);
        }
    }

    /** Whether Users holds the user's document, read on the server side, which the app's network switch does not reach. */
    private static boolean userExists(FirebaseFirestore db, String user) {
        for (QueryDocumentSnapshot document : db.collection("Users").get().getResult()) {
            if (document.getId().equals(user)) return true;
        }
        return false;
    }

    private static String random(String chars, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) text.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return text.toString();
    }
}
