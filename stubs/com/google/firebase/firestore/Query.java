// Stand-in for Firebase Cloud Firestore: a query over one collection of the in-memory store (equality filters).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, FirebaseFirestore.copyValue(value)});
        return new Query(firestore, path, Collections.unmodifiableList(more));
    }

    public Task<QuerySnapshot> get() {
        // Firestore lists every result as ADDED for a one-time read, but this gives no changes.
        List<DocumentChange> none = Collections.emptyList();
        return Tasks.forResult(new QuerySnapshot(documents(run()), none));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        LinkedHashMap<String, Map<String, Object>> delivered = new LinkedHashMap<>();
        boolean[] first = {true};
        return firestore.listen(() -> {
            LinkedHashMap<String, Map<String, Object>> now = run();
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> old : delivered.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document(old.getKey(), old.getValue())));
                }
            }
            for (Map.Entry<String, Map<String, Object>> doc : now.entrySet()) {
                Map<String, Object> old = delivered.get(doc.getKey());
                if (old == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, document(doc.getKey(), doc.getValue())));
                } else if (!old.equals(doc.getValue())) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document(doc.getKey(), doc.getValue())));
                }
            }
            if (changes.isEmpty() && !first[0]) return;
            first[0] = false;
            delivered.clear();
            delivered.putAll(now);
            listener.onEvent(new QuerySnapshot(documents(now), changes), null);
        });
    }

    private LinkedHashMap<String, Map<String, Object>> run() {
        LinkedHashMap<String, Map<String, Object>> result = firestore.readCollection(path);
        result.values().removeIf(fields -> {
            for (Object[] filter : filters) {
                String field = (String) filter[0];
                // Because Objects.equals is used, a Long never matches a Double of the same value,
                // which Firestore's equality filter does match; dotted names are not followed into
                // nested maps.
                if (!fields.containsKey(field) || !Objects.equals(fields.get(field), filter[1])) return true;
            }
            return false;
        });
        return result;
    }

    private List<QueryDocumentSnapshot> documents(Map<String, Map<String, Object>> found) {
        List<QueryDocumentSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : found.entrySet()) list.add(document(doc.getKey(), doc.getValue()));
        return list;
    }

    private QueryDocumentSnapshot document(String id, Map<String, Object> fields) {
        return new QueryDocumentSnapshot(new DocumentReference(firestore, path + "/" + id), fields);
    }
}
