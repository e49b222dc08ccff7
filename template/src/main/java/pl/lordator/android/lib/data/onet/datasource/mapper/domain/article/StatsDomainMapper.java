/*
 * Builds a domain Stats from one stored stats entity, as the mapItem hook of the
 * RealmListToListMapper base. Only popularity, the Facebook share count and the forum comment
 * count are carried over.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Stats;

/**
 * The social stats of an article.
 */
public class StatsDomainMapper extends RealmListToListMapper<StatsEntity, Stats> {

    @Inject
    public StatsDomainMapper() {
    }

    @Nullable
    @Override
    public Stats mapItem(@Nullable StatsEntity source) {
        // A null entity yields null, never a Stats with empty counts.
        return source == null ? null : Stats.builder()
                .popularity(source.getPopularity())
                .facebookShare(source.getFacebookShare())
                .forumComments(source.getForumComments())
                .build();
    }
}
