/*
 * Builds AppWidgetPresenter instances. get() constructs an empty presenter, then fills its seven
 * injected fields from the providers through the static helpers of
 * AppWidgetPresenter_MembersInjector. Each get() pulls a value from every provider and returns a
 * new presenter. The factory keeps no instance itself, so the singleton scope must be applied by
 * whoever holds it.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

import dagger.internal.Factory;

public final class AppWidgetPresenter_Factory implements Factory<AppWidgetPresenter> {
  /**
   * Providers are stored rather than resolved here, so nothing is created until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<CurrentNews> currentNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  private final Provider<Mapper> mapperProvider;

  private final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  public AppWidgetPresenter_Factory(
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
   * Same as the constructor; no provider is queried at this point.
   */
  public static AppWidgetPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider,
      Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    return new AppWidgetPresenter_Factory(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null. It must not be used before they
   * are set, since every public method of the presenter reads at least one of them.
   */
  public static AppWidgetPresenter newInstance() {
    return new AppWidgetPresenter();
  }

  @Override
  public AppWidgetPresenter get() {
    // Field injection happens after construction because the presenter's constructor takes no
    // arguments. The order of the seven calls does not matter, since each only assigns a field.
    AppWidgetPresenter instance = newInstance();
    AppWidgetPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AppWidgetPresenter_MembersInjector.injectUpdateNews(instance, updateNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectCurrentNews(instance, currentNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    AppWidgetPresenter_MembersInjector.injectMapper(instance, mapperProvider.get());
    AppWidgetPresenter_MembersInjector.injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    return instance;
  }
}
