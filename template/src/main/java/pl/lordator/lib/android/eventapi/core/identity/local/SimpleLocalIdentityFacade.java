/*
 * Builds a LocalIdentity by combining the user, device and advertising id streams with consent
 * values taken from the app's default shared preferences. Each call to obtain makes a new
 * ConsentParams and zips the four sources into one builder call. The instance is a singleton, so
 * the preferences handle and the three id factories are shared by every caller.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

@Singleton
public class SimpleLocalIdentityFacade implements LocalIdentityFacade {

    /**
     * Resolved once in the constructor and kept for the object's lifetime; obtain hands it to a
     * new ConsentParams on every call.
     */
    @NonNull
    private final SharedPreferences sharedPreferences;

    private final UserIdObservableFactory userId;

    private final DeviceIdObservableFactory deviceId;

    private final AdvertisingIdObservableFactory advertisingId;

    @Inject
    public SimpleLocalIdentityFacade(
            UserIdObservableFactory userId,
            DeviceIdObservableFactory deviceId,
            AdvertisingIdObservableFactory advertisingId,
            Context context
    ) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.advertisingId = advertisingId;
        // Uses the default preferences file for the given context, not a named one.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public Observable<LocalIdentity> obtain() {
        // Created per call from the stored preferences handle rather than kept as a field.
        ConsentParams consentParams = new ConsentParams(sharedPreferences);
        // zip waits for one item from each of the four sources, pairing them by position, and
        // completes as soon as any source completes. With sources that emit once, the result emits
        // a single LocalIdentity. An error in any source fails the whole result.
        return Observable.zip(
                userId.get(),
                deviceId.get(),
                advertisingId.get(),
                consentParams.getRingConsents(),
                (uId, dId, aId, gdpr) -> LocalIdentity.builder()
                        .uId(uId)
                        .dId(dId)
                        .aId(aId)
                        .consent(gdpr)
                        .build());
    }
}
