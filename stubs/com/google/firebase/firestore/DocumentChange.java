// Stand-in for Firebase Cloud Firestore: one document added, modified or removed between two listener results.
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** For REMOVED, the document as it was last delivered. */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
