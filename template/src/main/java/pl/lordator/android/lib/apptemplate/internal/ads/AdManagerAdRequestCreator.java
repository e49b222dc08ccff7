/*
 * Builds Google Ad Manager requests carrying custom targeting key-values. Both create overloads
 * start from createBaseBuilder, which always sets layout=app, ismobile=1, the slot and logged as
 * true or false. It also sets the content URL and a nonpersonalized flag when those are present.
 * The model-based overload adds app version, position and keywords on top. Optional values are
 * skipped when null, so their keys are absent from the request rather than sent empty.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;

public class AdManagerAdRequestCreator {

    private static final String APP_VERSION_KEY = "ver";

    private static final String KWRD_KEY = "kwrds";

    private static final String LAYOUT_KEY = "layout";

    private static final String LAYOUT_DEFAULT = "app";

    private static final String IS_MOBILE_KEY = "ismobile";

    private static final String IS_MOBILE_DEFAULT = "1";

    private static final String RIGHT_SLOT = "right";

    private static final String SLOT_KEY = "slot";

    private static final String LOGGED = "logged";

    private static final String POSITION_KEY = "pos";

    private static final String NON_PERSONALIZED_ADS = "nonpersonalized";

    public static AdManagerAdRequest create(@NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, @NonNull DfpAdModel dfpAdModel, boolean isLogged) {
        AdManagerAdRequest.Builder builder = createBaseBuilder(dfpAdModel.getSlot(), advertisement.getDescriptionUrl(), dfpAdModel.getPersonalizedAdsEnabled(), isLogged);
        Optional.ofNullable(advertisement.getAppVersion()).ifPresent(version -> putAppVersion(builder, version));
        // Position is never sent for the right slot. For example, slot "right" at position 3 gets
        // no pos key, while slot "top" at position 3 gets pos=3.
        if (!RIGHT_SLOT.equals(dfpAdModel.getSlot())) {
            Optional.ofNullable(dfpAdModel.getPosition()).ifPresent(position -> putPosition(builder, position));
        }
        // Keywords are sent only when non-null and non-empty; an empty string adds no kwrds key.
        Optional.ofNullable(dfpAdModel.getKeyword()).filterNot(String::isEmpty).ifPresent(keywords -> putKeywords(builder, keywords));
        return builder.build();
    }

    /**
     * Overload for callers without a DfpAdModel: it sends only the base targeting, with no
     * version, position or keywords.
     */
    public static AdManagerAdRequest create(@NonNull String slot, @Nullable String descriptionUrl, @Nullable Boolean personalizedAdsEnabled, boolean isLogged) {
        AdManagerAdRequest.Builder builder = createBaseBuilder(slot, descriptionUrl, personalizedAdsEnabled, isLogged);
        return builder.build();
    }

    private static AdManagerAdRequest.Builder createBaseBuilder(@NonNull String slot, @Nullable String descriptionUrl, @Nullable Boolean personalizedAdsEnabled, boolean isLogged) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        builder.addCustomTargeting(LAYOUT_KEY, LAYOUT_DEFAULT);
        builder.addCustomTargeting(IS_MOBILE_KEY, IS_MOBILE_DEFAULT);
        builder.addCustomTargeting(SLOT_KEY, slot);
        // Boolean.toString gives "true" or "false", so the logged key is always present.
        builder.addCustomTargeting(LOGGED, Boolean.toString(isLogged));
        Optional.ofNullable(descriptionUrl).ifPresent(builder::setContentUrl);
        Optional.ofNullable(personalizedAdsEnabled).ifPresent(personalized -> putNonPersonalized(builder, personalized));
        return builder;
    }

    private static void putAppVersion(AdManagerAdRequest.Builder builder, String version) {
        builder.addCustomTargeting(APP_VERSION_KEY, version);
    }

    private static void putPosition(AdManagerAdRequest.Builder builder, Integer position) {
        // Null positions are filtered out by the caller's Optional, so the string "null" is never
        // sent.
        builder.addCustomTargeting(POSITION_KEY, String.valueOf(position));
    }

    private static void putKeywords(AdManagerAdRequest.Builder builder, String keywords) {
        builder.addCustomTargeting(KWRD_KEY, keywords);
    }

    private static void putNonPersonalized(AdManagerAdRequest.Builder builder, Boolean personalized) {
        // Inverts the flag: personalized true sends nonpersonalized=0, false sends 1. A null flag
        // never reaches this method because createBaseBuilder wraps it in an Optional.
        builder.addCustomTargeting(NON_PERSONALIZED_ADS, personalized ? "0" : "1");
    }
}
