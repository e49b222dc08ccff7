/*
 * Fills the field-injected Moshi into an existing CloudOnetDataStore, either from its provider
 * through injectMembers or directly through injectMoshi.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudOnetDataStore_MembersInjector
    implements MembersInjector<CloudOnetDataStore> {
  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(CloudOnetDataStore instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<CloudOnetDataStore> create(Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_MembersInjector(moshiProvider);
  }

  /**
   * Writes the public field directly, replacing any earlier value.
   */
  public static void injectMoshi(CloudOnetDataStore instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
