/*
 * Supplies ArticleTagFinder objects for injection: create returns the single factory held in
 * InstanceHolder, built on first use of that holder, while every get call returns a new
 * ArticleTagFinder.
 */
package pl.lordator.android.lib.apptemplate.tag;

import dagger.internal.Factory;

public final class ArticleTagFinder_Factory implements Factory<ArticleTagFinder> {
  public static ArticleTagFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTagFinder newInstance() {
    return new ArticleTagFinder();
  }

  @Override
  public ArticleTagFinder get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final ArticleTagFinder_Factory INSTANCE = new ArticleTagFinder_Factory();

    private InstanceHolder() {}
  }
}
