/*
 * Supplies AuthorsDetailsEntityMapper instances to Dagger. The mapper takes no constructor
 * arguments, so one factory object is shared through InstanceHolder, and each get call still
 * returns a newly constructed mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class AuthorsDetailsEntityMapper_Factory implements Factory<AuthorsDetailsEntityMapper> {
  @Override
  public AuthorsDetailsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsDetailsEntityMapper newInstance() {
    return new AuthorsDetailsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorsDetailsEntityMapper_Factory INSTANCE = new AuthorsDetailsEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
