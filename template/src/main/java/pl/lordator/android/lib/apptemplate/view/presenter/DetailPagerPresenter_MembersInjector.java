/*
 * Fills DetailPagerPresenter's two field-injected members, the Context and the article filter
 * factory, from providers. injectMembers takes one value from each provider per call and assigns
 * it directly. DetailPagerPresenter_Factory also calls the static setters after construction,
 * without using an instance of this class.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class DetailPagerPresenter_MembersInjector implements MembersInjector<DetailPagerPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  public DetailPagerPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  public static MembersInjector<DetailPagerPresenter> create(Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(contextProvider, articleFilterFactoryProvider);
  }

  public static void injectContext(DetailPagerPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectArticleFilterFactory(DetailPagerPresenter instance,
      AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    instance.articleFilterFactory = articleFilterFactory;
  }

  @Override
  public void injectMembers(DetailPagerPresenter instance) {
    // Neither setter reads the other field, so their order does not matter; both only need to run
    // before initialize.
    injectContext(instance, contextProvider.get());
    injectArticleFilterFactory(instance, articleFilterFactoryProvider.get());
  }
}
