/*
 * Adds four string columns to the CategoryEntity Realm class: text colour, background colour, logo
 * URL and logo ratio. When that class is absent from the schema, it logs an error instead.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class CategoryEntityMigration implements Migration {

    private void migrateCategorySettings(@NonNull RealmObjectSchema schemaObject) {
        // Realm field names are case-sensitive, so these mixed spellings must stay exactly as
        // written.
        MigrationFieldAdder.addStringField(schemaObject, "Categorytextcolor");
        MigrationFieldAdder.addStringField(schemaObject, "Categorybackgroundcolor");
        MigrationFieldAdder.addStringField(schemaObject, "Categorylogourl");
        MigrationFieldAdder.addStringField(schemaObject, "categoryLogoRatio");
    }

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        final String schemaName = "CategoryEntity";
        RealmObjectSchema foundSchema = schema.get(schemaName);
        if (null != foundSchema) {
            migrateCategorySettings(foundSchema);
        } else {
            L.flow(FLOW).e("Cannot find schema: " + schemaName);
        }
    }
}
