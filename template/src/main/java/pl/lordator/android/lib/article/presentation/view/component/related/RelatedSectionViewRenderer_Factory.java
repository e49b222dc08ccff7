/*
 * Supplies RelatedSectionViewRenderer instances to the Dagger graph. create wraps five providers
 * in a factory, and get pulls the context, configuration, presenter and callback from them, builds
 * the renderer through newInstance, then passes the advertisement to the members injector. A
 * direct newInstance call skips that last step and leaves advertisement unset.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

import dagger.internal.Factory;

/**
 * Creates renderers by constructor injection, then sets advertisement, which is field-injected.
 */
public final class RelatedSectionViewRenderer_Factory implements Factory<RelatedSectionViewRenderer> {
    private final Provider<Context> contextProvider;

    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    private final Provider<RelatedPresenter> relatedPresenterProvider;

    private final Provider<RelatedCallback> relatedCallbackProvider;

    /**
     * Only get reads this provider, after construction, because the renderer constructor takes no
     * advertisement argument.
     */
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    /**
     * The argument order here is context, configuration, presenter, callback, advertisement, and
     * create must keep it, since every provider has a distinct type only by position of use.
     */
    public RelatedSectionViewRenderer_Factory(Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RelatedPresenter> relatedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        this.contextProvider = contextProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.relatedPresenterProvider = relatedPresenterProvider;
        this.relatedCallbackProvider = relatedCallbackProvider;
        this.advertisementProvider = advertisementProvider;
    }

    @Override
    public RelatedSectionViewRenderer get() {
        // Each get call builds a new renderer and queries every provider again.
        RelatedSectionViewRenderer instance = newInstance(contextProvider.get(), articleConfigurationProvider.get(), relatedPresenterProvider.get(), relatedCallbackProvider.get());
        // Runs after construction, so advertisement is still null inside the constructor.
        RelatedSectionViewRenderer_MembersInjector.injectAdvertisement(instance, advertisementProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards to the constructor, so callers can build the factory
     * without referring to it.
     */
    public static RelatedSectionViewRenderer_Factory create(Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RelatedPresenter> relatedPresenterProvider, Provider<RelatedCallback> relatedCallbackProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        return new RelatedSectionViewRenderer_Factory(contextProvider, articleConfigurationProvider, relatedPresenterProvider, relatedCallbackProvider, advertisementProvider);
    }

    /**
     * relatedPresenter may be null; the renderer checks it before every use.
     */
    public static RelatedSectionViewRenderer newInstance(Context context,
                                                         ArticleConfiguration articleConfiguration,
                                                         RelatedPresenter relatedPresenter,
                                                         RelatedCallback relatedCallback) {
        // The renderer reads the payable flag from the configuration and the loading offset
        // dimension from the context during this call, so both must be ready before get runs.
        return new RelatedSectionViewRenderer(context, articleConfiguration, relatedPresenter, relatedCallback);
    }
}
