/*
 * Dagger factory that builds a SponsoringBannerRenderer in two steps: the configuration goes
 * through the constructor, then the text callback and context are written into its public fields
 * by the members injector's static methods. Each get() reads all three providers again and returns
 * a new instance.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_Factory implements Factory<SponsoringBannerRenderer> {
  private final Provider<ArticleConfiguration> configurationProvider;

  private final Provider<TextCallback> articleCallbackProvider;

  private final Provider<Context> contextProvider;

  public SponsoringBannerRenderer_Factory(Provider<ArticleConfiguration> configurationProvider,
      Provider<TextCallback> articleCallbackProvider, Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.articleCallbackProvider = articleCallbackProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SponsoringBannerRenderer get() {
    // Constructor injection has to come first because the field injections below need the instance
    // it returns.
    SponsoringBannerRenderer instance = newInstance(configurationProvider.get());
    SponsoringBannerRenderer_MembersInjector.injectArticleCallback(instance, articleCallbackProvider.get());
    SponsoringBannerRenderer_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SponsoringBannerRenderer_Factory create(
      Provider<ArticleConfiguration> configurationProvider,
      Provider<TextCallback> articleCallbackProvider,
      Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_Factory(configurationProvider, articleCallbackProvider, contextProvider);
  }

  /**
   * Builds the renderer with only its constructor argument, so the callback and context fields
   * stay unset until they are injected.
   */
  public static SponsoringBannerRenderer newInstance(ArticleConfiguration configuration) {
    return new SponsoringBannerRenderer(configuration);
  }
}
