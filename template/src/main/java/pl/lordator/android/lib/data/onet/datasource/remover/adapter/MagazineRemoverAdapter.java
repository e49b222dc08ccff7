/*
 * Cleanup policy for stored magazines: app start never deletes, while every fetch-time check
 * allows it, so tryRemoveOnFetchMagazine clears every MagazineEntity row.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class MagazineRemoverAdapter extends EntitiesRemoverAdapter<MagazineEntity> {

    @Inject
    public MagazineRemoverAdapter() {
    }

    @Override
    public RealmResults<MagazineEntity> findEntitiesToRemove(Realm realm) {
        // Returns all rows, not only stale ones, so the whole table is emptied.
        return realm.where(MagazineEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return true;
    }

}
