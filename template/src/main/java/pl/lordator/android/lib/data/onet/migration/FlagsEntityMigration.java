/*
 * Adds the FlagsEntity columns to the Realm schema: one string field named flagsJson and eight
 * boolean flags such as premium, adult and noBanner. migrate finds the class by name and passes it
 * to migrateFlagsField. When FlagsEntity is not in the schema, it logs an error and leaves the
 * schema unchanged.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

class FlagsEntityMigration implements Migration {

    public FlagsEntityMigration() {}

    private void migrateFlagsField(@NonNull RealmObjectSchema schemaForFlags) {

        MigrationFieldAdder.addStringField(schemaForFlags, "flagsJson");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "premium");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "noForum");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "mourning");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "sensitive");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "onetExclusive");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "editorChoice");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "noBanner");

        MigrationFieldAdder.addBooleanField(schemaForFlags, "adult");

    }

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        final String schemaName = "FlagsEntity";
        RealmObjectSchema foundSchema = schema.get(schemaName);
        // A missing class is logged rather than thrown, so the later steps in RealmMigration still
        // run.
        if (null != foundSchema) {
            migrateFlagsField(foundSchema);
        } else {
            L.flow(FLOW).e("Cannot find schema: " + schemaName);
        }
    }
}
