/*
 * Builds TagToNextQueryMapper for Dagger and takes a Moshi from the provider on every get() call.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagToNextQueryMapper_Factory implements Factory<TagToNextQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public TagToNextQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TagToNextQueryMapper get() {
    // The constructor takes no arguments, so Moshi is set through the members injector right after
    // construction, because map() reads that field.
    TagToNextQueryMapper instance = newInstance();
    TagToNextQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static TagToNextQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new TagToNextQueryMapper_Factory(moshiProvider);
  }

  public static TagToNextQueryMapper newInstance() {
    return new TagToNextQueryMapper();
  }
}
