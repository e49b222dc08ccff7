/*
 * Copies a news-of-the-day API result into a stored NewsOfTheDayEntity: its id, title, audio url,
 * and created and published dates.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

/**
 * The audio news of the day.
 */
public class NewsOfTheDayEntityMapper implements InOutMapper<NewsOfTheDayResult, NewsOfTheDayEntity> {

    @Inject
    public NewsOfTheDayEntityMapper() {
    }

    @Nullable
    @Override
    public NewsOfTheDayEntity map(@Nullable NewsOfTheDayResult source) {
        if (source == null) {
            return null;
        }
        NewsOfTheDayEntity entity = new NewsOfTheDayEntity();
        // The id is set only when present. A result without an id keeps the entity's initial id
        // instead of passing null to setId.
        if (source.getId() != null) {
            entity.setId(source.getId());
        }
        entity.setTitle(source.getTitle());
        entity.setAudioUrl(source.getAudioUrl());
        // The setter names end in At and the getter names do not. The created and published values
        // move across unchanged.
        entity.setDateCreatedAt(source.getDateCreated());
        entity.setDatePublishedAt(source.getDatePublished());
        return entity;
    }
}
