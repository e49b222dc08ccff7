/*
 * Base for per-type cleanup policies: subclasses decide whether deletion may run at app start or
 * on fetch, and which rows to delete, and deleteWithRelationship carries the deletion out.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public abstract class EntitiesRemoverAdapter<E extends RealmObject> {

    public abstract boolean canRemoveOnAppStart(Realm realm);

    public abstract RealmResults<E> findEntitiesToRemove(Realm realm);

    public abstract boolean canRemoveOnFetch(Realm realm);

    public void deleteWithRelationship(Realm realm) {
        deleteWithRelationship(realm, findEntitiesToRemove(realm));
    }

    private void deleteWithRelationship(Realm realm, RealmResults<E> entities) {
        // Children are removed first because rows deleted by deleteAllFromRealm become invalid,
        // and their links can no longer be read.
        for (E entity : entities) {
            if (entity instanceof EntityChildrenRemover) {
                ((EntityChildrenRemover) entity).removeChildren();
            }
        }
        entities.deleteAllFromRealm();
    }
}
