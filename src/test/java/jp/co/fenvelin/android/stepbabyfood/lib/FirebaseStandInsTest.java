package jp.co.fenvelin.android.stepbabyfood.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J10/J11/J12: the Firestore and Functions stand-ins keep, query, watch and hand over a backup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebaseStandInsTest {

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @Test
    public void documentsQueriesAndListenersFollowTheStore() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String mama = db.collection("Users").add(map("setting", map("isAlert", true), "mode", 0)).getResult().getId();
        db.collection("Users").document(mama).set(map("setting", map("babyStep", 2)), SetOptions.merge());
        Map<String, Object> user = db.collection("Users").document(mama).get().getResult().getData();
        assertEquals(map("isAlert", true, "babyStep", 2L), user.get("setting"));
        assertEquals(Long.valueOf(0), db.collection("Users").document(mama).get().getResult().getLong("mode"));

        List<String> seen = new ArrayList<>();
        ListenerRegistration registration = db.collection("Families").whereEqualTo("mamaUserKey", mama)
                .addSnapshotListener((QuerySnapshot value, com.google.firebase.firestore.FirebaseFirestoreException e) -> {
                    for (DocumentChange change : value.getDocumentChanges()) seen.add(change.getType() + ":" + change.getDocument().getString("name"));
                });
        String family = db.collection("Families").add(map("mamaUserKey", mama, "name", "パパ", "status", 0)).getResult().getId();
        db.collection("Families").add(map("mamaUserKey", "someone else", "name", "他人", "status", 0));
        shadowOf(Looper.getMainLooper()).idle();
        db.collection("Families").document(family).update("status", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.collection("Families").whereEqualTo("mamaUserKey", mama).whereEqualTo("status", KNConst.APPROVED).get().getResult().size());
        db.collection("Families").document(family).delete();
        shadowOf(Looper.getMainLooper()).idle();
        registration.remove();
        db.collection("Families").add(map("mamaUserKey", mama, "name", "祖母", "status", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ADDED:パパ", "MODIFIED:パパ", "REMOVED:パパ"), seen);
    }

    @Test
    public void callablesIssueCheckAndUseARestoreToken() throws Exception {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseFunctions functions = FirebaseFunctions.getInstance();
        String mama = db.collection("Users").add(map("selectedChild", null)).getResult().getId();
        String child = db.collection("Children").add(map("ownerId", mama, "name", "はな")).getResult().getId();
        db.collection("Children").document(child).collection("Records").document("12").set(map("emotion", 1));
        db.collection("Children").document(child).collection("Records").document("13").set(map("emotion", 2));
        assertEquals(2, functions.getHttpsCallable("callableGetRecordCount").call(map("user", mama)).getResult().getData());

        FirebaseAuth.getInstance().signInAnonymously();
        assertTrue(functions.getHttpsCallable("setCustomClaim").call(map("ownerId", mama)).isSuccessful());
        assertEquals(mama, FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).getResult().getClaims().get("ownerId"));

        JSONObject code = new JSONObject((String) functions.getHttpsCallable("callableGetRestoreTokenWithPass").call(map("user", mama)).getResult().getData());
        String token = code.getString("restoreToken");
        String pass = code.getJSONObject("oneTimePass").getString("pass");
        Task<HttpsCallableResult> wrong = functions.getHttpsCallable("callableCheckRestoreTokenWithPassNotToUsed").call(map("token", token, "pass", pass + "0"));
        assertEquals(FirebaseFunctionsException.Code.NOT_FOUND, ((FirebaseFunctionsException) wrong.getException()).getCode());
        assertEquals(mama, functions.getHttpsCallable("callableCheckRestoreTokenWithPassNotToUsed").call(map("token", token, "pass", pass)).getResult().getData());
        assertTrue(functions.getHttpsCallable("callableUpdateRestoreTokenToUsed").call(map("user", mama)).isSuccessful());
        Task<HttpsCallableResult> again = functions.getHttpsCallable("callableCheckRestoreTokenWithPassNotToUsed").call(map("token", token, "pass", pass));
        assertFalse(again.isSuccessful());
        assertEquals(FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED, ((FirebaseFunctionsException) again.getException()).getCode());
    }
}
