/*
 * Provides a SocialCallback by delegating each get() to the ArticleModule. The module is its only
 * dependency, and no result is kept between calls.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesSocialCallbackFactory implements Factory<SocialCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesSocialCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public SocialCallback get() {
    return providesSocialCallback(module);
  }

  public static ArticleModule_ProvidesSocialCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesSocialCallbackFactory(module);
  }

  /**
   * Static form of get(). If the module returns null, Dagger's Preconditions throws a
   * NullPointerException.
   */
  public static SocialCallback providesSocialCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocialCallback());
  }
}
