/*
 * Dagger factory for the dependency-free EmbedHeaderDataMapper; create returns one shared factory,
 * while get builds a new mapper on each call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbedHeaderDataMapper_Factory implements Factory<EmbedHeaderDataMapper> {
  public static EmbedHeaderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbedHeaderDataMapper newInstance() {
    return new EmbedHeaderDataMapper();
  }

  @Override
  public EmbedHeaderDataMapper get() {
    return newInstance();
  }

  /**
   * The holder class keeps the single factory instance, which is created when create first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final EmbedHeaderDataMapper_Factory INSTANCE = new EmbedHeaderDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
