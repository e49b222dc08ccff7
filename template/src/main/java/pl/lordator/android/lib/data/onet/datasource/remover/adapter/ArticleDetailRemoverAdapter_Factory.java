/*
 * Supplies ArticleDetailRemoverAdapter to dagger. create hands back a single factory kept in a
 * holder class that is initialised on first use, and get or newInstance create a fresh adapter
 * every time.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ArticleDetailRemoverAdapter_Factory implements Factory<ArticleDetailRemoverAdapter> {
  @Override
  public ArticleDetailRemoverAdapter get() {
    return newInstance();
  }

  public static ArticleDetailRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleDetailRemoverAdapter newInstance() {
    return new ArticleDetailRemoverAdapter();
  }

  public static final class InstanceHolder {
    private static final ArticleDetailRemoverAdapter_Factory INSTANCE = new ArticleDetailRemoverAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
