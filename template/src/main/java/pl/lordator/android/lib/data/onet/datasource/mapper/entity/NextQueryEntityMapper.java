/*
 * Fits the API's next-page query into the InOutMapper shape by delegating to NextQueryEntity.from.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.base.Query;

/**
 * The query of the next page of a list.
 */
public class NextQueryEntityMapper implements InOutMapper<Query, NextQueryEntity> {

    @Inject
    public NextQueryEntityMapper() {
    }

    @Nullable
    @Override
    public NextQueryEntity map(@Nullable Query source) {
        // The source goes to from as it is, null included, so NextQueryEntity decides how a
        // missing query is handled.
        return NextQueryEntity.from(source);
    }
}
