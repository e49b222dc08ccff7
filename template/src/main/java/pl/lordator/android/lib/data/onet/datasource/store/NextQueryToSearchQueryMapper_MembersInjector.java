/*
 * Puts a Moshi into an existing NextQueryToSearchQueryMapper: injectMembers takes a value from the
 * provider on each call, while the static injectMoshi writes a given Moshi and is what the factory
 * uses after constructing a mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class NextQueryToSearchQueryMapper_MembersInjector
    implements MembersInjector<NextQueryToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextQueryToSearchQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextQueryToSearchQueryMapper> create(
      Provider<Moshi> moshiProvider) {
    return new NextQueryToSearchQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(NextQueryToSearchQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(NextQueryToSearchQueryMapper instance, Moshi moshi) {
    // Assigns the field directly, which compiles only while moshi stays accessible from this
    // package.
    instance.moshi = moshi;
  }
}
