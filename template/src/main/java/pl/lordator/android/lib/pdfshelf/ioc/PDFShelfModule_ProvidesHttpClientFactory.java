/*
 * Makes the Ktor HttpClient from PDFShelfModule available for injection. get forwards to the
 * static helper, which asks the module for the client on every call and keeps no copy.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFShelfModule_ProvidesHttpClientFactory implements Factory<HttpClient> {
  private final PDFShelfModule module;

  public PDFShelfModule_ProvidesHttpClientFactory(PDFShelfModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return providesHttpClient(module);
  }

  public static PDFShelfModule_ProvidesHttpClientFactory create(PDFShelfModule module) {
    return new PDFShelfModule_ProvidesHttpClientFactory(module);
  }

  public static HttpClient providesHttpClient(PDFShelfModule instance) {
    // A null client fails here with NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient());
  }
}
