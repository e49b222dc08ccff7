/*
 * A Dagger members injector for WidgetAdapter. It keeps four providers and, on each injectMembers
 * call, asks every provider for a value and writes that value straight into the matching field of
 * the given adapter. The static inject methods each do one field write, so other code can set a
 * single dependency without going through the providers. Because the fields are assigned directly
 * rather than through a constructor, the adapter has its dependencies only after injectMembers has
 * run on it.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;

public final class WidgetAdapter_MembersInjector implements MembersInjector<WidgetAdapter> {
  private final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<CurrentNews> currentNewsProvider;

  private final Provider<Mapper> mapperProvider;

  public WidgetAdapter_MembersInjector(Provider<RemoteViewUpdater> remoteViewUpdaterProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<CurrentNews> currentNewsProvider, Provider<Mapper> mapperProvider) {
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<WidgetAdapter> create(
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<CurrentNews> currentNewsProvider, Provider<Mapper> mapperProvider) {
    return new WidgetAdapter_MembersInjector(remoteViewUpdaterProvider, widgetConfigStorageProvider, currentNewsProvider, mapperProvider);
  }

  @Override
  public void injectMembers(WidgetAdapter instance) {
    // Each provider's get runs again on every call, always in the order updater, config storage,
    // news, mapper. If a provider throws, the fields after it stay unset.
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectRemoteViewUpdater(WidgetAdapter instance,
      RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }

  public static void injectWidgetConfigStorage(WidgetAdapter instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectCurrentNews(WidgetAdapter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  /**
   * The mapper arrives as Object and is cast here, so passing anything that is not a Mapper throws
   * ClassCastException at this write.
   */
  public static void injectMapper(WidgetAdapter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }
}
