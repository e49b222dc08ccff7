/*
 * Sets the public articleConfiguration field of a BlockViewRenderer from a provider. injectMembers
 * reads the provider each time it is called, and the static injectArticleConfiguration lets the
 * renderer factory set the same field on an instance it has just built.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class BlockViewRenderer_MembersInjector implements MembersInjector<BlockViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewRenderer_MembersInjector(Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static MembersInjector<BlockViewRenderer> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewRenderer_MembersInjector(articleConfigurationProvider);
  }

  @Override
  public void injectMembers(BlockViewRenderer instance) {
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  public static void injectArticleConfiguration(BlockViewRenderer instance,
      ArticleConfiguration articleConfiguration) {
    // Assigns the field directly, replacing any value already there.
    instance.articleConfiguration = articleConfiguration;
  }
}
