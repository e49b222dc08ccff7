/*
 * Drives one article screen. setView must come first, since load does nothing without a view. load
 * cancels any earlier request, shows progress and subscribes to the provider; each loaded article
 * is mapped by the data mapper and then by the configured mapper, gets the login and paid state on
 * its ad settings, is stored, and then either the adult gate or the content is shown. Paid content
 * goes to the view's paywall flow only when the configuration makes content payable and the
 * article is premium; the paywall's outcome comes back through the PaywallBehaviour callbacks.
 * destroy cancels the request, unregisters text size updates and drops the view.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Loads one article for {@link ArticleView}: progress, then the free part, then the paid part
 * once the paywall executor lets it through (or at once for free articles); retry on failure.
 */
public class ArticlePresenter implements PaywallBehaviour {

    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @NonNull
    private final ArticleProvider articleProvider;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ArticleModelDataMapper articleModelDataMapper;
    @NonNull
    private final TextSizeBroadcast textSizeBroadcast;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final ArticleConfiguration.ArticleMapper articleMapper;

    /**
     * Null before setView and after destroy; every method that touches the view checks this first.
     */
    @Nullable
    private ArticleView view;
    /**
     * The last mapped article, kept so initContent and refreshPaidContent can work on it after
     * loading finished.
     */
    @Nullable
    private ArticleModel articleModel;
    /**
     * Starts empty so the first load and destroy can unsubscribe without a null check.
     */
    @NonNull
    private Subscription subscription = Subscriptions.empty();
    @Nullable
    private String area;
    /**
     * Passed to the data mapper as the ad slot name, so it must be set before load to reach the
     * in-article ads.
     */
    @Nullable
    private String lastSlotName;
    /**
     * Copied into the ad settings when an article loads; changing it later does not update an
     * already loaded model.
     */
    private boolean isLogged;
    private boolean isVisibleToUser;

    @Inject
    public ArticlePresenter(@NonNull ArticleConfiguration articleConfiguration,
                            @NonNull ArticleProvider articleProvider,
                            @NonNull ThreadExecutor threadExecutor,
                            @NonNull PostExecutionThread postExecutionThread,
                            @NonNull ArticleModelDataMapper articleModelDataMapper,
                            @NonNull TextSizeBroadcast textSizeBroadcast,
                            @NonNull Analytics analytics,
                            @NonNull ArticleConfiguration.ArticleMapper articleMapper) {
        this.articleConfiguration = articleConfiguration;
        this.articleProvider = articleProvider;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleModelDataMapper = articleModelDataMapper;
        this.textSizeBroadcast = textSizeBroadcast;
        this.analytics = analytics;
        this.articleMapper = articleMapper;
    }

    /**
     * Registers the view for text size changes; destroy unregisters it.
     */
    public void setView(@NonNull ArticleView view) {
        this.view = view;
        textSizeBroadcast.register(view);
    }

    public void setArea(@Nullable String area) {
        this.area = area;
    }

    public void setLastSlotName(@Nullable String lastSlotName) {
        this.lastSlotName = lastSlotName;
    }

    public void setIsLogged(boolean isLogged) {
        this.isLogged = isLogged;
    }

    public void onViewCreated(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Without a view the call is dropped, not queued.
     */
    public void load(@NonNull String articleId, @Nullable String dateLastModified) {
        if (view == null) {
            return;
        }
        // Cancels the previous request so a late result from an earlier load cannot replace this
        // one.
        subscription.unsubscribe();
        view.hideRetry();
        view.hideContent();
        view.showProgress();
        // Every emitted article goes through onArticleLoaded, so a provider that emits more than
        // once renders again each time.
        subscription = articleProvider.provideArticle(articleId, dateLastModified)
                .subscribe(new Subscriber<Article>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onArticleError(e);
                    }

                    @Override
                    public void onNext(Article article) {
                        onArticleLoaded(article);
                    }
                });
    }

    private void onArticleLoaded(@NonNull Article article) {
        // Two steps: the data mapper builds the model with the slot name, then the configured
        // mapper may change it.
        ArticleModel model = articleMapper.map(articleModelDataMapper.map(article, lastSlotName));
        // Articles without ad settings skip this; the login and paid state are fixed at load time.
        if (model.getAdvertisement() != null) {
            model.getAdvertisement().setLogged(isLogged);
            model.getAdvertisement().setPaidContent(isPaid(model));
        }
        // Stored before the view check, so initContent can still use it if a view is set again
        // later.
        articleModel = model;
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.notifyToolbarThatArticleLoadedSuccess();
        // The adult screen appears only when the article is adult and the configuration enables
        // it; otherwise content is shown at once.
        if (model.isAdult() && articleConfiguration.isAdultViewEnable()) {
            view.showAdult();
        } else {
            initContent();
        }
    }

    private void onArticleError(@NonNull Throwable error) {
        if (view != null) {
            view.hideProgress();
            view.showRetry();
            view.notifyToolbarThatArticleLoadedError();
            view.showError(error);
        }
    }

    /**
     * Example: a premium article in an app whose configuration does not make content payable
     * counts as free and is shown whole.
     */
    private boolean isPaid(@NonNull ArticleModel model) {
        return articleConfiguration.isContentPayable() && model.isPremium();
    }

    /** Shows the loaded article: the free part now, the paid part as the paywall decides. */
    public void initContent() {
        if (view == null || articleModel == null) {
            return;
        }
        // The free part is always rendered first; the paid part follows at once or waits for the
        // paywall to call showContent.
        view.renderFreeContent(articleModel);
        if (isPaid(articleModel)) {
            view.initializePayableContent(articleModel);
        } else {
            view.renderPaidContent();
        }
    }

    /** Asks the paywall again, e.g. after the user logged in or bought access. */
    public void refreshPaidContent() {
        // Only paid articles are asked again; free ones already show their paid part.
        if (view != null && articleModel != null && isPaid(articleModel)) {
            view.initializePayableContent(articleModel);
        }
    }

    /**
     * Paywall callbacks: each forwards to the view when one is set and is ignored otherwise.
     */
    @Override
    public void showContent() {
        if (view != null) {
            view.renderPaidContent();
        }
    }

    @Override
    public void showError() {
        if (view != null) {
            // The view gets a generic error, as the paywall callback carries no cause.
            view.showError(new IllegalStateException("paywall"));
        }
    }

    @Override
    public void showPaywall(@NonNull String url) {
        if (view != null) {
            view.loadUrlToPaidView(url);
        }
    }

    @Override
    public void showLogin() {
        if (view != null) {
            view.showLogin();
        }
    }

    @Override
    public void showAudioEnabled() {
        if (view != null) {
            view.showAudioEnabled();
        }
    }

    @Override
    public void showAudioDisabled() {
        if (view != null) {
            view.showAudioDisabled();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Cancels first so no result arrives after the view is dropped, then releases the text size
     * listener.
     */
    public void destroy() {
        subscription.unsubscribe();
        textSizeBroadcast.unregister();
        view = null;
    }

    /** The link of an article, which also keys its quiz state and its ads. */
    public static final class ArticleUrl {

        private ArticleUrl() {
        }

        /**
         * Null when the article has no meta, and then also no URL is shared with the mappers.
         */
        @Nullable
        public static String getArticleUrl(@NonNull Article article) {
            return article.getMeta() != null ? article.getMeta().getArticleUrl() : null;
        }
    }
}
