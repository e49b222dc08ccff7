/*
 * Supplies PromotedLinkEntityMapper objects to Dagger through one shared factory that needs no
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class PromotedLinkEntityMapper_Factory implements Factory<PromotedLinkEntityMapper> {
  @Override
  public PromotedLinkEntityMapper get() {
    // Each call builds a fresh mapper, so callers never share one unless a scope above caches it.
    return newInstance();
  }

  public static PromotedLinkEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotedLinkEntityMapper newInstance() {
    return new PromotedLinkEntityMapper();
  }

  public static final class InstanceHolder {
    private static final PromotedLinkEntityMapper_Factory INSTANCE = new PromotedLinkEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
