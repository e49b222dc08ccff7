/*
 * Supplies a TextToSpeechCallback by asking the ArticleModule for it on every get(). The factory
 * has no inputs besides the module and does not cache the result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesTextToSpeechCallbackFactory implements Factory<TextToSpeechCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesTextToSpeechCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public TextToSpeechCallback get() {
    return providesTextToSpeechCallback(module);
  }

  /**
   * Static creation helper that does the same as the constructor and keeps the given module by
   * reference.
   */
  public static ArticleModule_ProvidesTextToSpeechCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesTextToSpeechCallbackFactory(module);
  }

  /**
   * Dagger's Preconditions turns a null callback from the module into a NullPointerException.
   */
  public static TextToSpeechCallback providesTextToSpeechCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTextToSpeechCallback());
  }
}
