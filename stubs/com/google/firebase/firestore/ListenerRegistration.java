// Stand-in for Firebase Cloud Firestore: handle of a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
