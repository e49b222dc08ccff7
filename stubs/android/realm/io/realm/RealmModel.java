// Stand-in for Realm Java's io.realm.RealmModel (the native library does not load on a JVM).
package io.realm;

public interface RealmModel {
}
