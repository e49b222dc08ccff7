/*
 * Cleanup policy for stored related lists: checked only at app start, and once more than the limit
 * are stored, all of them are deleted; fetches never delete.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class RelatedRemoverAdapter extends EntitiesRemoverAdapter<RelatedListEntity> {

    private static final int MAX_RELATED_TO_STORE = 15;

    @Inject
    public RelatedRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        // With the limit of 15, a count of 15 keeps every list, and 16 deletes all 16.
        return realm.where(RelatedListEntity.class).count() > MAX_RELATED_TO_STORE;
    }

    @Override
    public RealmResults<RelatedListEntity> findEntitiesToRemove(Realm realm) {
        return realm.where(RelatedListEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return false;
    }

}
