/*
 * Implements the DailyNeedsCore component by wiring providers over a required WidgetModule and an
 * optional LocationModule. The Builder checks the modules and passes them to the constructor,
 * which calls initialize once to build the whole provider graph. After that, each accessor reads
 * from a provider or calls a module method directly. Providers wrapped in DoubleCheck hand out one
 * memoized instance per component, while unwrapped ones build a new object on every get. The
 * location provider is chosen on each call, between a custom one from the configuration and a
 * lazily built default.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jj.a_2;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator_Factory;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider_Factory;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool_MembersInjector;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor_Factory;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager_Factory;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator_Factory;

final class DaggerDailyNeedsCore implements DailyNeedsCore {
    /**
     * Every provider field is assigned once, inside initialize during construction, and is never
     * reassigned; all of them are null until then.
     */
    private Provider<ThreadExecutor> providesThreadExecutorProvider;

    private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    private Provider<PrefetchManager> prefetchManagerProvider;

    private Provider<Context> contextProvider;

    /**
     * Unscoped: each get calls LocationModule.reactiveLocationProvider, which constructs a new a_2
     * from the application context.
     */
    private Provider<a_2> reactiveLocationProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<ActivityKeeperForPermissionRequest>
    activityKeeperForPermissionRequestProvider;

    /**
     * Unscoped; it only feeds the DefaultLocationProvider factory, while permissionTool() builds
     * its instances separately through newInstance and member injection.
     */
    private Provider<PermissionTool> permissionToolProvider;

    /**
     * Unscoped, so every get builds a new DefaultLocationProvider with a fresh a_2,
     * PermissionChecker and PermissionTool, though those share the single scoped activity keeper.
     */
    private Provider<DefaultLocationProvider> defaultLocationProvider;

    private Provider<BigWindowResultPropagator> bigWindowResultPropagatorProvider;

    private Provider<HeaderActionPropagator> headerActionPropagatorProvider;

    /**
     * The modules are kept because context(), getDailyNeedsConfiguration() and locationProvider()
     * call module methods directly instead of going through a provider.
     */
    private final WidgetModule widgetModule;

    private final LocationModule locationModule;

    private DaggerDailyNeedsCore(WidgetModule widgetModule, LocationModule locationModule) {
        this.widgetModule = widgetModule;
        this.locationModule = locationModule;
        // Runs inside the constructor so every provider exists before any accessor can dereference
        // it.
        initialize(widgetModule, locationModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider objects it is given:
     * contextProvider must exist before the reactive location, permission checker and activity
     * keeper providers, the keeper before permissionToolProvider, and those three before
     * defaultLocationProvider, or null providers would be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WidgetModule widgetModule, final LocationModule locationModule) {

        // DailyNeedsThreadExecutor_Factory itself is unscoped, but the DoubleCheck around the
        // module factory calls it only once, so the component holds exactly one executor.
        this.providesThreadExecutorProvider =
                DoubleCheck.provider(
                        WidgetModule_ProvidesThreadExecutorFactory.create(
                                widgetModule, DailyNeedsThreadExecutor_Factory.create()));

        this.providesPostExecutionThreadProvider =
                DoubleCheck.provider(WidgetModule_ProvidesPostExecutionThreadFactory.create(widgetModule));

        this.prefetchManagerProvider = DoubleCheck.provider(PrefetchManager_Factory.create());

        // Left unwrapped because every get returns the same application context stored in the
        // module, so memoizing would change nothing.
        this.contextProvider = WidgetModule_ContextFactory.create(widgetModule);

        this.reactiveLocationProvider =
                LocationModule_ReactiveLocationProviderFactory.create(
                        locationModule, contextProvider);

        this.permissionCheckerProvider = PermissionChecker_Factory.create(contextProvider);

        // Scoped: one keeper per component, shared by every PermissionTool from permissionTool()
        // and by those created for default location providers.
        this.activityKeeperForPermissionRequestProvider =
                DoubleCheck.provider(ActivityKeeperForPermissionRequest_Factory.create(contextProvider));

        this.permissionToolProvider =
                PermissionTool_Factory.create(activityKeeperForPermissionRequestProvider);

        this.defaultLocationProvider =
                DefaultLocationProvider_Factory.create(
                        reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);

        this.bigWindowResultPropagatorProvider =
                DoubleCheck.provider(BigWindowResultPropagator_Factory.create());

        this.headerActionPropagatorProvider = DoubleCheck.provider(HeaderActionPropagator_Factory.create());
    }

    private PermissionTool injectPermissionTool(PermissionTool instance) {
        // Sets the keeper on an already constructed instance; without this step a PermissionTool
        // from newInstance would have no activity keeper.
        PermissionTool_MembersInjector.injectActivityKeeper(instance, activityKeeperForPermissionRequestProvider.get());
        return instance;
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        return providesThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return providesPostExecutionThreadProvider.get();
    }

    @Override
    public PrefetchManager prefetchManager() {
        return prefetchManagerProvider.get();
    }

    @Override
    public Context context() {
        // Same result as contextProvider.get(): the stored application context, with a null value
        // rejected by checkNotNull.
        return WidgetModule_ContextFactory.context(widgetModule);
    }

    @Override
    public ActivityKeeperForPermissionRequest activityKeeper() {
        return activityKeeperForPermissionRequestProvider.get();
    }

    @Override
    public DailyNeedsConfiguration getDailyNeedsConfiguration() {
        // Not cached: each call casts the application context and asks it for the configuration
        // again.
        return WidgetModule_DailyNeedsConfigurationFactory.dailyNeedsConfiguration(widgetModule);
    }

    @Override
    public LocationProvider locationProvider() {
        // Each call wraps defaultLocationProvider in a new DoubleCheck.lazy, so a
        // DefaultLocationProvider is built only when the configuration has no custom provider, and
        // then a new one is built on each call.
        return LocationModule_LocationProviderFactory.locationProvider(
                locationModule,
                DoubleCheck.lazy(defaultLocationProvider),
                WidgetModule_DailyNeedsConfigurationFactory.dailyNeedsConfiguration(widgetModule));
    }

    @Override
    public PermissionTool permissionTool() {
        // Unscoped: each call makes a new PermissionTool through the no-argument factory method
        // and then injects the shared keeper.
        return injectPermissionTool(PermissionTool_Factory.newInstance());
    }

    @Override
    public BigWindowResultPropagator bigWindowResultPropagator() {
        return bigWindowResultPropagatorProvider.get();
    }

    @Override
    public HeaderActionPropagator headerActionPropagator() {
        return headerActionPropagatorProvider.get();
    }

    /**
     * Collects the modules; widgetModule must be set before build, while locationModule may be
     * left out.
     */
    public static final class Builder {
        private WidgetModule widgetModule;

        private LocationModule locationModule;

        private Builder() {
        }

        public DailyNeedsCore build() {
            // For example, builder().build() with no widgetModule throws IllegalStateException
            // here, before any object is wired.
            Preconditions.checkBuilderRequirement(widgetModule, WidgetModule.class);
            // A missing location module is replaced by a new default LocationModule, so both
            // constructor arguments are always non-null.
            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }
            return new DaggerDailyNeedsCore(widgetModule, locationModule);
        }

        /**
         * Sets the given module to the component.
         *
         * @see LocationModule
         */
        public Builder locationModule(LocationModule locationModule) {
            // A null module is rejected at once with a NullPointerException, not later at build
            // time.
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }

        /**
         * Sets the given module to the component.
         *
         * @see WidgetModule
         */
        public Builder widgetModule(WidgetModule widgetModule) {
            this.widgetModule = Preconditions.checkNotNull(widgetModule);
            return this;
        }
    }
}
