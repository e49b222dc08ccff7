/*
 * Holds the widget library's settings: a repository, an optional analytics sink, a click callback
 * and refresh timing, built through Lombok builders that fill in default refresh timing.
 */
package pl.lordator.android.lib.widget;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class WidgetConfiguration {

    @NonNull public final WidgetRepository widgetRepository;
    public final Analytics analytics;
    @NonNull public final OnWidgetItemClicked onWidgetItemClicked;
    private RefreshingConfig refreshingConfig;

    public static class WidgetConfigurationBuilder {

        /**
         * Lombok keeps this hand-written builder field and its initializer, so build() without
         * refreshingConfig(...) gets the 1 to 4 hour defaults.
         */
        private RefreshingConfig refreshingConfig = RefreshingConfig.builder().build();
    }

    @AllArgsConstructor
    @Builder
    @Getter
    public static class RefreshingConfig {

        private int minimumTimeBeforeRefreshing;
        private int maximumTimeBeforeRefreshing;

        public static class RefreshingConfigBuilder {

            // Defaults in seconds: refresh no sooner than 1 hour and no later than 4 hours.
            private int minimumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(1);
            private int maximumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(4);
        }
    }

    public interface OnWidgetItemClicked {

        void onWidgetCategoryClicked(@NonNull String categoryName);

        void onWidgetClicked(@NonNull String widgetName, @NonNull String categoryName);

    }
}
