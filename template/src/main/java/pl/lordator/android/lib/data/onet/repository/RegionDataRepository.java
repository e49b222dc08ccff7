/*
 * Resolves a Region for a latitude/longitude pair by forwarding the coordinates unchanged to
 * regionBasedOnLocation on the injected OnetDataStoreFactory.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

import rx.Observable;

public class RegionDataRepository implements RegionRepository {

  private final OnetDataStoreFactory onetDataStoreFactory;

  @Inject public RegionDataRepository(OnetDataStoreFactory onetDataStoreFactory) {
    this.onetDataStoreFactory = onetDataStoreFactory;
  }

  /**
   * Coordinates are floats and pass through with no range check, so out-of-range values reach the
   * factory as given.
   */
  @Override @NonNull public Observable<Region> fromLocation(float latitude, float longitude) {
    return onetDataStoreFactory.regionBasedOnLocation(latitude, longitude);
  }
}
