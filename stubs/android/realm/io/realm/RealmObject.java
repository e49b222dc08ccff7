// Stand-in for Realm Java's io.realm.RealmObject (the native library does not load on a JVM).
// An object is managed while it sits in the table of an in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient Realm.Store store;

    public final boolean isManaged() {
        return store != null;
    }

    /** Unmanaged objects are valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return store == null || store.contains(this);
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.remove(this);
    }
}
