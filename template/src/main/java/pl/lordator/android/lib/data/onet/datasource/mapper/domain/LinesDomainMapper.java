package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

/**
 * The lines of a text or list block, copied as {@link ListDomainMapper} copies a list; null gives
 * no lines.
 */
public class LinesDomainMapper extends ListDomainMapper {

    @Inject
    public LinesDomainMapper() {
    }
}
