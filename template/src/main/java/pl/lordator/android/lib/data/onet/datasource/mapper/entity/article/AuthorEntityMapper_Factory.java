/*
 * Dagger Factory for AuthorEntityMapper with no dependencies; the factory itself is a lazily held
 * single instance, but each get call constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorEntityMapper_Factory implements Factory<AuthorEntityMapper> {
  @Override
  public AuthorEntityMapper get() {
    return newInstance();
  }

  public static AuthorEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorEntityMapper newInstance() {
    return new AuthorEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorEntityMapper_Factory INSTANCE = new AuthorEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
