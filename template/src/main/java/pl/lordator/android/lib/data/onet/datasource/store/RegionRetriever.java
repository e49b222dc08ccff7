package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.subjects.PublishSubject;

/**
 * Resolves the region for a coordinate pair, from disk first and then from the cloud. All callers
 * share one pipeline.
 */
public class RegionRetriever {
    private static final int THROTTLE_MILLIS = 100;
    private rx.Observable<Pair<Region, Pair<Float, Float>>> regionObservable;
    private PublishSubject<Pair<Float, Float>> locations = PublishSubject.create();

    public RegionRetriever(@NonNull DiskOnetDataStore dataStoreDisk, @NonNull CloudOnetDataStore dataStoreCloud) {
        // Requests are grouped by their exact coordinate pair, so distinct points never share a
        // key. share() keeps a single upstream subscription for every caller of region().
        regionObservable = locations
            .groupBy(pair -> pair)
            .flatMap(group -> group.throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS))
            .flatMap(
                pair ->
                    diskOrCloudRegion(
                        dataStoreDisk, dataStoreCloud, pair
                    )
            )
            .share();
    }

    private static rx.Observable<Pair<Region, Pair<Float, Float>>> diskOrCloudRegion(DiskOnetDataStore dataStoreDisk, CloudOnetDataStore dataStoreCloud, Pair<Float, Float> pair) {
        // The cloud is queried only when the disk lookup completes empty. The result is paired
        // with the input coordinates so each caller can pick out its own answer.
        return
            dataStoreDisk.regionBasedOnLocation(
                (float) pair.first, (float) pair.second
            ).switchIfEmpty(
                // region not in disk
                rx.Observable.defer(() -> cloudRegion(dataStoreCloud, pair)).share()
            ).map(
                region -> createPair(pair, region)
            );
    }

    private static Pair<Region, Pair<Float, Float>> createPair(Pair<Float, Float> pair, Region region) {
        return Pair.create(region, pair);
    }

    private static rx.Observable<Region> cloudRegion(CloudOnetDataStore dataStoreCloud, Pair<Float, Float> pair) {
        return
            dataStoreCloud.regionBasedOnLocation(
                (float) pair.first, (float) pair.second
            );
    }

    public rx.Observable<Region> region(final float latitude, final float longitude) {
        // The coordinates are pushed into the shared subject once the shared stream is
        // subscribed (merge subscribes in order), so their answer is not missed. Results arrive
        // for all callers, so filter keeps only pairs whose coordinates match exactly (float ==).
        // first() completes after one match and signals an error if the stream ends without one.
        return
            rx.Observable.merge(
                regionObservable,
                rx.Observable.<Pair<Region, Pair<Float, Float>>>empty().doOnCompleted(
                    () ->
                        locations.onNext(
                            Pair.create(latitude, longitude)
                        )
                )
            ).filter(
                pair -> (float) ((Pair<?, ?>) pair.second).first == latitude
                    && (float) ((Pair<?, ?>) pair.second).second == longitude
            ).map(
                RegionRetriever::regionOf
            ).first();
    }

    private static Region regionOf(Pair pair) {
        return (Region) pair.first;
    }

}
