/*
 * Dagger factory that builds a BlockViewFactory. It holds one provider for each dependency. get()
 * first asks each provider for a value, except the two use-case providers, which it wraps with
 * DoubleCheck.lazy so each use case is fetched on the first Lazy.get and then reused by that
 * factory. It then calls the constructor through newInstance, and only after that sets
 * articleConfiguration through the members injector. Each get call therefore returns a new
 * BlockViewFactory with its own id counter, image count and shared summary view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class BlockViewFactory_Factory implements Factory<BlockViewFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<BlocksCallback> blocksCallbackProvider;

  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  /**
   * Stores a plain Provider; get wraps it in a Lazy for each factory it builds.
   */
  private final Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  private final Provider<ArticleViewProvider> articleViewProvider;

  private final Provider<RecommendedPresenter> recommendedPresenterProvider;

  private final Provider<RelatedCallback> relatedCallbackProvider;

  /**
   * Takes the configuration provider as the last argument, after the ten constructor dependencies,
   * in the same order as create.
   */
  public BlockViewFactory_Factory(
      Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider,
      Provider<ArticleViewProvider> articleViewProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
    this.blocksCallbackProvider = blocksCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.getYouTubeHtmlUseCaseLazyProvider = getYouTubeHtmlUseCaseLazyProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
    this.articleViewProvider = articleViewProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public BlockViewFactory get() {
    // The two DoubleCheck.lazy wrappers are new on every call, so separate BlockViewFactory
    // instances do not share their Lazy caches.
    BlockViewFactory instance = newInstance(contextProvider.get(), inflaterProvider.get(), blocksCallbackProvider.get(), videoBlocksRendererProvider.get(), DoubleCheck.lazy(getYouTubeHtmlUseCaseLazyProvider), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider), articleViewProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
    // This runs after the constructor, which is why articleConfiguration cannot be read inside the
    // BlockViewFactory constructor.
    BlockViewFactory_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider.get());
    return instance;
  }

  /**
   * Used only in get, where it is read after construction for field injection.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Static entry point that takes the same eleven providers as the constructor and wraps them
   * unchanged.
   */
  public static BlockViewFactory_Factory create(Provider<Context> contextProvider, Provider<LayoutInflater> inflaterProvider, Provider<BlocksCallback> blocksCallbackProvider, Provider<VideoBlocksRenderer> videoBlocksRendererProvider, Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider, Provider<NetworkInfo> networkInfoProvider, Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider, Provider<ArticleViewProvider> articleViewProvider, Provider<RecommendedPresenter> recommendedPresenterProvider, Provider<RelatedCallback> relatedCallbackProvider, Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_Factory(contextProvider, inflaterProvider, blocksCallbackProvider, videoBlocksRendererProvider, getYouTubeHtmlUseCaseLazyProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider, articleViewProvider, recommendedPresenterProvider, relatedCallbackProvider, articleConfigurationProvider);
  }

  /**
   * Runs only the constructor. A caller using it directly must set articleConfiguration before
   * creating advertisement, video, list, embedded or payment blocks.
   */
  public static BlockViewFactory newInstance(Context context, LayoutInflater inflater, BlocksCallback blocksCallback, VideoBlocksRenderer videoBlocksRenderer, Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy, NetworkInfo networkInfo, Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy, ArticleViewProvider articleViewProvider, RecommendedPresenter recommendedPresenter, RelatedCallback relatedCallback) {
    return new BlockViewFactory(context, inflater, blocksCallback, videoBlocksRenderer, getYouTubeHtmlUseCaseLazy, networkInfo, getEmbededHtmlUseCaseLazy, articleViewProvider, recommendedPresenter, relatedCallback);
  }
}
