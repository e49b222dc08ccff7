/*
 * Lets a Realm object delete the objects it links to, and gives a helper that walks those links
 * depth first, so each child's own children go before the child.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

public interface EntityChildrenRemover {

    void removeChildren();

    final class EntityChildrenRemoverHelper {
        private EntityChildrenRemoverHelper() {
        }

        public static void removeChildren(@Nullable RealmList<? extends RealmObject> children) {
            if (children != null) {
                for (RealmObject child : children) {
                    removeChildren(child, false);
                }
                // The list's elements are not deleted one by one; the whole list is deleted in one
                // call after every element's children are gone.
                children.deleteAllFromRealm();
            }
        }

        public static void removeChildren(@Nullable RealmObject child) {
            removeChildren(child, true);
        }

        private static void removeChildren(@Nullable RealmObject child, boolean deleteFromRealm) {
            // Null or already deleted children are skipped, so removing a shared child twice does
            // nothing.
            if (child != null && child.isValid()) {
                if (child instanceof EntityChildrenRemover) {
                    ((EntityChildrenRemover) child).removeChildren();
                }
                if (deleteFromRealm) {
                    child.deleteFromRealm();
                }
            }
        }
    }
}
