/*
 * Lazily creates a single static Dagger AppComponent and hands it out; obtain is synchronized so
 * concurrent first calls build it only once.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;

import pl.lordator.android.lib.widget.ioc.component.AppComponent;
import pl.lordator.android.lib.widget.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.widget.ioc.module.AppModule;

/**
 * Holds the widget library's one component, built on first use from the application context.
 */
public final class DI {

    private static DI instance;

    private final AppComponent appComponent;

    private DI(Context context) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build();
    }

    public static synchronized DI obtain(Context context) {
        if (instance == null) {
            // The application context is kept rather than the one passed in, so a passed activity
            // is not held; every later call ignores its context argument.
            instance = new DI(context.getApplicationContext());
        }
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
