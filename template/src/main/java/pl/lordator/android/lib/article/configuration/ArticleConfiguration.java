/*
 * Holds every value and callback the article library reads from the host app, as one immutable
 * object whose getters and builder come from Lombok's @Getter and @Builder. A field left unset on
 * the builder takes Java's default (null, false, 0). Fields marked @Builder.Default keep the
 * initialiser shown instead. The nested Advertisement, Player, SponsoringBanner and
 * HeaderImageConfiguration groups are built the same way. The interfaces let the app plug its own
 * article mapping, paid-content check, ad placement and ad-request steps into the library.
 * ArticleUseCaseModule reads the executors and repositories from here to build the use cases.
 */
package pl.lordator.android.lib.article.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Everything the article library takes from the host app. The host builds it in
 * {@link ArticleConfigurationProvider#createArticleConfiguration()}.
 */
@Getter
@Builder
public class ArticleConfiguration {

    private final String facebookAppId;
    private final String logoAppName;
    /**
     * ArticleUseCaseModule exposes this and postExecutionThread as the component's singleton
     * executors, so the article and related use cases run on the app's own threads.
     */
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ImageUrlProvider imageUrlProvider;
    private final Analytics analytics;
    private final boolean darkThemeEnabled;
    private final SponsoringBanner sponsoringBanner;
    private final Player player;
    /**
     * May be left null. AfterAdLoadDecoratorHelper then skips the after-load step, and
     * AdvertisementModelListAdder inserts no ads.
     */
    private final Advertisement advertisement;
    private final ViewOrderProvider viewOrderProvider;
    private final ListStyle listStyle;
    /**
     * GetArticle is built directly on this repository.
     */
    private final ArticleRepository articleRepository;
    private final SettingsProvider settingsProvider;
    @Nullable
    private final List<String> filterAuthors;
    private final boolean imageAuthorVisible;
    private final boolean contentSourcesVisible;
    /**
     * Null turns related articles off. ArticleUseCaseModule then provides no GetRelated and, in
     * turn, no RelatedPresenter.
     */
    @Nullable
    private final RelatedRepository relatedRepository;
    @Nullable
    private final MetaRendererFactory metaRendererFactory;
    @Nullable
    private final ArticleDateMapper articleDateMapper;
    @Nullable
    private final ArticleMapper articleMapper;
    /** Set only when the app sells content; {@link #isContentPayable()} follows it. */
    @Nullable
    private final PaywallExecutorFactory paywallExecutorFactory;
    /**
     * First check in ArticleCommentsMapper. False hides comments whatever the article's own flags
     * say.
     */
    private final boolean commentsVisible;
    private final boolean socialBarWithComments;
    /**
     * Age limit for comments in hours, checked by ArticleCommentsMapper. Zero (the value when
     * unset) or a negative number means comments never expire by age. For example, 24 hides them
     * once an article is a day old.
     */
    private final int commentsHoursToHide;
    private final boolean audioPlayerLockedWithPaywall;
    private final int detailCacheMaxTimeInMinutes;
    @Nullable
    private final String countriesPremiumIsDisabledIn;
    @Nullable
    private final PaidContentDelegate paidContentDelegate;
    /**
     * When the app does not set it, the builder supplies one with both image flags false.
     */
    @Builder.Default
    private final HeaderImageConfiguration headerImageConfiguration = HeaderImageConfiguration.builder().build();
    private final boolean paidIndicatorEnabled;
    @Nullable
    private final String recommendedListId;
    @Nullable
    private final CustomSectionViewProvider customSectionViewProvider;
    @Nullable
    private final SneakPeekRepository sneakPeekRepository;
    private final boolean adultViewEnable;
    /**
     * The defaults of 2 and 4 apply only when the builder gets no value; an explicit 0 stays 0.
     */
    @Builder.Default
    private final int relatedLifestyleLimit = 2;
    @Builder.Default
    private final int relatedNormalLimit = 4;
    private final boolean audioFromVideo;
    private final boolean audioFromVideoAlwaysVisible;
    @Nullable
    private final AudioFromVideoFilter audioStreamFilter;
    /**
     * Unlike the other booleans this one defaults to true, so hiding the header title needs an
     * explicit false.
     */
    @Builder.Default
    private final boolean headerTitleVisible = true;
    private final boolean copyrightNoteVertical;
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes. The L suffix makes the product a long.
     */
    @Builder.Default
    private final long recommendedListCacheTimeInMs = 5 * 60 * 1000L;

    /**
     * Computed on each call from the factory field, so no separate flag can disagree with it.
     */
    public boolean isContentPayable() {
        return paywallExecutorFactory != null;
    }

    /** Last change the app makes to a mapped article before it is shown. */
    public interface ArticleMapper {
        @NonNull
        ArticleModel map(@NonNull ArticleModel articleModel);
    }

    /** Tells whether an article's content is paid. */
    public interface PaidContentDelegate {
        boolean isPaid(@NonNull Article article);
    }

    @Getter
    @Builder
    public static class HeaderImageConfiguration {
        private final boolean originalImageEnable;
        private final boolean dynamicImageAspectRatio;
    }

    @Getter
    @Builder
    public static class SponsoringBanner {
        private final String site;
        private final String area;
        private final String slot;
        private final String version;
    }

    @Getter
    @Builder
    public static class Player {
        private final String dfpId;
        private final String site;
        private final String area;
        private final String dfpSlot;
        private final String dfpCmsId;
        private final boolean adsInMvpHeaderViewVisible;
        private final String tenantId;
        private final String appId;
        private final String appVersion;
        private final String gemiusHost;
        private final String gemiusIdentifier;
        private final String gemiusPlayerId;
        private final OkHttpClient okHttpClient;
        private final boolean adsEnabled;
        private final boolean gemiusEventsEnabled;
        private final boolean mediaStatsEnabled;
    }

    /**
     * Implementing ProxyAdLoadable needs no extra code: the Lombok getter for proxyAdLoader is the
     * interface's getProxyAdLoader method.
     */
    @Getter
    @Builder
    public static class Advertisement implements ProxyAdLoadable {
        private final Context context;
        private final String adDfpId;
        private final String site;
        private final String lastSlotName;
        private final String bannerSlot;
        private final AdSize[] bannerSizes;
        @Nullable
        private final AdvertisementDetailProvider advertisementDetailProvider;
        /**
         * PublisherAdRequestCreator copies this onto an in-article ad model only when that model
         * has no decorator of its own.
         */
        @Nullable
        private final DfpRequestDecorator dfpRequestDecorator;
        /**
         * Read through AfterAdLoadDecoratorHelper, which does nothing when this is null.
         */
        @Nullable
        private final AfterAdLoadDecorator afterAdLoadDecorator;
        @Nullable
        private final ProxyAdLoader proxyAdLoader;
        private final boolean adsEnabled;
        private final String appVersion;
        private final boolean relatedAdEnabled;
        private final String formatId;
        /**
         * Defaults to 2 only when the builder is given no value.
         */
        @Builder.Default
        private final int relatedAdPosition = 2;
        /**
         * Boxed so that null can mean no preference. PublisherAdRequestCreator copies it into a
         * model only when the model's own value is also null.
         */
        @Nullable
        private final Boolean personalizedAdsEnabled;

        /** Gives the decorator that puts ad blocks into an article's body. */
        public interface AdvertisementDetailProvider {
            @NonNull
            AdvertisementDetailDecorator provide();

            /**
             * Implemented by AdvertisementModelListAdder, which inserts ad blocks into blockModels
             * in place. There, a non-null dfpArea replaces the area each inserted ad took from the
             * article.
             */
            interface AdvertisementDetailDecorator {
                void decorate(@NonNull Article article, @NonNull List<BlockModel> blockModels,
                              @Nullable String dfpArea, @Nullable String listName);
            }
        }

        /** Adds the app's own targeting to an ad request. */
        public interface DfpRequestDecorator {
            /**
             * Receives the request builder rather than a finished request, so targeting added here
             * is part of the request that gets built.
             */
            void decorate(@NonNull BaseAdvertisementModel advertisementModel,
                          @NonNull AdManagerAdRequest.Builder builder);
        }

        /** Runs after an in-article ad has loaded. */
        public interface AfterAdLoadDecorator {
            void decorate(@NonNull AdManagerAdView adView, @NonNull BaseAdvertisementModel advertisementModel);
        }
    }
}
