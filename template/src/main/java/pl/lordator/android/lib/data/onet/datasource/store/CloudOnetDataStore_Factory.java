/*
 * Builds CloudOnetDataStore instances for Dagger from six providers: five feed the constructor,
 * and the Moshi provider is applied afterwards through the members injector. Each get call asks
 * every provider for a fresh value, so whether instances or dependencies are shared depends on the
 * providers passed in.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;

import dagger.internal.Factory;

public final class CloudOnetDataStore_Factory implements Factory<CloudOnetDataStore> {
  private final Provider<OnetApi> apiProvider;

  private final Provider<OnetApiConfig> apiConfigProvider;

  private final Provider<PermanentStore> permanentStoreProvider;

  private final Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  /**
   * Kept apart from the constructor providers because Moshi is set on a field, not passed to the
   * constructor.
   */
  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_Factory(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.permanentStoreProvider = permanentStoreProvider;
    this.newsOfTheDayMapperProvider = newsOfTheDayMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudOnetDataStore get() {
    // Construction must come first; Moshi is injected into the finished instance, so the store is
    // complete only after both steps.
    CloudOnetDataStore instance =
        newInstance(
            apiProvider.get(),
            apiConfigProvider.get(),
            permanentStoreProvider.get(),
            newsOfTheDayMapperProvider.get(),
            regionMapperProvider.get());
    CloudOnetDataStore_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static CloudOnetDataStore_Factory create(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_Factory(
        apiProvider,
        apiConfigProvider,
        permanentStoreProvider,
        newsOfTheDayMapperProvider,
        regionMapperProvider,
        moshiProvider);
  }

  /**
   * Creates the store without Moshi; a caller using this directly must inject Moshi before calling
   * listByTaxonomy or search.
   */
  public static CloudOnetDataStore newInstance(
      OnetApi api,
      OnetApiConfig apiConfig,
      PermanentStore permanentStore,
      NewsOfTheDayMapper newsOfTheDayMapper,
      RegionMapper regionMapper) {
    return new CloudOnetDataStore(api, apiConfig, permanentStore, newsOfTheDayMapper, regionMapper);
  }
}
