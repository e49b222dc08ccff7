/*
 * Sets the articleConfiguration field on a BlockViewFactory. injectMembers takes the value from
 * its provider, and the static injectArticleConfiguration, which BlockViewFactory_Factory calls
 * after construction, assigns a value it is given.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class BlockViewFactory_MembersInjector implements MembersInjector<BlockViewFactory> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewFactory_MembersInjector(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static MembersInjector<BlockViewFactory> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_MembersInjector(articleConfigurationProvider);
  }

  @Override
  public void injectMembers(BlockViewFactory instance) {
    // Each call asks the provider again and overwrites whatever value the field held before.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  /**
   * Injects the {@code articleConfiguration} field on {@code instance}.
   */
  public static void injectArticleConfiguration(BlockViewFactory instance,
      ArticleConfiguration articleConfiguration) {
    // A plain assignment to the public field, with no null check.
    instance.articleConfiguration = articleConfiguration;
  }
}
