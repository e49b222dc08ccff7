/*
 * Runs cleanup of stored Realm data by handing each entity type to its own policy object. Fetch
 * entry points delete everything of a type when its policy allows deletion on fetch.
 * tryRemoveOnStart asks the article, config, magazine and related policies in turn. Sneak-peek
 * lists use their own rule, keyed on the list's query. Every method takes the caller's Realm, so
 * the deletes happen inside that caller's write transaction.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

public class OldEntitiesRemover {

    @NonNull
    private final ConfigRemoverAdapter oldConfigEntitiesRemover;
    @NonNull
    private final ArticleDetailRemoverAdapter oldArticleDetailsRemover;
    @NonNull
    private final OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover;
    @NonNull
    private final MagazineRemoverAdapter oldMagazineRemover;
    @NonNull
    private final RelatedRemoverAdapter oldRelatedRemover;

    @Inject
    public OldEntitiesRemover(
            @NonNull ConfigRemoverAdapter oldConfigEntitiesRemover,
            @NonNull ArticleDetailRemoverAdapter oldArticleDetailsRemover,
            @NonNull OldSneakPeekEntitiesRemover oldSneakPeekEntitiesRemover,
            @NonNull MagazineRemoverAdapter oldMagazineRemover,
            @NonNull RelatedRemoverAdapter oldRelatedRemover
    ) {
        this.oldConfigEntitiesRemover = oldConfigEntitiesRemover;
        this.oldArticleDetailsRemover = oldArticleDetailsRemover;
        this.oldSneakPeekEntitiesRemover = oldSneakPeekEntitiesRemover;
        this.oldMagazineRemover = oldMagazineRemover;
        this.oldRelatedRemover = oldRelatedRemover;
    }

    /**
     * Uses the raw adapter type so one helper serves every entity type.
     */
    private void tryRemoveOnFetch(Realm realm, EntitiesRemoverAdapter removerAdapter) {
        if (removerAdapter.canRemoveOnFetch(realm)) {
            removerAdapter.deleteWithRelationship(realm);
        }
    }

    public void removeOldSneakPeekListsIfNecessary(@NonNull SneakPeekListEntity sneakPeekList, Realm realm) {
        if (oldSneakPeekEntitiesRemover.shouldOldEntitiesBeRemoved(sneakPeekList)) {
            oldSneakPeekEntitiesRemover.deleteAllOldSneakPeekEntities(sneakPeekList, realm);
        }
    }

    /**
     * With the shown policies, a fetch of article details never deletes, since that policy refuses
     * on fetch.
     */
    public void tryRemoveOnFetchArticleDetail(Realm realm) {
        tryRemoveOnFetch(realm, oldArticleDetailsRemover);
    }

    /**
     * The config and magazine policies always allow deletion on fetch, so these calls delete every
     * stored entity of that type.
     */
    public void tryRemoveOnFetchConfig(Realm realm) {
        tryRemoveOnFetch(realm, oldConfigEntitiesRemover);
    }

    public void tryRemoveOnFetchMagazine(Realm realm) {
        tryRemoveOnFetch(realm, oldMagazineRemover);
    }

    /**
     * Related lists have no fetch entry and are only trimmed here. The config and magazine
     * policies refuse at start, so only articles and related lists can be deleted.
     */
    public void tryRemoveOnStart(Realm realm) {
        tryRemoveOnStart(realm, oldArticleDetailsRemover);
        tryRemoveOnStart(realm, oldConfigEntitiesRemover);
        tryRemoveOnStart(realm, oldMagazineRemover);
        tryRemoveOnStart(realm, oldRelatedRemover);
    }

    private void tryRemoveOnStart(Realm realm, EntitiesRemoverAdapter removerAdapter) {
        if (removerAdapter.canRemoveOnAppStart(realm)) {
            removerAdapter.deleteWithRelationship(realm);
        }
    }

}
