/*
 * Builds HeaderViewFactory objects for Dagger from six providers. Callers get an instance through
 * create, which keeps the providers unresolved. Each get then resolves five of them at once, wraps
 * the sixth in a DoubleCheck lazy, and hands all six to newInstance. newInstance can also be
 * called on its own when the values are already at hand, which skips the providers.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Supplies HeaderViewFactory instances from providers. Every get builds a new factory with fresh
 * values from each provider.
 */
public final class HeaderViewFactory_Factory implements Factory<HeaderViewFactory> {
  /**
   * This provider is called again on every get, so whether two factories share one Context depends
   * on how this provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HeaderCallback> headerCallbackProvider;

  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  /**
   * This is held as a plain Provider, but get wraps it so that HeaderViewFactory receives a Lazy.
   * A DoubleCheck lazy resolves the use case at most once, on its first get.
   */
  private final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  /**
   * Each provider is stored as given, and none of them is called here.
   */
  public HeaderViewFactory_Factory(Provider<Context> contextProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    this.contextProvider = contextProvider;
    this.headerCallbackProvider = headerCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in order starting with
   * context. If one of them throws, the providers after it are never called.
   */
  @Override
  public HeaderViewFactory get() {
    // The use-case provider is passed on without being called, so no use case is obtained while
    // the factory is built.
    return newInstance(contextProvider.get(), headerCallbackProvider.get(), videoBlocksRendererProvider.get(), articleConfigurationProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static HeaderViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    return new HeaderViewFactory_Factory(contextProvider, headerCallbackProvider, videoBlocksRendererProvider, articleConfigurationProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider);
  }

  /**
   * Builds a factory directly from ready values, without going through the providers.
   */
  public static HeaderViewFactory newInstance(Context context, HeaderCallback headerCallback,
      VideoBlocksRenderer videoBlocksRenderer, ArticleConfiguration articleConfiguration,
      NetworkInfo networkInfo, Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    // The arguments go straight through in the constructor's order, and nothing here checks them
    // for null.
    return new HeaderViewFactory(context, headerCallback, videoBlocksRenderer, articleConfiguration, networkInfo, getEmbededHtmlUseCaseLazy);
  }
}
