/*
 * Dagger members injector that sets the newsListRendererBuilder field of an existing
 * ArticleListFragment from its provider.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;

  public ArticleListFragment_MembersInjector(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider) {
    this.newsListRendererBuilderProvider = newsListRendererBuilderProvider;
  }

  public static MembersInjector<ArticleListFragment> create(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider) {
    return new ArticleListFragment_MembersInjector(newsListRendererBuilderProvider);
  }

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Pulls a fresh value from the provider on every call, so whether fragments share one builder
    // depends on that provider.
    injectNewsListRendererBuilder(instance, newsListRendererBuilderProvider.get());
  }

  /**
   * Static so that injectors of subclasses can reuse it for this inherited field, as
   * SearchListFragment's injector does.
   */
  public static void injectNewsListRendererBuilder(ArticleListFragment instance,
      NewsListRendererBuilder newsListRendererBuilder) {
    instance.newsListRendererBuilder = newsListRendererBuilder;
  }
}
