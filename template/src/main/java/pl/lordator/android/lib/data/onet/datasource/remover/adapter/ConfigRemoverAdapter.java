/*
 * Cleanup policy for stored config: never at app start, always on fetch. On fetch, every
 * ConfigEntity row is deleted, with its children removed first where the entity implements
 * EntityChildrenRemover.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ConfigRemoverAdapter extends EntitiesRemoverAdapter<ConfigEntity> {

    @Inject
    public ConfigRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        return false;
    }

    @Override
    public RealmResults<ConfigEntity> findEntitiesToRemove(Realm realm) {
        return realm.where(ConfigEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return true;
    }

}
