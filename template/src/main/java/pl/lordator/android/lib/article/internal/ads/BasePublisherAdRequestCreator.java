/*
 * Assembles an ad manager request for one advertisement block. The constructor fills a shared
 * builder with the content URL, key-value targeting and network extras, then lets the model's
 * optional decorator adjust it, and create builds the request. All of this work happens at
 * construction, so the decorator sees every value set before it and can extend or override them.
 * The builder is public, so anything changed on it before create also ends up in the request.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class BasePublisherAdRequestCreator {
    private static final String PAID_CONTENT = "paid_content";
    private static final String LOOGED = "logged";
    private static final String LAYOUT_KEY = "layout";
    private static final String KEYWORDS_KEY = "kwrds";
    private static final String APP_VERSION_KEY = "ver";
    private static final String IS_MOBILE_KEY = "ismobile";
    private static final String SLOT_KEY = "slot";
    private static final String UUID_KEY = "ci";
    private static final String ADULT_KEY = "adl";
    private static final String POS_KEY = "pos";
    private static final String PERSONALIZED_ADS = "nonpersonalized";

    @NonNull
    public final AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();

    public BasePublisherAdRequestCreator(@NonNull final BaseAdvertisementModel advertisementModel) {
        setCustomParams(advertisementModel);
        addCustomParams(advertisementModel);

        // This runs last so a decorator can add targeting on top of the defaults; with no
        // decorator, the builder stays as filled above.
        Optional.ofNullable(advertisementModel.getDfpRequestDecorator())
            .ifPresent(dfpRequestDecorator -> dfpRequestDecorator.decorate(advertisementModel, adRequestBuilder));

    }

    private void addCustomParams(@NonNull final BaseAdvertisementModel advertisementModel) {
        adRequestBuilder.addCustomTargeting(LAYOUT_KEY, advertisementModel.getLayout());
        adRequestBuilder.addCustomTargeting(IS_MOBILE_KEY, advertisementModel.getIsMobile());
        adRequestBuilder.addCustomTargeting(SLOT_KEY, advertisementModel.getSlot());
        adRequestBuilder.addCustomTargeting(UUID_KEY, advertisementModel.getUuid());
        adRequestBuilder.addCustomTargeting(ADULT_KEY, advertisementModel.isAdult() ? "1" : "0");
        adRequestBuilder.addCustomTargeting(KEYWORDS_KEY, advertisementModel.getKeywords());
        adRequestBuilder.addCustomTargeting(APP_VERSION_KEY, advertisementModel.getAppVersion());

        // Position and the personalization flag are sent only when the model has them; a position
        // of 3 is sent as "3".
        Optional.ofNullable(advertisementModel.getPosition())
            .ifPresent(integer -> adRequestBuilder.addCustomTargeting(POS_KEY, integer + ""));

        // The key names the opposite of the flag, so enabled true is sent as "0" and false as "1".
        Optional.ofNullable(advertisementModel.getPersonalizedAdsEnabled())
            .ifPresent(enabled -> adRequestBuilder.addCustomTargeting(PERSONALIZED_ADS, enabled ? "0" : "1"));

        final Bundle extras = new Bundle();

        // The paid-content flag goes only to article ads whose slot is not nativestd, while the
        // logged flag below goes to every request.
        if (!advertisementModel.getSlot().equals("nativestd")
            && advertisementModel.isArticle()) {
            extras.putString(PAID_CONTENT, Boolean.toString(advertisementModel.isPaidContent()));
        }

        extras.putString(LOOGED, Boolean.toString(advertisementModel.isLogged()));

        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

    private void setCustomParams(final @NonNull BaseAdvertisementModel advertisementModel) {
        adRequestBuilder.setContentUrl(advertisementModel.getContentUrl());
    }

    public AdManagerAdRequest create() {
        return adRequestBuilder.build();
    }
}
