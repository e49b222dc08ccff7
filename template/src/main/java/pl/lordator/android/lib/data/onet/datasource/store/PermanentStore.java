/*
 * Writes region and news-of-the-day entities into the default Realm. Each write runs in its own
 * transaction through RealmExecution.doExecute, which opens and closes the Realm around it.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.Objects;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

@Deprecated
public class PermanentStore {

    @Inject
    public PermanentStore() {}

    private static void copyRegionEntity(RegionEntity entity, Realm realm) {
        realm.copyToRealmOrUpdate(entity);
    }

    private static void copyNewsEntity(NewsOfTheDayEntity entity, Realm realm) {
        realm.copyToRealmOrUpdate(entity);
    }

    /**
     * Sets a location string built from the coordinates on the entity before saving. An entity
     * without a region code is logged as a warning and not written, but its location is still set.
     */
    public void storeRegion(float latitude, float longitude, RegionEntity entity) {
        entity.setLocation(RegionEntity.createLocationString(latitude, longitude));
        if (entity.getRegionCode() != null) {
            RealmExecution.doExecute(realm -> copyRegionEntity(entity, realm));
        } else {
            L.flow("REGION").w("Invalid region for save in db: %s", entity);
        }
    }

    /**
     * Upserts the entity in one transaction, so an existing object with the same primary key is
     * updated instead of duplicated.
     */
    public void updateNewsOfTheDay(@NonNull NewsOfTheDayEntity entity) {
        Preconditions preconditions = Preconditions.INSTANCE;
        Objects.requireNonNull(L.flow("NEWS_OF_THE_DAY", "REALM"));
        RealmExecution.doExecute(realm -> copyNewsEntity(entity, realm));
    }
}
