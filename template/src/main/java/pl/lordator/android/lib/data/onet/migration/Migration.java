/*
 * Contract for one per-entity Realm schema step, with a shared log flow tag and a callback that
 * acts on a single object schema.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public interface Migration {
    String FLOW = "RealmMigration";

    void migrate(@NonNull RealmSchema schema);

    interface ExecuteOnSchema {
        void execute(@NonNull RealmObjectSchema schemaForArticle);
    }
}
