/*
 * Supplies SocialBarRenderer instances for dependency injection. create wraps three providers in a
 * factory, and get takes one value from each provider and hands them to newInstance, which calls
 * the renderer's injected constructor. The factory holds no state besides the three providers it
 * was given.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

import dagger.internal.Factory;

/**
 * Builds a SocialBarRenderer from providers. Each get call asks every provider for a value again,
 * so each call creates a separate renderer.
 */
public final class SocialBarRenderer_Factory implements Factory<SocialBarRenderer> {

  private final Provider<ArticleConfiguration> articleConfigurationProvider;
  private final Provider<SocialCallback> socialCallbackProvider;
  /**
   * This provider may yield null, which the renderer accepts; comment button clicks are then
   * ignored.
   */
  private final Provider<CommentsCallback> commentsCallbackProvider;

  public SocialBarRenderer_Factory(final Provider<ArticleConfiguration> articleConfigurationProvider,
                                   final Provider<SocialCallback> socialCallbackProvider,
                                   final Provider<CommentsCallback> commentsCallbackCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.socialCallbackProvider = socialCallbackProvider;
    this.commentsCallbackProvider = commentsCallbackCallbackProvider;
  }

  /**
   * Gives the same result as the public constructor and only forwards the three providers to it.
   */
  public static SocialBarRenderer_Factory create(final Provider<ArticleConfiguration> articleConfigurationProvider,
                                                 final Provider<SocialCallback> socialCallbackProvider,
                                                 final Provider<CommentsCallback> commentsCallbackProvider) {
    return new SocialBarRenderer_Factory(articleConfigurationProvider,
        socialCallbackProvider, commentsCallbackProvider);
  }

  /**
   * Builds a renderer directly from values without the providers. commentsCallback may be null, as
   * the constructor allows.
   */
  public static SocialBarRenderer newInstance(final ArticleConfiguration articleConfiguration,
                                              final SocialCallback socialCallback,
                                              final CommentsCallback commentsCallback) {
    return new SocialBarRenderer(articleConfiguration, socialCallback, commentsCallback);
  }

  @Override
  public SocialBarRenderer get() {
    // The values are read in the order of the renderer constructor's parameters: configuration,
    // social callback, then comments callback. If a provider throws, no renderer is built.
    return newInstance(articleConfigurationProvider.get(), socialCallbackProvider.get(), commentsCallbackProvider.get());
  }
}
