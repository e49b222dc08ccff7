/*
 * Sets the moshi field of an existing NextToTagQueryMapper, from the stored provider via
 * injectMembers or from a given Moshi via the static injectMoshi, the path the factory takes.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class NextToTagQueryMapper_MembersInjector
    implements MembersInjector<NextToTagQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToTagQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextToTagQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextToTagQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(NextToTagQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(NextToTagQueryMapper instance, Moshi moshi) {
    // Overwrites any Moshi the mapper already held.
    instance.moshi = moshi;
  }
}
