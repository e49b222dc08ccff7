/*
 * Dagger factory for FlagsDomainMapper: it keeps a Moshi provider and, on each get, builds a new
 * mapper from the Moshi instance supplied, so each mapper creates its own Map adapter.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlagsDomainMapper_Factory implements Factory<FlagsDomainMapper> {
  private final Provider<Moshi> moshiProvider;

  public FlagsDomainMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FlagsDomainMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static FlagsDomainMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new FlagsDomainMapper_Factory(moshiProvider);
  }

  public static FlagsDomainMapper newInstance(Moshi moshi) {
    return new FlagsDomainMapper(moshi);
  }
}
