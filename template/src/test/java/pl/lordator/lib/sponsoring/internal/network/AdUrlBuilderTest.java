/*
 * Checks the exact URL that AdUrlBuilder builds for a site, area and version, with branding and
 * location keywords and the consents stored in the default preferences.
 */
package pl.lordator.lib.sponsoring.internal.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUrlBuilderTest {

    @Test
    public void buildsTheAdRequestWithKeywordsAndStoredConsents() {
        Context context = RuntimeEnvironment.getApplication();
        // The app's own ad server, not the closed port that TestBlicApplication sets.
        System.clearProperty("sponsoring.adServerUrl");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("RingPublishing_VendorsConsent", 0)
                .putString("RingPublishing_Consents", "{\"pub\":\"a b\"}")
                .commit();
        AdUrlBuilder builder = new AdUrlBuilder("blic", "home", "1.0", context);
        builder.setBranding("b");
        builder.setLocation("Nowy Sącz");

        // Without setSlot, slot0 is flat-belkagorna. The keyword joins branding and location with
        // an underscore and lower-cases the location without its diacritic ("Nowy Sącz" becomes
        // "nowy_sacz"), then appends a fixed part after an encoded "+". A vendors consent of 0
        // gives nonpersonalized=1, and the stored consent "a b" is sent with its space encoded as
        // %20.
        assertEquals("https://csr.adserver.example/_s/csr-006/csr.json?site=blic&area=home"
                        + "&slot0=flat-belkagorna&ver=1.0&kvkwrd=b_nowy_sacz%2Bcs006r"
                        + "&nonpersonalized=1&pub=a%20b",
                builder.build());
    }
}
