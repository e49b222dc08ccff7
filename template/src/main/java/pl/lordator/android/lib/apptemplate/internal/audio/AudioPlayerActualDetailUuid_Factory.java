/*
 * Dagger factory for AudioPlayerActualDetailUuid, which has a no-argument constructor, so get
 * needs no providers and just delegates to newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioPlayerActualDetailUuid_Factory implements Factory<AudioPlayerActualDetailUuid> {
  @Override
  public AudioPlayerActualDetailUuid get() {
    return newInstance();
  }

  /**
   * A single stateless factory is shared, but every get() still builds a new
   * AudioPlayerActualDetailUuid.
   */
  public static AudioPlayerActualDetailUuid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerActualDetailUuid newInstance() {
    return new AudioPlayerActualDetailUuid();
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this class, and class
   * initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final AudioPlayerActualDetailUuid_Factory INSTANCE = new AudioPlayerActualDetailUuid_Factory();

    private InstanceHolder() {}
  }
}
