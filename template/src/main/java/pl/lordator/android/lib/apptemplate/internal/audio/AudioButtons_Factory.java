/*
 * Supplies AudioButtons objects: get and newInstance build a new object on each call, while create
 * returns the one shared factory kept in InstanceHolder.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioButtons_Factory implements Factory<AudioButtons> {
  @Override
  public AudioButtons get() {
    return newInstance();
  }

  public static AudioButtons_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioButtons newInstance() {
    return new AudioButtons();
  }

  public static final class InstanceHolder {
    private static final AudioButtons_Factory INSTANCE = new AudioButtons_Factory();

    private InstanceHolder() {}
  }
}
