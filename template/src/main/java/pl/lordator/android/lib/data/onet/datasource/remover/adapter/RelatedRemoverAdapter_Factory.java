/*
 * Supplies RelatedRemoverAdapter to dagger. The holder class keeps one factory for create, and
 * every get or newInstance call returns a newly constructed adapter.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class RelatedRemoverAdapter_Factory implements Factory<RelatedRemoverAdapter> {
  @Override
  public RelatedRemoverAdapter get() {
    return newInstance();
  }

  public static RelatedRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedRemoverAdapter newInstance() {
    return new RelatedRemoverAdapter();
  }

  public static final class InstanceHolder {
    private static final RelatedRemoverAdapter_Factory INSTANCE = new RelatedRemoverAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
