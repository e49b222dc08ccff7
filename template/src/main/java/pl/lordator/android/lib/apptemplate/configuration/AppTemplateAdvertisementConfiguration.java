/*
 * Interface the host app implements to supply four ad settings objects. Each is a value class with
 * no setters, whose getters, all-arguments constructor, builder and toString come from Lombok.
 * Advertisement also implements ProxyAdLoadable, so the same object can go to code that expects
 * that interface.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;

/**
 * The host app's ad settings: DFP ids and slots for lists and articles, the video player's ads,
 * the sponsoring banner and the splash banner.
 */
public interface AppTemplateAdvertisementConfiguration {

    @NonNull
    Advertisement createAdvertisement();

    @NonNull
    Player createPlayer();

    @NonNull
    SponsoringBanner createSponsoringBanner();

    @NonNull
    SplashBanner createSplashBanner();

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class Advertisement implements ProxyAdLoadable {

        private String dfpId;

        private String site;

        private String lastSlotName;

        private String detailBannerSlot;

        private AdSize[] detailBannerSizes;

        private String appVersion;

        private String formatId;

        private String descriptionUrl;

        private boolean nativeAdsEnabled;

        @Nullable
        private ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider;

        @Nullable
        private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

        @Nullable
        private ArticleConfiguration.Advertisement.AfterAdLoadDecorator afterAdLoadDecorator;

        @Nullable
        private ProxyAdLoader proxyAdLoader;

        /**
         * Null values fall back to the template's own adders (ConfigurationModule).
         */
        @Nullable
        private AdvertisementListProvider advertisementListProvider;

        @Nullable
        private AdvertisementListProvider nativeAdvertisementListProvider;

        @Nullable
        private AdvertisementListProvider advertisementMagazineProvider;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class Player {

        /**
         * adsOnArticle and adsOnList are separate booleans; a Player built without either setter
         * has both false.
         */
        private boolean adsOnArticle;

        private boolean adsOnList;

        private String dfpId;

        private String site;

        private String area;

        private String dfpSlot;

        private String dfpCmsId;

        private String appId;

        private String descriptionUrl;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class SponsoringBanner {

        private String area;

        private String slot;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class SplashBanner {

        /**
         * A builder call without enabled(true) leaves this false, because Lombok builders give
         * unset booleans their Java default.
         */
        private boolean enabled;

        private String area;

        private String slot;
    }
}
