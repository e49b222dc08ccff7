/*
 * Cleanup policy for stored article details: at app start, once the count exceeds the limit, every
 * article detail is deleted, not just the excess; fetches never delete.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ArticleDetailRemoverAdapter extends EntitiesRemoverAdapter<ArticleDetailEntity> {

    private static final int MAX_ARTICLES_TO_STORE = 50;

    @Inject
    public ArticleDetailRemoverAdapter() {
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        // The test is strictly greater: with 50 stored articles everything is kept, while 51
        // deletes all 51.
        return realm.where(ArticleDetailEntity.class).count() > MAX_ARTICLES_TO_STORE;
    }

    @Override
    public RealmResults<ArticleDetailEntity> findEntitiesToRemove(Realm realm) {
        return realm.where(ArticleDetailEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return false;
    }

}
