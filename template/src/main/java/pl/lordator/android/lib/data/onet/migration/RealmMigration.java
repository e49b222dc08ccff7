/*
 * Realm migration entry point that upgrades a stored schema step by step from its old version.
 * Each if block applies the change for the version reached so far and then increments the counter,
 * so later blocks run in sequence within one call. Starting at 1 runs all three steps; starting at
 * 3 runs just the SneakPeekEntity step.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class RealmMigration implements io.realm.RealmMigration {
    public static final int SCHEMA_VERSION = 5;

    /**
     * Applies the schema changes one version step at a time, starting at {@code oldVersion}.
     */
    @Override
    public void migrate(@NonNull DynamicRealm dynamicRealm, long oldVersion, long newVersion) {

        L.flow(Migration.FLOW).e("migrate() for oldVersion = [" + oldVersion +
                "], newVersion = [" + newVersion + "]");

        RealmSchema schema = dynamicRealm.getSchema();
        // Without a schema there is nothing to change, so the method logs and returns before any
        // step.
        if (null == schema) {
            L.flow(Migration.FLOW).e("Schema is null");
            return;
        }

        // Example: with oldVersion 2, the first block is skipped and FlagsEntityMigration runs.
        // The counter then becomes 3, so SneakPeekEntityMigration runs next.
        long versionHandled = oldVersion;

        if (versionHandled == 1) {
            ArticleDetailEntityMigration articleDetailMigration = new ArticleDetailEntityMigration();
            articleDetailMigration.migrate(schema);

            CategoryEntityMigration categoryEntityMigration = new CategoryEntityMigration();
            categoryEntityMigration.migrate(schema);

            versionHandled++;
        }

        if (versionHandled == 2) {
            FlagsEntityMigration flagsEntityMigration = new FlagsEntityMigration();
            flagsEntityMigration.migrate(schema);
            versionHandled++;
        }


        if (versionHandled == 3) {
            SneakPeekEntityMigration sneakPeekEntityMigration = new SneakPeekEntityMigration();
            sneakPeekEntityMigration.migrate(schema);
            versionHandled++;
        }

    }
}
