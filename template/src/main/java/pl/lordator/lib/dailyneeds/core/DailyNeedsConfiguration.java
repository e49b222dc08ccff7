/*
 * Holds the settings a host app hands to the library, built through a Lombok builder and read
 * through getters; every field left unset stays null except the click action, which defaults to a
 * no-op.
 */
package pl.lordator.lib.dailyneeds.core;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

@Getter
@Builder
@AllArgsConstructor
public class DailyNeedsConfiguration {

    /**
     * Receives a destination string together with an optional parameter map that may be null.
     */
    public interface DailyNeedsClicked {
        void onClicked(String destination, @Nullable Map<String, String> parameters);
    }

    @Nullable
    private LocationProvider customLocationProvider;

    private Analytics analytics;

    private Intent intent;

    // Clicks are ignored unless an action is configured
    @Builder.Default
    private DailyNeedsClicked openDestinationApplicationAction = (destination, parameters) -> {
    };

    @Nullable
    private HeaderTitleSectionViewFactory headerTitleSectionViewFactory;

}
