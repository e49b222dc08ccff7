/*
 * Adds a "flags" list of strings to the SneakPeekEntity Realm class, or logs an error when that
 * class is missing from the schema.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

class SneakPeekEntityMigration implements Migration {

    public SneakPeekEntityMigration() {}

    private void migrateFlagsListField(@NonNull RealmObjectSchema schemaForSneakPeek) {
            final String schemaFieldName = "flags";

            // Skipping an existing field lets the step run again on a migrated schema instead of
            // failing on a duplicate name. addRealmListField with String.class makes a list of
            // primitive strings, not links to another class.
            if (schemaForSneakPeek.hasField(schemaFieldName)) {
                L.flow(FLOW).i("Add list field not needed field  exist %s.%s",
                        schemaForSneakPeek.getClassName(), schemaFieldName);
            } else {
                schemaForSneakPeek.addRealmListField(schemaFieldName, String.class);
            }
    }

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        final String schemaName = "SneakPeekEntity";
        RealmObjectSchema foundSchema = schema.get(schemaName);
        if (null != foundSchema) {
            migrateFlagsListField(foundSchema);
        } else {
            L.flow(FLOW).e("Cannot find schema: " + schemaName);
        }
    }
}
