/*
 * Fills the dependency fields of a NewsListFromTagFragment from three providers: the list renderer
 * builder, the tag presenter and the next-query mapper. The providers are only stored at
 * construction. Each injectMembers call asks every provider for a value and writes it straight
 * into the fragment's fields, so those fields cannot be private and are set only after the
 * fragment exists. The static inject methods let callers make the same assignments one field at a
 * time.
 */
package pl.lordator.android.lib.apptemplate.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;

public final class NewsListFromTagFragment_MembersInjector
    implements MembersInjector<NewsListFromTagFragment> {
  private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;

  private final Provider<NewsListFromTagPresenter> newsListFromTagPresenterProvider;

  private final Provider<NextToTagQueryMapper> nextToTagQueryMapperProvider;

  public NewsListFromTagFragment_MembersInjector(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider,
      Provider<NewsListFromTagPresenter> newsListFromTagPresenterProvider,
      Provider<NextToTagQueryMapper> nextToTagQueryMapperProvider) {
    this.newsListRendererBuilderProvider = newsListRendererBuilderProvider;
    this.newsListFromTagPresenterProvider = newsListFromTagPresenterProvider;
    this.nextToTagQueryMapperProvider = nextToTagQueryMapperProvider;
  }

  public static MembersInjector<NewsListFromTagFragment> create(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider,
      Provider<NewsListFromTagPresenter> newsListFromTagPresenterProvider,
      Provider<NextToTagQueryMapper> nextToTagQueryMapperProvider) {
    return new NewsListFromTagFragment_MembersInjector(newsListRendererBuilderProvider, newsListFromTagPresenterProvider, nextToTagQueryMapperProvider);
  }

  @Override
  public void injectMembers(NewsListFromTagFragment instance) {
    // The renderer builder is set through the static helper in ArticleListFragment_MembersInjector
    // rather than a method of this class. A provider that throws here stops injection before the
    // other two fields are set.
    ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilderProvider.get());
    injectNewsListFromTagPresenter(instance, newsListFromTagPresenterProvider.get());
    injectNextToTagQueryMapper(instance, nextToTagQueryMapperProvider.get());
  }

  public static void injectNewsListFromTagPresenter(NewsListFromTagFragment instance,
      NewsListFromTagPresenter newsListFromTagPresenter) {
    instance.newsListFromTagPresenter = newsListFromTagPresenter;
  }

  public static void injectNextToTagQueryMapper(NewsListFromTagFragment instance,
      NextToTagQueryMapper nextToTagQueryMapper) {
    instance.nextToTagQueryMapper = nextToTagQueryMapper;
  }
}
