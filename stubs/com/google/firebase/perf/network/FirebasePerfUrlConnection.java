// Stand-in for Firebase Performance Monitoring: connections are returned unchanged (nothing is measured).
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
