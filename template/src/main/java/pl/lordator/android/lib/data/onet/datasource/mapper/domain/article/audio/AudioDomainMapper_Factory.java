/*
 * Dagger factory for AudioDomainMapper, which needs no dependencies; create() returns the shared
 * InstanceHolder factory, and get() or newInstance() make a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import dagger.internal.Factory;

public final class AudioDomainMapper_Factory implements Factory<AudioDomainMapper> {
  @Override
  public AudioDomainMapper get() {
    return newInstance();
  }

  public static AudioDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDomainMapper newInstance() {
    return new AudioDomainMapper();
  }

  public static final class InstanceHolder {
    private static final AudioDomainMapper_Factory INSTANCE = new AudioDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
