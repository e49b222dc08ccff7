// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. In this in-memory stand-in no
// object is ever a proxy: objects are stored as plain copies.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
