/*
 * A Dagger factory for TagsViewRenderer. get asks the provider for an ArticleConfiguration and
 * passes it to the static newInstance, which calls the injected constructor. The static create
 * wraps a provider in a new factory.
 */
package pl.lordator.android.lib.article.presentation.view.component.tags;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

import dagger.internal.Factory;

public final class TagsViewRenderer_Factory implements Factory<TagsViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TagsViewRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TagsViewRenderer get() {
    // Each call builds a new renderer from a freshly provided configuration; nothing is cached in
    // this class.
    return newInstance(articleConfigurationProvider.get());
  }

  public static TagsViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TagsViewRenderer_Factory(articleConfigurationProvider);
  }

  public static TagsViewRenderer newInstance(ArticleConfiguration articleConfiguration) {
    return new TagsViewRenderer(articleConfiguration);
  }
}
