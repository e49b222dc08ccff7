/*
 * Reduces each stored topic entity to its path string, as the mapItem hook of the
 * RealmListToListMapper it extends.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

/**
 * The keywords (topic paths) of an article.
 */
public class KeywordsDomainMapper extends RealmListToListMapper<TopicEntity, String> {

    @Inject
    public KeywordsDomainMapper() {
    }

    @Nullable
    @Override
    public String mapItem(@Nullable TopicEntity source) {
        // A null topic gives null, and so does a topic whose path is null, so the result cannot
        // tell the two apart.
        return source == null ? null : source.getPath();
    }
}
