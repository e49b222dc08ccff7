/*
 * Chooses which push implementation the app starts with, based on one build setting read through
 * SecureBuildConfigKt. If push is on, it builds a OneSignalLibrary that is tied to the application
 * and the given settings provider. If push is off, it returns an EmptyPushLibrary, which uses
 * neither argument.
 */
package appconfig;

import android.app.Application;

import androidx.annotation.NonNull;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.OneSignalLibrary;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.internal.push.EmptyPushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

/**
 * OneSignal when the app offers push, otherwise no push service.
 */
public final class PushLibraryFactory {

    /**
     * Static use only, so no instance can be created.
     */
    private PushLibraryFactory() {
    }

    @NonNull
    public static PushLibrary create(@NonNull Application application, @NonNull PushSettingsProvider pushSettingsProvider) {
        // The setting arrives as an Object and is cast to Boolean, then unboxed by the if. A null
        // or non-Boolean value therefore throws here, before either library is built.
        if ((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.PUSH_ENABLED)) {
            return new OneSignalLibrary(application, pushSettingsProvider);
        }
        return new EmptyPushLibrary();
    }
}
