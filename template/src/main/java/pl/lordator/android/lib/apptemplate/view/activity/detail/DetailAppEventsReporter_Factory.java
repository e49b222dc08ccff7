/*
 * Produces a DetailAppEventsReporter that wraps one AppEventsReporter taken from the supplied
 * provider on each get(). create builds the factory from that provider, and newInstance constructs
 * a reporter from a value already in hand.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

public final class DetailAppEventsReporter_Factory implements Factory<DetailAppEventsReporter> {
    private final Provider<AppEventsReporter> appEventReporterProvider;

    public DetailAppEventsReporter_Factory(Provider<AppEventsReporter> appEventReporterProvider) {
        this.appEventReporterProvider = appEventReporterProvider;
    }

    /**
     * The provider is queried on every call, so this factory caches nothing itself.
     */
    @Override
    public DetailAppEventsReporter get() {
        return newInstance(appEventReporterProvider.get());
    }

    public static DetailAppEventsReporter_Factory create(
            Provider<AppEventsReporter> appEventReporterProvider) {
        return new DetailAppEventsReporter_Factory(appEventReporterProvider);
    }

    public static DetailAppEventsReporter newInstance(AppEventsReporter appEventsReporter) {
        return new DetailAppEventsReporter(appEventsReporter);
    }
}
