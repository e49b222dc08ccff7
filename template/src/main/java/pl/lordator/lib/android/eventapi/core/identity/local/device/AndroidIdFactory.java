/*
 * Reads the device's ANDROID_ID from secure settings through the context's ContentResolver, and
 * returns null on any failure.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.content.Context;
import android.provider.Settings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AndroidIdFactory implements Factory<String> {

    private final Context context;

    @Inject
    public AndroidIdFactory(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public String get() {
        try {
            // Settings.Secure.getString returns null when no value is stored, so a null can come
            // from here as well as from the catch branch.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Exceptions are logged and mapped to null rather than rethrown.
            Timber.e(e, "Could not obtain androidId");
            return null;
        }
    }
}
