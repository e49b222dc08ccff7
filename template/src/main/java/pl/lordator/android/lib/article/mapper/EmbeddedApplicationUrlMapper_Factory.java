/*
 * Dagger factory for EmbeddedApplicationUrlMapper, which takes no dependencies: create always
 * hands back the same factory, and each get or newInstance call returns a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbeddedApplicationUrlMapper_Factory implements Factory<EmbeddedApplicationUrlMapper> {
  public static EmbeddedApplicationUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbeddedApplicationUrlMapper newInstance() {
    return new EmbeddedApplicationUrlMapper();
  }

  @Override
  public EmbeddedApplicationUrlMapper get() {
    return newInstance();
  }

  /**
   * The nested holder defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final EmbeddedApplicationUrlMapper_Factory INSTANCE = new EmbeddedApplicationUrlMapper_Factory();

    private InstanceHolder() {
    }
  }
}
