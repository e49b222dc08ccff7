/*
 * Sets the seven injected fields of an AppWidgetPresenter. injectMembers fetches one value from
 * each stored provider and assigns it through the matching static method. The static methods are
 * also called directly by AppWidgetPresenter_Factory after it constructs a presenter. The
 * assignments are plain field writes with no null checks, so a null from a provider ends up in the
 * field.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class AppWidgetPresenter_MembersInjector implements MembersInjector<AppWidgetPresenter> {
  /**
   * Held providers are only queried inside injectMembers, once per call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<CurrentNews> currentNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  private final Provider<Mapper> mapperProvider;

  private final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public AppWidgetPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider,
      Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
    this.mapperProvider = mapperProvider;
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
  }

  /**
   * Returns the injector typed as the interface; no provider is touched here.
   */
  public static MembersInjector<AppWidgetPresenter> create(
      Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider,
      Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    return new AppWidgetPresenter_MembersInjector(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  @Override
  public void injectMembers(AppWidgetPresenter instance) {
    // Each call gets fresh values from the providers, so injecting one presenter twice may swap in
    // different objects unless the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    injectMapper(instance, mapperProvider.get());
    // Last in order, but the order is irrelevant: each helper writes a single field and reads
    // none.
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
  }

  public static void injectContext(AppWidgetPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Static, so the factory can assign the field without creating an injector instance.
   */
  public static void injectUpdateNews(AppWidgetPresenter instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectCurrentNews(AppWidgetPresenter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  public static void injectWidgetConfigStorage(
      AppWidgetPresenter instance, WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectWidgetLayoutPicker(
      AppWidgetPresenter instance, WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }

  /**
   * The mapper arrives as Object and is cast, so passing anything other than a Mapper throws
   * ClassCastException.
   */
  public static void injectMapper(AppWidgetPresenter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }

  public static void injectRemoteViewUpdater(
      AppWidgetPresenter instance, RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }
}
