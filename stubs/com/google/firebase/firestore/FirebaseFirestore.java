// Stand-in for Firebase Cloud Firestore: one in-process, in-memory document store shared by the whole app.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Document path ("Users/abc", "Children/x/Records/y") to its fields; sorted, so a collection lists by id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private FirebaseFirestoreSettings settings;
    /** False while the app is offline: document reads fail, as with no cached copy. */
    volatile boolean networkEnabled = true;

    private FirebaseFirestore() {
        loadStoredDocuments();
    }

    /** The documents the server holds before any app writes (stored-documents.json beside this class). */
    private void loadStoredDocuments() {
        InputStream in = FirebaseFirestore.class.getResourceAsStream("stored-documents.json");
        if (in == null) return;
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        JsonObject root = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        Map<String, Map<String, Object>> stored = gson.fromJson(root.get("documents"),
                new TypeToken<Map<String, Map<String, Object>>>() { }.getType());
        for (Map.Entry<String, Map<String, Object>> e : stored.entrySet()) {
            documents.put(checkPath(e.getKey()), copyMap(e.getValue()));
        }
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // Stored but never read here, whereas Firestore throws IllegalStateException when settings
        // change after the instance has been used.
        this.settings = settings;
    }

    public Task<Void> disableNetwork() {
        // Firestore keeps answering queries and listeners from its cache and queues writes while
        // offline; here only this flag changes, and writes still land at once.
        networkEnabled = false;
        return Tasks.forResult(null);
    }

    public Task<Void> enableNetwork() {
        networkEnabled = true;
        return Tasks.forResult(null);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath));
    }

    static String checkPath(String path) {
        // Only slashes are checked here, whereas Firestore also rejects a collection path with an
        // even number of segments and a document path with an odd number.
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return path;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return id.toString();
    }

    // ---- store ----

    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : copyMap(data);
    }

    /** Id to fields of every document directly in the collection, by id. */
    synchronized LinkedHashMap<String, Map<String, Object>> readCollection(String collectionPath) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.subMap(prefix, collectionPath + "0").entrySet()) {
            String id = e.getKey().substring(prefix.length());
            if (!id.contains("/")) result.put(id, copyMap(e.getValue()));
        }
        return result;
    }

    void write(String documentPath, Map<String, ?> data, boolean merge) {
        synchronized (this) {
            Map<String, Object> fields = copyMap(data);
            Map<String, Object> old = documents.get(documentPath);
            if (merge && old != null) {
                mergeInto(old, fields);
            } else {
                documents.put(documentPath, fields);
            }
        }
        changed();
    }

    boolean update(String documentPath, Map<String, ?> fields) {
        synchronized (this) {
            Map<String, Object> old = documents.get(documentPath);
            if (old == null) return false;
            old.putAll(copyMap(fields));
        }
        changed();
        return true;
    }

    void delete(String documentPath) {
        synchronized (this) {
            documents.remove(documentPath);
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Copies a value the way Firestore stores it: whole numbers as Long, decimals as Double, dates as Timestamp. */
    static Object copyValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Map) return copyMap((Map<?, ?>) value);
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            // A list inside a list is accepted here, whereas Firestore rejects nested arrays.
            for (Object item : (Iterable<?>) value) list.add(copyValue(item));
            return list;
        }
        if (value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Object[]) value) list.add(copyValue(item));
            return list;
        }
        // Any other value is kept as given, where Firestore would turn a custom object into a map
        // of its properties.
        return value;
    }

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) copy.put(String.valueOf(e.getKey()), copyValue(e.getValue()));
        return copy;
    }

    // ---- snapshot listeners: each one compares the store with what it last delivered, on the main thread ----

    ListenerRegistration listen(Runnable deliver) {
        listeners.add(deliver);
        post(deliver);
        return () -> listeners.remove(deliver);
    }

    boolean isListening(Runnable deliver) {
        return listeners.contains(deliver);
    }

    private void changed() {
        for (Runnable deliver : listeners) post(deliver);
    }

    private synchronized void post(Runnable deliver) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (isListening(deliver)) deliver.run();
        });
    }
}
