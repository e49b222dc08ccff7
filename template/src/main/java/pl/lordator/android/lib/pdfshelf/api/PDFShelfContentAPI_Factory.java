/*
 * Supplies PDFShelfContentAPI instances to a Dagger graph by reading an HttpClient, a user-agent
 * string and a PDFShelfConfiguration from three stored providers and passing them to the
 * constructor. The providers are read only when get runs, so each get asks every provider again
 * and builds a new API object. create and newInstance are static shortcuts for those same two
 * steps.
 */
package pl.lordator.android.lib.pdfshelf.api;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;

import dagger.internal.Factory;

public final class PDFShelfContentAPI_Factory implements Factory<PDFShelfContentAPI> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<PDFShelfConfiguration> configurationProvider;

  public PDFShelfContentAPI_Factory(Provider<HttpClient> httpClientProvider,
      Provider<String> userAgentProvider, Provider<PDFShelfConfiguration> configurationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PDFShelfContentAPI get() {
    // Arguments go in the constructor's order: client, user agent, configuration.
    return newInstance(httpClientProvider.get(), userAgentProvider.get(), configurationProvider.get());
  }

  public static PDFShelfContentAPI_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<String> userAgentProvider, Provider<PDFShelfConfiguration> configurationProvider) {
    return new PDFShelfContentAPI_Factory(httpClientProvider, userAgentProvider, configurationProvider);
  }

  public static PDFShelfContentAPI newInstance(HttpClient httpClient, String userAgent,
      PDFShelfConfiguration configuration) {
    return new PDFShelfContentAPI(httpClient, userAgent, configuration);
  }
}
