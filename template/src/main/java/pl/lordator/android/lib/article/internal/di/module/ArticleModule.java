/*
 * Supplies the article feature's objects to the dependency graph, mostly by reading them from an
 * ArticleConfiguration that the application creates. Where the configuration leaves a hook unset,
 * the module substitutes a no-op or pass-through default, such as an identity article mapper or a
 * repository that emits nothing. The one callback object stored at construction answers for every
 * callback interface. The context, area and keyword given to the constructor are handed out
 * unchanged.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelListAdder;
import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

import rx.Observable;

@dagger.Module
public class ArticleModule {

    @NonNull
    private final Context context;
    @NonNull
    private final ArticleCallback articleCallback;
    @NonNull
    private final String area;
    @NonNull
    private final String keyword;

    public ArticleModule(@NonNull Context context,
                         @Nullable ArticleCallback articleCallback, @NonNull String area,
                         @NonNull String keyword) {
        // Only the application context is kept, so the singletons built from it, such as the
        // inflater and broadcast manager, do not hold an Activity passed in by the caller.
        this.context = context.getApplicationContext();
        this.articleCallback = articleCallback;
        this.area = area;
        this.keyword = keyword;
    }

    /**
     * Scoping a value the module already holds changes nothing observable; the same context object
     * is returned either way.
     */
    @Provides
    @Singleton
    public Context providesContext() {
        return context;
    }

    /**
     * The Named qualifiers tell the keyword and area apart, since both are bound as plain String.
     */
    @Provides
    @Named("adsKeyword")
    public String providesKeyword() {
        return keyword;
    }

    @Provides
    @Named("adsArea")
    public String providesArea() {
        return area;
    }

    @Provides
    @Singleton
    public ArticleDateMapper provideDateMapper(final Context context,
                                               final ArticleConfiguration configuration) {
        // A mapper set in the configuration wins; otherwise the default mapper is given the
        // application context and the pattern yyyy-MM-dd HH:mm:ssZ.
        if (configuration.getArticleDateMapper() != null) {
            return configuration.getArticleDateMapper();
        }

        return new DefaultArticleDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
    }

    /**
     * Analytics, settings and image URL providers are taken from the configuration with no
     * default, so whatever the configuration returns is what gets injected.
     */
    @Provides
    @Singleton
    public Analytics providesAnalytics(@NonNull final ArticleConfiguration configuration) {
        return configuration.getAnalytics();
    }

    /**
     * This binding is not scoped, so every injection calls createArticleConfiguration again; the
     * application object must implement ArticleConfigurationProvider or the cast throws
     * ClassCastException.
     */
    @Provides
    public ArticleConfiguration providesArticleConfiguration() {
        return ((ArticleConfigurationProvider) context.getApplicationContext())
                .createArticleConfiguration();
    }

    /**
     * The view provider needs the same cast and is likewise created anew from the application on
     * each injection.
     */
    @Provides
    public ArticleViewProvider providesArticleViewProvider() {
        return ((ArticleConfigurationProvider) context.getApplicationContext())
                .createArticleViewProvider();
    }

    /**
     * This binding and every callback binding below return the same stored object, so
     * ArticleCallback must be assignable to each of these interfaces, and one implementation
     * receives every kind of event.
     */
    @Provides
    public ArticleCallback providesArticleCallback() {
        return articleCallback;
    }

    @Provides
    public TextToSpeechCallback providesTextToSpeechCallback() {
        return articleCallback;
    }

    @Provides
    public RelatedCallback providesRelatedCallback() {
        return articleCallback;
    }


    @Provides
    public AudioFromVideoCallback providesAudioFromVideoCallback() {
        return articleCallback;
    }

    @Provides
    public HeaderCallback providesHeaderCallback() {
        return articleCallback;
    }

    @Provides
    public BlocksCallback providesBlocksCallback() {
        return articleCallback;
    }

    @Provides
    public SocialCallback providesSocialCallback() {
        return articleCallback;
    }

    @Provides
    public CommentsCallback providesCommentsCallback() {
        return articleCallback;
    }

    @Provides
    public TextCallback providesTextCallback() {
        return articleCallback;
    }


    /**
     * The fallback applies when there is no advertisement configuration or it sets no detail
     * provider; the fallback lambda creates a new AdvertisementModelListAdder from the mapper and
     * the configuration on every call.
     */
    @Provides
    @Singleton
    public ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(
            final ArticleConfiguration.Advertisement advertisement,
            final AdvertisementModelDataMapper adModelDataMapper
    ) {
        if (advertisement == null || advertisement.getAdvertisementDetailProvider() == null) {
            return () -> new AdvertisementModelListAdder(adModelDataMapper, advertisement);
        }

        return advertisement.getAdvertisementDetailProvider();
    }

    /**
     * Reads the ad section from the configuration; the detail provider binding above depends on
     * it.
     */
    @Provides
    public ArticleConfiguration.Advertisement providesAdvertisement(@NonNull final ArticleConfiguration configuration) {
        return configuration.getAdvertisement();
    }

    @Provides
    @Singleton
    public MetaRendererFactory providesMetaRendererFactory(@NonNull final ArticleConfiguration configuration) {
        if (configuration.getMetaRendererFactory() != null) {
            return configuration.getMetaRendererFactory();
        }

        return MetaRendererFactory.EMPTY;
    }

    @Provides
    @Singleton
    public ArticleConfiguration.ArticleMapper providesArticleMapper(@NonNull final ArticleConfiguration configuration) {
        if (configuration.getArticleMapper() != null) {
            return configuration.getArticleMapper();
        }

        // Default mapper returns the article unchanged
        return model -> model;
    }

    @Provides
    @Singleton
    public SettingsProvider providesSettingsProvider(@NonNull final ArticleConfiguration configuration) {
        return configuration.getSettingsProvider();
    }

    @Provides
    @Singleton
    public SneakPeekRepository providesSneakPeekRepository(@NonNull final ArticleConfiguration configuration) {
        // Without a configured repository, each of the four query methods returns an empty
        // Observable, so subscribers see completion and receive no list.
        if (configuration.getSneakPeekRepository() != null) {
            return configuration.getSneakPeekRepository();
        }

        return new SneakPeekRepository() {
            @NonNull
            @Override
            public Observable<SneakPeekList> search(@NonNull final NextQuery query) {
                return Observable.empty();
            }

            @NonNull
            @Override
            public Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull final NextQuery query) {
                return Observable.empty();
            }

            @NonNull
            @Override
            public Observable<SneakPeekList> sneakPeekList(@NonNull final NextQuery query) {
                return Observable.empty();
            }

            @NonNull
            @Override
            public Observable<SneakPeekList> sneakPeekList(@NonNull final NextQuery query, final boolean withDetails) {
                return Observable.empty();
            }
        };
    }

    @Provides
    @Singleton
    public ImageUrlProvider providesImageUrlProvider(@NonNull final ArticleConfiguration configuration) {
        return configuration.getImageUrlProvider();
    }

    /**
     * NetworkInfo receives the application context from providesContext, and the video renderer
     * below is given this binding.
     */
    @Provides
    @Singleton
    public NetworkInfo providesNetworkInfo(final Context context) {
        return new NetworkInfo(context);
    }

    /**
     * An inflater taken from the application context carries no Activity theme, so views inflated
     * with it use the application's theme.
     */
    @Provides
    @Singleton
    public LayoutInflater providesLayoutInflater(final Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    @Singleton
    public LocalBroadcastManager providesLocalBroadcastManager(final Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * Its settings provider comes straight from the configuration through
     * providesSettingsProvider.
     */
    @Provides
    @Singleton
    public VideoBlocksRenderer providesVideoBlocksRenderer(final Context context,
                                                           final NetworkInfo networkInfo,
                                                           final SettingsProvider settingsProvider) {
        return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
    }

    /**
     * This binding is not scoped, so with a configured factory createPaywallExecutor runs on every
     * injection; without one, the shared EMPTY executor is used.
     */
    @Provides
    public PaywallExecutor providesPaywallExecutor(@NonNull final ArticleConfiguration configuration) {
        if (configuration.getPaywallExecutorFactory() != null) {
            return configuration.getPaywallExecutorFactory().createPaywallExecutor();
        }

        return PaywallExecutor.EMPTY;
    }
}
