/*
 * Declares the contract for requesting locations as an Observable, with Request carrying mode,
 * permission behaviour and timeout.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import android.location.Location;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import rx.Observable;

public interface LocationProvider {

  Observable<Location> currentLocation(Request request);

  @Data
  @Builder
  @AllArgsConstructor
  class Request {

    @Mode
    @Builder.Default
    private int mode = Mode.LATEST_KNOWN_LOCATION;

    @Builder.Default
    private boolean askForPermissionIfNeeded = false;

    /**
     * Defaults to 0 and is used only when timeoutUnit is non-null; a null unit selects the 10
     * second default.
     */
    private long timeout;

    private TimeUnit timeoutUnit;

    public @interface Mode {
      int LATEST_KNOWN_LOCATION = 0;

      int CURRENT_LOCATION = 1;

      int LOCATION_UPDATES = 2;
    }
  }
}
