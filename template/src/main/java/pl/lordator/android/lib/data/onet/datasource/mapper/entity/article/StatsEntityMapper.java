/*
 * Converts one set of social stats into a StatsEntity, turning each missing count into zero.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.SocialStats;

/**
 * The social stats of an article.
 */
public class StatsEntityMapper extends ListToRealmListMapper<SocialStats, StatsEntity> {

    @Inject
    public StatsEntityMapper() {
    }

    @NonNull
    @Override
    public StatsEntity mapItem(@NonNull SocialStats source) {
        StatsEntity entity = new StatsEntity();
        // A null count becomes 0, so a stats source with no data gives 0, 0, 0. A count of 12
        // stays 12.
        entity.setPopularity(source.getPopularity() == null ? 0 : source.getPopularity());
        entity.setFacebookShare(source.getFacebookShare() == null ? 0 : source.getFacebookShare());
        entity.setForumComments(source.getForumComments() == null ? 0 : source.getForumComments());
        return entity;
    }
}
