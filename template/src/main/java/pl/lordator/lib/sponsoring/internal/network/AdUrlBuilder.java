/*
 * Assembles the query URL for an ad request. Site, area and app version are fixed at construction,
 * while slot, aid, advertising id, location, branding and keyword suffix can be changed through
 * setters before each build call. build appends each value only when it is non-empty. It then adds
 * a keyword derived from branding and location, a personalised-ads flag, and consent pairs read
 * from the default shared preferences at that moment. Only the consent values are URL-encoded; all
 * other parameters are appended exactly as given.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;

import pl.lordator.lib.sponsoring.ConsentParams;

public class AdUrlBuilder {

    public static final String KWRD_SUFIX_STD = "cs005r";
    public static final String KWRD_SUFIX_TPL = "cs006r";
    private static final String PLUS_URL_CHAR = "%2B";

    @NonNull
    private final String appVersion;
    @NonNull
    private final SharedPreferences sharedPreferences;
    @NonNull
    private final String site;
    @NonNull
    private final String area;
    /**
     * Used alone as the keyword whenever location or branding is empty, and as the trailing part
     * otherwise.
     */
    @NonNull
    private String kwrdSuffix = KWRD_SUFIX_TPL;
    @NonNull
    private String slot = "flat-belkagorna";
    @Nullable
    private String advertisementId;
    @Nullable
    private String aid;
    @Nullable
    private String location;
    @Nullable
    private String branding;

    public AdUrlBuilder(@NonNull String site, @NonNull String area,
                        @NonNull String appVersion, Context context) {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Appends one key=value pair for each consent entry with a non-empty value, in the map's key
     * order; entries with null or empty values are skipped. Only the value goes through
     * Uri.encode, and if encoding throws, the exception is logged and the raw value is appended.
     */
    private void appendCustomParams(StringBuilder urlBuilder, ConsentParams params) {
        Map<String, String> ringConsents = params.getRingConsents();
        if (ringConsents != null && !ringConsents.isEmpty()) {
            String[] keysChart = ringConsents.keySet().toArray(new String[0]);
            for (String key : keysChart) {
                String value = ringConsents.get(key);
                if (!TextUtils.isEmpty(value)) {
                    try {
                        value = Uri.encode(value);
                    } catch (Exception e) {
                        Log.e("AdUrlBuilder", "Url encoding exception", e);
                    }
                    urlBuilder.append('&').append(key)
                              .append('=').append(value);
                }
            }
        }
    }

    private void appendNpa(StringBuilder urlBuilder, ConsentParams params) {
        Boolean canShow;
        // A null answer means no consent decision is stored, so the parameter is left out; true
        // becomes nonpersonalized=0 and false becomes nonpersonalized=1.
        if ((canShow = params.canShowPersonalizedAds()) != null) {
            urlBuilder.append("&nonpersonalized=").append(canShow ? "0" : "1");
        }
    }

    /**
     * For example, branding "abc" with location "Nowy Sącz" gives abc_nowy_sacz%2Bcs006r with the
     * default suffix, where %2B is an already encoded plus sign; if either value is empty, only
     * the suffix is returned.
     */
    private String buildKwrd() {
        if (TextUtils.isEmpty(location) || TextUtils.isEmpty(branding)) {
            return kwrdSuffix;
        } else {
            return String.format("%s_%s%s%s", branding, normalize(location), PLUS_URL_CHAR, kwrdSuffix);
        }
    }

    /**
     * Lower-cases with the default locale, turns spaces into underscores, maps Polish diacritics
     * to plain letters and drops commas and periods; replaceAll takes a regex, which is why the
     * period is escaped. For example, "Kraków, Stare Miasto." becomes krakow_stare_miasto.
     */
    public static String normalize(String text) {
        return text.toLowerCase(Locale.getDefault()).replaceAll(" ", "_")
                   .replaceAll("ą", "a")
                   .replaceAll("ć", "c")
                   .replaceAll("ę", "e")
                   .replaceAll("ł", "l")
                   .replaceAll("ń", "n")
                   .replaceAll("ó", "o")
                   .replaceAll("ś", "s")
                   .replaceAll("ź", "z")
                   .replaceAll("ż", "z")
                   .replaceAll(",", "")
                   .replaceAll("\\.", "");
    }

    public String build() {
        // The system property sponsoring.adServerUrl points the request at another ad server.
        StringBuilder sb = new StringBuilder(System.getProperty("sponsoring.adServerUrl", "https://csr.adserver.example/_s/csr-006/csr.json"))
                .append("?site=")
                .append(site);
        if (!TextUtils.isEmpty(area)) {
            sb.append("&area=").append(area);
        }
        if (!TextUtils.isEmpty(slot)) {
            sb.append("&slot0=").append(slot);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            sb.append("&ver=").append(appVersion);
        }
        if (!TextUtils.isEmpty(aid)) {
            sb.append("&aid=").append(aid);
        }
        if (!TextUtils.isEmpty(advertisementId)) {
            // The same advertising id is sent under two parameter names.
            sb.append("&DI=").append(advertisementId)
              .append("&ppid=").append(advertisementId);
        }

        String kwrd = buildKwrd();
        if (!TextUtils.isEmpty(kwrd)) {
            sb.append("&kvkwrd=").append(kwrd);
        }
        // Consent state is read anew on every build, so changes saved to preferences between
        // requests are picked up without creating a new builder.
        ConsentParams params = new ConsentParams(sharedPreferences);
        appendNpa(sb, params);
        appendCustomParams(sb, params);
        return sb.toString();
    }

    @Nullable
    public String getAid() {
        return aid;
    }

    public String getArea() {
        return area;
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setAid(@Nullable String aid) {
        this.aid = aid;
    }

    public void setBranding(@Nullable String branding) {
        this.branding = branding;
    }

    public void setKwrdSuffix(@NonNull String kwrdSuffix) {
        this.kwrdSuffix = kwrdSuffix;
    }

    public void setLocation(@Nullable String location) {
        this.location = location;
    }

    public void setSlot(@NonNull String slot) {
        this.slot = slot;
    }

    @Override
    public String toString() {
        return String.format(
                "AdUrlBuilder{site='%s', area='%s', slot='%s', advertisementId='%s', " +
                        "appVersion='%s', location='%s', branding='%s'}",
                site, area, slot, advertisementId, appVersion, location, branding);
    }
}
