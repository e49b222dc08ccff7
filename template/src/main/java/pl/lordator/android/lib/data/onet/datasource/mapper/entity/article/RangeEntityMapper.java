/*
 * Copies a quiz answer's points range into a RangeEntity. A null range gives a null entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Range;

/**
 * The points range of a quiz answer.
 */
public class RangeEntityMapper implements InOutMapper<Range, RangeEntity> {

    @Inject
    public RangeEntityMapper() {
    }

    @Nullable
    @Override
    public RangeEntity map(@Nullable Range source) {
        if (source == null) {
            return null;
        }
        // Min and max are copied as given; nothing here checks that min is not above max.
        RangeEntity entity = new RangeEntity();
        entity.setMin(source.getMin());
        entity.setMax(source.getMax());
        return entity;
    }
}
