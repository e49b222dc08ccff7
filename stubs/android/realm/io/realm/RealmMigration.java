// Stand-in for Realm Java's io.realm.RealmMigration (the native library does not load on a JVM).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
