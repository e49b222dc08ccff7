/*
 * Adds an "audio" link from the ArticleDetailEntity Realm class to an AudioFileEntity class during
 * a schema migration. migrate looks up the article class and hands it to addAudioField, which
 * skips the work when the field exists. getAudioFileEntitySchema supplies the target class,
 * reusing it when the schema has it or creating it with a String "id" primary key and five string
 * columns.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class ArticleDetailEntityMigration implements Migration {

    /**
     * Checking hasField first lets the step run on an already migrated schema without Realm
     * rejecting a duplicate field name; the target class is only looked up or created in the else
     * branch.
     */
    private void addAudioField(@NonNull RealmSchema schema, @NonNull RealmObjectSchema schemaForArticle) {
        final String fieldName = "audio";
        if (schemaForArticle.hasField(fieldName)) {
            L.flow(FLOW).i("Add field not needed field  exist %s.%s",
                    schemaForArticle.getClassName(), fieldName);
        } else {
            schemaForArticle.addRealmObjectField("audio", getAudioFileEntitySchema(schema));
        }
    }

    @NonNull
    private RealmObjectSchema getAudioFileEntitySchema(@NonNull RealmSchema schema) {
        RealmObjectSchema result;
        final String entityName = "AudioFileEntity";

        // Reusing an existing class keeps a repeated run from trying to create AudioFileEntity
        // twice.
        if (schema.contains(entityName)) {
            L.flow(FLOW).i("Schema contains %s not need to create it again", entityName);
            result = schema.get(entityName);
        } else {
            result = schema.createWithPrimaryKeyField(entityName, "id", String.class);
            MigrationFieldAdder.addStringField(result, "createdDate");
            MigrationFieldAdder.addStringField(result, "name");
            MigrationFieldAdder.addStringField(result, "fileId");
            MigrationFieldAdder.addStringField(result, "contentHash");
            MigrationFieldAdder.addStringField(result, "url");
        }
        return result;
    }

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        final String schemaName = "ArticleDetailEntity";
        RealmObjectSchema foundSchema = schema.get(schemaName);
        if (null != foundSchema) {
            addAudioField(schema, foundSchema);
        } else {
            L.flow(FLOW).e("Cannot find schema: " + schemaName);
        }
    }
}
