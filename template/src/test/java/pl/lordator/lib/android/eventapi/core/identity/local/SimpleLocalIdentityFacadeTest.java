/*
 * Checks that SimpleLocalIdentityFacade joins three ids kept in one SharedPreferences file with
 * the consents stored in the default preferences. facade() wires a user id, a device id drawn from
 * ANDROID_ID and an advertising id. Each id is persisted under its own key through
 * PreferenceStore, and all three share one RandomIdFactory. A second facade is built over the same
 * preferences after ANDROID_ID changes, which shows that the stored ids are returned rather than
 * fresh ones.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.GoogleAdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.AndroidIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.persistent.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SimpleLocalIdentityFacadeTest {

    /**
     * Each call builds a new facade over the same named preferences file, so whatever one facade
     * persisted is seen by the next.
     */
    private SimpleLocalIdentityFacade facade(Context context) {
        SharedPreferences store = context.getSharedPreferences("eventapi_identity", Context.MODE_PRIVATE);
        RandomIdFactory random = new RandomIdFactory();
        return new SimpleLocalIdentityFacade(
                new UserIdObservableFactory(new PreferenceStore(store, "uId"), random),
                new DeviceIdObservableFactory(new DeviceIdFactory(new PreferenceStore(store, "dId"), random, new AndroidIdFactory(context))),
                new AdvertisingIdObservableFactory(new AdvertisingIdFactory(new PreferenceStore(store, "aId"), random, new GoogleAdvertisingIdFactory(context))),
                context);
    }

    @Test
    public void combinesTheStoredIdsWithTheConsents() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Consent values may be numbers or booleans in the stored JSON.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("RingPublishing_Consents", "{\"gdpr\":\"1\",\"purposes\":7,\"vendor\":true}").commit();

        // blockingFirst waits for the first emitted identity, so the assertions run only after
        // obtain() has produced one.
        LocalIdentity identity = facade(context).obtain().blockingFirst();
        assertEquals("a1b2c3", identity.getDId());
        // Compared with whatever AdvertisingIdClient returns in this environment, not with a fixed
        // value.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).getId(), identity.getAId());
        // Every consent value comes back as a string: the number 7 becomes "7" and the boolean
        // true becomes "true".
        assertEquals(Map.of("gdpr", "1", "purposes", "7", "vendor", "true"), identity.getConsent());
        assertNotNull(identity.getUId());

        // The ids are kept: a changed ANDROID_ID and a new facade give the same identity.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff");
        LocalIdentity again = facade(context).obtain().blockingFirst();
        assertEquals(identity.getUId(), again.getUId());
        // The device id stays "a1b2c3" although ANDROID_ID is now "ffff", so the persisted dId
        // wins over the current ANDROID_ID.
        assertEquals("a1b2c3", again.getDId());
    }
}
