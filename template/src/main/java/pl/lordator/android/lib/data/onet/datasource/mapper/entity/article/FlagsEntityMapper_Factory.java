/*
 * Provides FlagsEntityMapper instances for dependency injection. Each get() fetches Moshi from its
 * provider and constructs a new mapper, which builds its own Map adapter from that Moshi.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FlagsEntityMapper_Factory implements Factory<FlagsEntityMapper> {
  private final Provider<Moshi> moshiProvider;

  public FlagsEntityMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FlagsEntityMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static FlagsEntityMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new FlagsEntityMapper_Factory(moshiProvider);
  }

  public static FlagsEntityMapper newInstance(Moshi moshi) {
    return new FlagsEntityMapper(moshi);
  }
}
