/*
 * Dagger factory for CategoriesMerger. create hands out one shared factory, held in a nested
 * holder class, and get builds a new merger on every call.
 */
package pl.lordator.android.lib.domain.onet;

import dagger.internal.Factory;

public final class CategoriesMerger_Factory implements Factory<CategoriesMerger> {
  /**
   * The holder's static field is only initialised when create first reads it.
   */
  public static final class InstanceHolder {
    private static final CategoriesMerger_Factory INSTANCE = new CategoriesMerger_Factory();

    private InstanceHolder() {}
  }

  public static CategoriesMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesMerger newInstance() {
    return new CategoriesMerger();
  }

  @Override
  public CategoriesMerger get() {
    return newInstance();
  }
}
