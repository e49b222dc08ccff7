/*
 * Dagger factory for TextToSpeechDataMapper: get and newInstance build a new mapper on every call,
 * while create always returns the one factory held in InstanceHolder, because the factory itself
 * has no state.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TextToSpeechDataMapper_Factory implements Factory<TextToSpeechDataMapper> {
  @Override
  public TextToSpeechDataMapper get() {
    return newInstance();
  }

  public static TextToSpeechDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextToSpeechDataMapper newInstance() {
    return new TextToSpeechDataMapper();
  }

  public static final class InstanceHolder {
    private static final TextToSpeechDataMapper_Factory INSTANCE = new TextToSpeechDataMapper_Factory();

    private InstanceHolder() {}
  }
}
