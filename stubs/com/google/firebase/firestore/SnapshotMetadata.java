// Stand-in for Firebase Cloud Firestore: snapshot metadata (the in-memory store is the server: nothing cached or pending).
package com.google.firebase.firestore;

public class SnapshotMetadata {

    static final SnapshotMetadata SERVER = new SnapshotMetadata();

    public boolean isFromCache() {
        return false;
    }

    public boolean hasPendingWrites() {
        return false;
    }
}
