/*
 * Builds BlockViewRenderer instances from providers. get() calls the constructor with a
 * configuration and a block view factory, then sets the public articleConfiguration field from a
 * second configuration provider through the members injector. As a result both the constructor
 * value (used only for the paywall flag) and the field value (used later by updateInjections) come
 * from providers.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;

public final class BlockViewRenderer_Factory implements Factory<BlockViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<BlockViewFactory> blockViewFactoryProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider2;

  public BlockViewRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.blockViewFactoryProvider = blockViewFactoryProvider;
    this.articleConfigurationProvider2 = articleConfigurationProvider2;
  }

  /**
   * Holds the three providers without reading them; values are obtained only when get() is called.
   */
  public static BlockViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    return new BlockViewRenderer_Factory(articleConfigurationProvider, blockViewFactoryProvider, articleConfigurationProvider2);
  }

  public static BlockViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      BlockViewFactory blockViewFactory) {
    return new BlockViewRenderer(articleConfiguration, blockViewFactory);
  }

  @Override
  public BlockViewRenderer get() {
    // Each call to get() asks the providers again, so every call returns a new renderer.
    BlockViewRenderer instance = newInstance(articleConfigurationProvider.get(), blockViewFactoryProvider.get());
    // Fills the field that the constructor does not set, using the second provider.
    BlockViewRenderer_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider2.get());
    return instance;
  }
}
