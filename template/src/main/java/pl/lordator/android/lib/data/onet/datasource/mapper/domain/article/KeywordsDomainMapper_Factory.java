/*
 * Dagger factory for the dependency-free KeywordsDomainMapper; create returns one shared factory
 * and get builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeywordsDomainMapper_Factory implements Factory<KeywordsDomainMapper> {
  @Override
  public KeywordsDomainMapper get() {
    return newInstance();
  }

  public static KeywordsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordsDomainMapper newInstance() {
    return new KeywordsDomainMapper();
  }

  // Class initialisation of this holder creates the shared factory once, on first use of create.
  public static final class InstanceHolder {
    private static final KeywordsDomainMapper_Factory INSTANCE = new KeywordsDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
