/*
 * Wraps WidgetModule.dailyNeedsConfiguration behind the Factory interface; both get and the static
 * method call through to the module on every use.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;

public final class WidgetModule_DailyNeedsConfigurationFactory
        implements Factory<DailyNeedsConfiguration> {
    private final WidgetModule module;

    public WidgetModule_DailyNeedsConfigurationFactory(WidgetModule module) {
        this.module = module;
    }

    @Override
    public DailyNeedsConfiguration get() {
        return dailyNeedsConfiguration(module);
    }

    public static WidgetModule_DailyNeedsConfigurationFactory create(WidgetModule module) {
        return new WidgetModule_DailyNeedsConfigurationFactory(module);
    }

    /**
     * Nothing is cached: each call re-reads the configuration from the application object, and a
     * null configuration throws a NullPointerException with the message below.
     */
    public static DailyNeedsConfiguration dailyNeedsConfiguration(WidgetModule instance) {
        return Preconditions.checkNotNull(instance.dailyNeedsConfiguration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
