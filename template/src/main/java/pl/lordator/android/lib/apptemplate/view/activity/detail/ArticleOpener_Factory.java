/*
 * Builds ArticleOpener instances by taking one remote configuration, one article bridge and one
 * article filter factory from the supplied providers on each get() call and passing them to the
 * ArticleOpener constructor. The static create wraps three providers in a factory. newInstance
 * lets a caller that already holds the three values build an opener directly.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ArticleOpener_Factory implements Factory<ArticleOpener> {
    private final Provider<RemoteConfiguration> remoteConfigurationProvider;

    private final Provider<ArticleBridge> articleBridgeProvider;

    private final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

    public ArticleOpener_Factory(
            Provider<RemoteConfiguration> remoteConfigurationProvider,
            Provider<ArticleBridge> articleBridgeProvider,
            Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.articleBridgeProvider = articleBridgeProvider;
        this.articleFilterFactoryProvider = articleFilterFactoryProvider;
    }

    /**
     * Every provider is asked again on each call and the factory keeps no instance, so whether
     * repeated calls share dependencies depends only on how each provider is scoped.
     */
    @Override
    public ArticleOpener get() {
        return newInstance(
                remoteConfigurationProvider.get(), articleBridgeProvider.get(), articleFilterFactoryProvider.get());
    }

    public static ArticleOpener_Factory create(
            Provider<RemoteConfiguration> remoteConfigurationProvider,
            Provider<ArticleBridge> articleBridgeProvider,
            Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
        return new ArticleOpener_Factory(remoteConfigurationProvider, articleBridgeProvider, articleFilterFactoryProvider);
    }

    /**
     * Arguments go to the constructor unchanged, in the order configuration, bridge, filter
     * factory.
     */
    public static ArticleOpener newInstance(RemoteConfiguration remoteConfiguration, ArticleBridge articleBridge,
                                            AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
        return new ArticleOpener(remoteConfiguration, articleBridge, articleFilterFactory);
    }
}
