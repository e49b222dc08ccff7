/*
 * Exposes the ArticleModule's AudioFromVideoCallback as a Dagger Factory. Each get() calls the
 * module method again, and the callback takes no other dependencies.
 */
package pl.lordator.android.lib.article.internal.di.module;

import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesAudioFromVideoCallbackFactory implements Factory<AudioFromVideoCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAudioFromVideoCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public AudioFromVideoCallback get() {
    return providesAudioFromVideoCallback(module);
  }

  /**
   * Static creation helper that does the same as the constructor. It keeps a reference to the
   * given module; it does not copy it.
   */
  public static ArticleModule_ProvidesAudioFromVideoCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAudioFromVideoCallbackFactory(module);
  }

  /**
   * Dagger's Preconditions turns a null callback from the module into a NullPointerException, so
   * the view components that use it never see null.
   */
  public static AudioFromVideoCallback providesAudioFromVideoCallback(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioFromVideoCallback());
  }
}
