/*
 * Sets the public moshi field on an existing TagToNextQueryMapper. This happens through
 * injectMembers with the stored provider, or directly through the static injectMoshi, which the
 * factory calls.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagToNextQueryMapper_MembersInjector implements MembersInjector<TagToNextQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public TagToNextQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(TagToNextQueryMapper instance) {
    // The provider is asked again on every call, so whether instances share one Moshi depends on
    // how it is bound.
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<TagToNextQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new TagToNextQueryMapper_MembersInjector(moshiProvider);
  }

  public static void injectMoshi(TagToNextQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
