/*
 * Dagger factory that builds a CustomSectionViewRenderer from an ArticleConfiguration provider.
 * Each get call asks the provider for a configuration and creates a new renderer, so renderers are
 * not cached here. The static create and newInstance methods build the factory, or a renderer,
 * directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class CustomSectionViewRenderer_Factory implements Factory<CustomSectionViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public CustomSectionViewRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static CustomSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewRenderer_Factory(articleConfigurationProvider);
  }

  public static CustomSectionViewRenderer newInstance(ArticleConfiguration articleConfiguration) {
    return new CustomSectionViewRenderer(articleConfiguration);
  }

  @Override
  public CustomSectionViewRenderer get() {
    // The provider is queried on every call, so whether the configuration is shared depends on the
    // provider's scope.
    return newInstance(articleConfigurationProvider.get());
  }
}
