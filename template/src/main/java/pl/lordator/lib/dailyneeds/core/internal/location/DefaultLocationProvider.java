/*
 * Turns a location Request into an RxJava Observable of Android Location values. currentLocation
 * rejects the request when coarse permission is missing and asking is disallowed, then picks a
 * source stream by mode. It runs that stream only after PermissionTool.ensurePermission emits, and
 * bounds it with a timeout that ends in LocationNotFoundException.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jj.ReactiveLocationProvider;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dailyneeds.core.internal.permission.LocationNotFoundException;
import pl.lordator.lib.dailyneeds.core.internal.permission.MissingPermissionException;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

import rx.Observable;

public class DefaultLocationProvider implements LocationProvider {

  /**
   * Equals 10 and is read as seconds, so requests without a timeout unit get 10000 ms.
   */
  public static final long DEFAULT_REQUEST_TIMEOUT
      = TimeUnit.SECONDS.toSeconds(10);

  /**
   * Public so the generated injector can assign it; it must be set before currentLocation runs.
   */
  @Inject
  public PermissionChecker permissionChecker;

  @Inject
  public PermissionTool permissionTool;

  @Inject
  public ReactiveLocationProvider reactiveLocationProvider;

  @Inject
  public DefaultLocationProvider() {
    // empty
  }

  // The per-location hooks below intentionally do nothing with the emitted location.
  private static void onLastKnownLocation(final Location location) {
  }

  private static void onSingleLocationUpdate(final Location location) {
  }

  private static void onLocationUpdate(final Location location) {
  }

  @Override
  public Observable<Location> currentLocation(final Request request) {

    // Only permission absent plus asking disallowed fails early; otherwise the request goes on to
    // ensurePermission.
    if (!permissionChecker.isPermissionGranted(ACCESS_COARSE_LOCATION)
        && !request.isAskForPermissionIfNeeded()) {

      L.e("permission is not granted and we don't want to ask for it");

      return Observable.error(new MissingPermissionException());
    }

    final Observable<Location> locationObservable;
    switch (request.getMode()) {
      case Request.Mode.LATEST_KNOWN_LOCATION: {

        // switchIfEmpty turns a provider that completes with no cached fix into a
        // LocationNotFoundException error.
        locationObservable = reactiveLocationProvider.getLastKnownLocation()
            .doOnNext(DefaultLocationProvider::onLastKnownLocation)
            .switchIfEmpty(Observable.error(new LocationNotFoundException()));
        break;

      }
      case Request.Mode.CURRENT_LOCATION: {

        // take(1) completes after the first live fix and unsubscribes from further updates.
        locationObservable = reactiveLocationProvider.getUpdatedLocation(
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
            .doOnNext(DefaultLocationProvider::onSingleLocationUpdate)
            .take(1);
        break;

      }
      case Request.Mode.LOCATION_UPDATES: {

        // Without take, this keeps emitting until unsubscribed or timed out.
        locationObservable = reactiveLocationProvider.getUpdatedLocation(
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
            .doOnNext(DefaultLocationProvider::onLocationUpdate);
        break;

      }
      default: {

        // Any mode other than the three constants lands here and becomes an
        // IllegalArgumentException error below.
        locationObservable = null;

      }
    }

    if (locationObservable != null) {

      // The location stream is subscribed only when ensurePermission emits, and once per emission.
      return permissionTool.ensurePermission(ACCESS_COARSE_LOCATION)
          .flatMap(result -> applyTimeout(locationObservable, request, result));

    } else {

      return Observable.error(new IllegalArgumentException("Could not handle request: " + request.toString()));

    }
  }

  private Observable<Location> applyTimeout(final Observable<Location> observable,
                                            final Request request,
                                            final Unit result) {

    // The timeout covers the wait for the first item and each gap between items, so a slow
    // LOCATION_UPDATES stream also ends with LocationNotFoundException.
    return observable
        .timeout(pickRequestTimeout(request), TimeUnit.MILLISECONDS,
            Observable.error(new LocationNotFoundException()));

  }

  private long pickRequestTimeout(final Request request) {
    // The timeout value is ignored without a unit. The result is expressed in milliseconds.
    if (request.getTimeoutUnit() != null) {
      // For example, timeout 3 with TimeUnit.MINUTES gives 180000 ms.
      return request.getTimeoutUnit().toMillis(request.getTimeout());
    } else {
      return TimeUnit.SECONDS.toMillis(DEFAULT_REQUEST_TIMEOUT);
    }
  }
}
