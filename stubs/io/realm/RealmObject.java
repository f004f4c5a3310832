// Stand-in for Realm Java (old API): base of the models; a stored object is the live row itself.
package io.realm;

public abstract class RealmObject {

    /** The store holding this object, or null while it is unmanaged. */
    transient Realm.Store store;

    public void removeFromRealm() {
        Realm.Store from = store;
        if (from == null) {
            throw new IllegalStateException("Object is not managed by a Realm");
        }
        synchronized (from) {
            from.of(getClass()).removeIf(o -> o == this);
            store = null;
        }
    }
}
