/*
 * Looks up the region for a latitude and longitude pair, returned as an Observable declared
 * non-null.
 */
package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;

/**
 * The region of a location.
 */
public interface RegionRepository {

    @NonNull
    Observable<Region> fromLocation(float latitude, float longitude);
}
