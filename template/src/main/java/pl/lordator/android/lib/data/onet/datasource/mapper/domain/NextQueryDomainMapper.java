/*
 * Maps a stored page query to the domain NextQuery by copying its method and query strings. A null
 * entity gives null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

/**
 * The query of a list page.
 */
public class NextQueryDomainMapper implements InOutMapper<NextQueryEntity, NextQuery> {

    @Inject
    public NextQueryDomainMapper() {
    }

    @Nullable
    @Override
    public NextQuery map(@Nullable NextQueryEntity source) {
        return source == null ? null : new NextQuery(source.getMethod(), source.getQuery());
    }
}
