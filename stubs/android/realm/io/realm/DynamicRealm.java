// Stand-in for Realm Java's io.realm.DynamicRealm: gives a migration the schema of the in-memory
// store of a configuration.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.storeOf(configuration).schema);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
