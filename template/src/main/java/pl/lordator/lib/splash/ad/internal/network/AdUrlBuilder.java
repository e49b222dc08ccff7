/*
 * Assembles one GET URL for the splash ad server in a fixed order: base address, then site, area,
 * slot and app version, then the device id pair when known, the keyword marker, and finally the
 * consent parameters from the default preferences. The setters change the fields that later
 * build() calls use.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import pl.lordator.lib.splash.ad.BuildConfig;
import pl.lordator.lib.splash.ad.ConsentParams;

/**
 * Builds the splash ad request URL; the stored consents are read on every build().
 */
public class AdUrlBuilder {

    private static final String ENCODING = "UTF-8";

    @NonNull
    private final String site;
    @NonNull
    private final String area;
    @NonNull
    private final String appVersion;
    @NonNull
    private final SharedPreferences sharedPreferences;
    @NonNull
    private String slot = BuildConfig.DEFAULT_SLOT_VALUE;
    @Nullable
    private String advertisementId;

    public AdUrlBuilder(@NonNull String site, @NonNull String area, @NonNull String appVersion,
                        Context context) {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        // Consents are looked up in the app's default preferences.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setSlot(@NonNull String slot) {
        this.slot = slot;
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        this.advertisementId = advertisementId;
    }

    /**
     * Site, area, slot, version and the ids are appended as given; consent values are URL-encoded.
     */
    public String build() throws UnsupportedEncodingException {
        // The system property splash.adServerUrl points the request at another ad server.
        StringBuilder sb = new StringBuilder(System.getProperty("splash.adServerUrl",
                BuildConfig.MAIN_PATH + BuildConfig.PATH_SEPARATOR + BuildConfig.CSR_JSON))
                .append(BuildConfig.SITE).append(site)
                .append(BuildConfig.AREA).append(area)
                .append(BuildConfig.SLOT_0).append(slot)
                .append(BuildConfig.VER).append(appVersion);
        if (!TextUtils.isEmpty(advertisementId)) {
            // The same id is sent twice, under the DI and PPID keys; with no id set, neither is
            // appended.
            sb.append(BuildConfig.DI).append(advertisementId)
              .append(BuildConfig.PPID).append(advertisementId);
        }
        sb.append(BuildConfig.KVKWRD);
        ConsentParams params = new ConsentParams(sharedPreferences);
        Boolean canShow = params.canShowPersonalizedAds();
        if (canShow != null) {
            // The flag is inverted: consent true gives NPA 0 and false gives 1; unknown consent
            // omits the parameter.
            sb.append(BuildConfig.NPA).append(canShow ? "0" : "1");
        }
        Map<String, String> ringConsents = params.getRingConsents();
        // Gson returns null for a stored JSON null, hence the check.
        if (ringConsents != null) {
            for (Map.Entry<String, String> consent : ringConsents.entrySet()) {
                // Empty values are skipped and keys go in unencoded; e.g. {"a":"x y"} adds &a=x+y.
                if (!TextUtils.isEmpty(consent.getValue())) {
                    sb.append('&').append(consent.getKey()).append('=')
                      .append(URLEncoder.encode(consent.getValue(), ENCODING));
                }
            }
        }
        return sb.toString();
    }
}
