/*
 * Dagger Factory for AuthorsEntityMapper: create always returns the same factory from
 * InstanceHolder, and get or newInstance construct a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorsEntityMapper_Factory implements Factory<AuthorsEntityMapper> {
  @Override
  public AuthorsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsEntityMapper newInstance() {
    return new AuthorsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorsEntityMapper_Factory INSTANCE = new AuthorsEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
