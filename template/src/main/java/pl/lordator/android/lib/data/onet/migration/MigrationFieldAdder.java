package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;

/**
 * Adds a field to a class of the schema unless it is there already.
 */
final class MigrationFieldAdder {

    private MigrationFieldAdder() {}

    static void addStringField(@NonNull RealmObjectSchema schema, @NonNull String fieldName) {
        if (!schema.hasField(fieldName)) {
            schema.addField(fieldName, String.class);
        }
    }

    static void addBooleanField(@NonNull RealmObjectSchema schema, @NonNull String fieldName) {
        if (!schema.hasField(fieldName)) {
            schema.addField(fieldName, boolean.class);
        }
    }
}
