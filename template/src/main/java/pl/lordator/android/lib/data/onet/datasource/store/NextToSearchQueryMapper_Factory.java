/*
 * Supplies NextToSearchQueryMapper instances: get constructs an empty mapper, then sets its moshi
 * field from the provider so map can serialise; create turns a provider into a factory, and
 * newInstance only constructs.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class NextToSearchQueryMapper_Factory implements Factory<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NextToSearchQueryMapper get() {
    NextToSearchQueryMapper instance = newInstance();
    // Skipping this leaves moshi null, and map would then throw.
    NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static NextToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_Factory(moshiProvider);
  }

  public static NextToSearchQueryMapper newInstance() {
    return new NextToSearchQueryMapper();
  }
}
