/*
 * Fills the two injected fields of an existing SponsoringBannerRenderer, the text callback and the
 * context, from Dagger providers. injectMembers reads both providers on every call. The static
 * inject methods are also called directly by the renderer's factory right after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_MembersInjector implements MembersInjector<SponsoringBannerRenderer> {
  private final Provider<TextCallback> articleCallbackProvider;

  private final Provider<Context> contextProvider;

  public SponsoringBannerRenderer_MembersInjector(Provider<TextCallback> articleCallbackProvider,
      Provider<Context> contextProvider) {
    this.articleCallbackProvider = articleCallbackProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(SponsoringBannerRenderer instance) {
    injectArticleCallback(instance, articleCallbackProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<SponsoringBannerRenderer> create(
      Provider<TextCallback> articleCallbackProvider, Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_MembersInjector(articleCallbackProvider, contextProvider);
  }

  /**
   * Assigns the field directly, so articleCallback must stay non-private for this class to
   * compile; the same holds for context below.
   */
  public static void injectArticleCallback(SponsoringBannerRenderer instance,
      TextCallback articleCallback) {
    instance.articleCallback = articleCallback;
  }

  public static void injectContext(SponsoringBannerRenderer instance, Context context) {
    instance.context = context;
  }
}
