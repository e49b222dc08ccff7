/*
 * Converts a stored region entity into the domain Region by passing its region code, region name
 * and country name to the Region constructor in that order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.Region;

/**
 * The region of a location.
 */
public class RegionDomainMapper implements InOutMapper<RegionEntity, Region> {

    @Inject
    public RegionDomainMapper() {
    }

    @Nullable
    @Override
    public Region map(@Nullable RegionEntity source) {
        // A null source returns null before any getter runs, so no Region is ever built from
        // missing data.
        return source == null ? null : new Region(source.getRegionCode(), source.getRegionName(), source.getCountryName());
    }
}
