/*
 * Dagger members injector for SearchListFragment that fills three fields on an existing instance:
 * the renderer builder it has as an ArticleListFragment, plus its own search presenter and
 * next-to-search-query mapper. Each field takes one value from its provider per injectMembers
 * call.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;

  private final Provider<SearchListPresenter> searchListPresenterProvider;

  private final Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider;

  public SearchListFragment_MembersInjector(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider,
      Provider<SearchListPresenter> searchListPresenterProvider,
      Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider) {
    this.newsListRendererBuilderProvider = newsListRendererBuilderProvider;
    this.searchListPresenterProvider = searchListPresenterProvider;
    this.nextToSearchQueryMapperProvider = nextToSearchQueryMapperProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider,
      Provider<SearchListPresenter> searchListPresenterProvider,
      Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider) {
    return new SearchListFragment_MembersInjector(newsListRendererBuilderProvider, searchListPresenterProvider, nextToSearchQueryMapperProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // The renderer builder field belongs to ArticleListFragment, so its assignment goes through
    // that class's static injector, which accepts a SearchListFragment because it is a subtype.
    // The two fields declared on SearchListFragment itself follow, with one provider call per
    // field.
    ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilderProvider.get());
    injectSearchListPresenter(instance, searchListPresenterProvider.get());
    injectNextToSearchQueryMapper(instance, nextToSearchQueryMapperProvider.get());
  }

  /**
   * Static assignments let a factory or subclass injector set a value it already holds without
   * going through a provider.
   */
  public static void injectSearchListPresenter(SearchListFragment instance,
      SearchListPresenter searchListPresenter) {
    instance.searchListPresenter = searchListPresenter;
  }

  public static void injectNextToSearchQueryMapper(SearchListFragment instance,
      NextToSearchQueryMapper nextToSearchQueryMapper) {
    instance.nextToSearchQueryMapper = nextToSearchQueryMapper;
  }
}
