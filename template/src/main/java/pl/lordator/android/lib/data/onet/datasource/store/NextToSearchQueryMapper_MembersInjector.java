/*
 * Sets the moshi field of an existing NextToSearchQueryMapper, either from the stored provider
 * through injectMembers or from an explicit Moshi through the static injectMoshi that the factory
 * calls.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class NextToSearchQueryMapper_MembersInjector
    implements MembersInjector<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToSearchQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextToSearchQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(NextToSearchQueryMapper instance) {
    // Takes a value from the provider on each call rather than caching one.
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(NextToSearchQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
