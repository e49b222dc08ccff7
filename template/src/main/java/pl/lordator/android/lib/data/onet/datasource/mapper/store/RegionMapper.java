/*
 * Joins the region entity mapper and domain mapper, taking a LocationResult to a RegionEntity and
 * then to a Region. All conversion is done by the injected mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.lib.api.onet.response.LocationResult;

/**
 * Maps LocationResult from the API to its Realm entity and on to the domain.
 */
public class RegionMapper extends ItemMapper<LocationResult, RegionEntity, Region> {

    @Inject
    public RegionMapper(@NonNull RegionEntityMapper entityMapper, @NonNull RegionDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
