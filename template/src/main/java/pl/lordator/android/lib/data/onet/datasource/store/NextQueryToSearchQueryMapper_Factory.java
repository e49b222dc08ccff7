/*
 * Supplies ready-to-use NextQueryToSearchQueryMapper instances: get builds one with the
 * no-argument constructor, then fills its moshi field from the stored provider, and create wraps a
 * provider into a factory.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class NextQueryToSearchQueryMapper_Factory
    implements Factory<NextQueryToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextQueryToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NextQueryToSearchQueryMapper get() {
    NextQueryToSearchQueryMapper instance = newInstance();
    // The constructor takes nothing, so this step is what gives the mapper its Moshi; without it
    // moshi stays null and map throws on moshi.adapter.
    NextQueryToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static NextQueryToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextQueryToSearchQueryMapper_Factory(moshiProvider);
  }

  /**
   * Returns a mapper whose moshi field is still null.
   */
  public static NextQueryToSearchQueryMapper newInstance() {
    return new NextQueryToSearchQueryMapper();
  }
}
