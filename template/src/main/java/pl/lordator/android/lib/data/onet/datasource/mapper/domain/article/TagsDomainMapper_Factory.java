/*
 * Dagger factory for the dependency-free TagsDomainMapper: create() hands out the one lazily held
 * InstanceHolder factory, and each get() or newInstance() call constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class TagsDomainMapper_Factory implements Factory<TagsDomainMapper> {
  @Override
  public TagsDomainMapper get() {
    return newInstance();
  }

  public static TagsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagsDomainMapper newInstance() {
    return new TagsDomainMapper();
  }

  public static final class InstanceHolder {
    private static final TagsDomainMapper_Factory INSTANCE = new TagsDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
