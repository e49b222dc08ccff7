/*
 * Fills the okHttpClient field of an existing GlideModule with a client taken from the provider.
 * injectMembers must run before the module reads that field. The static injectOkHttpClient lets a
 * caller set a client it already holds, with no provider involved.
 */
package pl.lordator.android.lib.pdfshelf.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlideModule_MembersInjector implements MembersInjector<GlideModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlideModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<GlideModule> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideModule_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(GlideModule instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(GlideModule instance, OkHttpClient okHttpClient) {
    // This is a direct field write from another class, so okHttpClient cannot be private.
    instance.okHttpClient = okHttpClient;
  }
}
