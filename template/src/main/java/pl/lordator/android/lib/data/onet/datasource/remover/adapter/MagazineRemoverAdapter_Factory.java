/*
 * Supplies MagazineRemoverAdapter to dagger. create gives the shared factory from the lazily
 * loaded holder, and get delegates to newInstance, which constructs a new adapter each time.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class MagazineRemoverAdapter_Factory implements Factory<MagazineRemoverAdapter> {
  @Override
  public MagazineRemoverAdapter get() {
    return newInstance();
  }

  public static MagazineRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagazineRemoverAdapter newInstance() {
    return new MagazineRemoverAdapter();
  }

  public static final class InstanceHolder {
    private static final MagazineRemoverAdapter_Factory INSTANCE = new MagazineRemoverAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
