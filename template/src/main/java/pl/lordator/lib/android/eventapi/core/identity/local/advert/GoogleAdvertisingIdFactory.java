/*
 * Reads the advertising id from Google Play services through AdvertisingIdClient, and returns null
 * instead of throwing when the lookup fails for any reason.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class GoogleAdvertisingIdFactory implements Factory<String> {

    private final Context context;

    @Inject
    public GoogleAdvertisingIdFactory(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        try {
            // getAdvertisingIdInfo blocks while it contacts Google Play services, and it throws if
            // called on the main thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return adInfo.getId();
        } catch (Exception e) {
            // Every exception is logged and turned into null, so callers must handle a null id.
            Timber.e(e, "Could not access Google Play Services Advertising id! Returning null");
            return null;
        }
    }
}
