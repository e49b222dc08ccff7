/*
 * Copies the region part of a location API result into a new RegionEntity. RegionDomainMapper
 * later reads the same three fields back into a Region.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.LocationResult;

/**
 * The region of a location; the location string is set when it is stored.
 */
public class RegionEntityMapper implements InOutMapper<LocationResult, RegionEntity> {

    @Inject
    public RegionEntityMapper() {
    }

    @Nullable
    @Override
    public RegionEntity map(@Nullable LocationResult source) {
        if (source == null) {
            return null;
        }
        RegionEntity entity = new RegionEntity();
        // Only the code, region name and country name are copied. Nothing is derived or validated,
        // so a null field stays null.
        entity.setRegionCode(source.getRegionCode());
        entity.setRegionName(source.getRegionName());
        entity.setCountryName(source.getCountryName());
        return entity;
    }
}
