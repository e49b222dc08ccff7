/*
 * Converts one API topic into a TopicEntity that holds only its path. List handling is inherited
 * from ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Topic;

/**
 * The topics (keyword paths) of an article.
 */
public class TopicEntityMapper extends ListToRealmListMapper<Topic, TopicEntity> {

    @Inject
    public TopicEntityMapper() {
    }

    @NonNull
    @Override
    public TopicEntity mapItem(@NonNull Topic source) {
        // Only the path is copied, so any other data on the source topic is not stored.
        TopicEntity entity = new TopicEntity();
        entity.setPath(source.getPath());
        return entity;
    }
}
