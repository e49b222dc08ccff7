/*
 * Maps a stored news-of-the-day entity to the domain NewsOfTheDay field by field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

/**
 * The audio news of the day; whether it was listened to is looked up apart.
 */
public class NewsOfTheDayDomainMapper implements InOutMapper<NewsOfTheDayEntity, NewsOfTheDay> {

    @Inject
    public NewsOfTheDayDomainMapper() {
    }

    @Nullable
    @Override
    public NewsOfTheDay map(@Nullable NewsOfTheDayEntity source) {
        // A null entity gives null. The last constructor argument is always null from here.
        return source == null ? null : new NewsOfTheDay(source.getTitle(), source.getAudioUrl(),
                source.getDateCreatedAt(), source.getDatePublishedAt(), null);
    }
}
