/*
 * Dagger Factory for AudioEntityMapper, which takes no constructor arguments: create returns the
 * shared InstanceHolder factory, and get delegates to newInstance for a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AudioEntityMapper_Factory implements Factory<AudioEntityMapper> {
  @Override
  public AudioEntityMapper get() {
    return newInstance();
  }

  public static AudioEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioEntityMapper newInstance() {
    return new AudioEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AudioEntityMapper_Factory INSTANCE = new AudioEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
