/*
 * Per-widget cache settings with refresh limits in milliseconds; the defaults are 1,800,000 ms
 * online and 21,600,000 ms offline, and widgetName stays null unless set.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class CacheConfig {

    private String widgetName;

    @Builder.Default
    private long refreshTimeOnline = TimeUnit.MINUTES.toMillis(30);

    @Builder.Default
    private long refreshTimeOffline = TimeUnit.HOURS.toMillis(6);
}
