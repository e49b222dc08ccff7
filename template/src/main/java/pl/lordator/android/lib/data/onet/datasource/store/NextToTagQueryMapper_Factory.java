/*
 * Supplies NextToTagQueryMapper instances: get constructs a mapper, then injects Moshi from the
 * provider before returning; create turns a provider into a factory and newInstance only
 * constructs.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class NextToTagQueryMapper_Factory implements Factory<NextToTagQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToTagQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NextToTagQueryMapper get() {
    NextToTagQueryMapper instance = newInstance();
    // Needed because the constructor leaves moshi unset, which map relies on.
    NextToTagQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static NextToTagQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToTagQueryMapper_Factory(moshiProvider);
  }

  public static NextToTagQueryMapper newInstance() {
    return new NextToTagQueryMapper();
  }
}
