/*
 * Builds DetailPagerPresenter instances. get() takes the two constructor dependencies from their
 * providers, constructs the presenter through newInstance, and then fills its public context and
 * articleFilterFactory fields with DetailPagerPresenter_MembersInjector's static setters. Every
 * get() call makes a fresh presenter and asks each provider again. create and the constructor only
 * store the four providers.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;

public final class DetailPagerPresenter_Factory implements Factory<DetailPagerPresenter> {
  private final Provider<GetSneakPeekList> getSneakPeekListProvider;

  private final Provider<DetailsModelMapper> detailsModelMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  public DetailPagerPresenter_Factory(Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider, Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  public static DetailPagerPresenter_Factory create(
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider, Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_Factory(getSneakPeekListProvider, detailsModelMapperProvider, contextProvider, articleFilterFactoryProvider);
  }

  /**
   * The presenter returned here has null context and articleFilterFactory, so a caller using it
   * directly must set both.
   */
  public static DetailPagerPresenter newInstance(GetSneakPeekList getSneakPeekList,
      DetailsModelMapper detailsModelMapper) {
    return new DetailPagerPresenter(getSneakPeekList, detailsModelMapper);
  }

  @Override
  public DetailPagerPresenter get() {
    // Field injection has to follow construction. Both fields must be set before initialize, which
    // calls articleFilterFactory, and before any result is mapped, which reads context.
    DetailPagerPresenter instance = newInstance(getSneakPeekListProvider.get(), detailsModelMapperProvider.get());
    DetailPagerPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, articleFilterFactoryProvider.get());
    return instance;
  }
}
