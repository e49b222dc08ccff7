/*
 * Fills the four @Inject fields of a WidgetSettingsActivity from Dagger providers. One provider is
 * held per field. injectMembers calls get on each provider in field order and passes the value to
 * a static setter that assigns the public field directly, which is why those activity fields are
 * public. The static setters can also be called alone to set a single field.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public final class WidgetSettingsActivity_MembersInjector implements MembersInjector<WidgetSettingsActivity> {
  /**
   * Each provider is asked once per injectMembers call, so a provider that creates new objects
   * gives every activity instance its own.
   */
  private final Provider<GetCategories> getCategoriesProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public WidgetSettingsActivity_MembersInjector(Provider<GetCategories> getCategoriesProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WidgetSettingsActivity> create(
      Provider<GetCategories> getCategoriesProvider, Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    return new WidgetSettingsActivity_MembersInjector(getCategoriesProvider, updateNewsProvider, widgetConfigStorageProvider, appWidgetPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsActivity instance) {
    // Fields are filled in this order, so if a provider throws, the fields after it stay unset.
    injectGetCategories(instance, getCategoriesProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectGetCategories(WidgetSettingsActivity instance,
      GetCategories getCategories) {
    instance.getCategories = getCategories;
  }

  public static void injectUpdateNews(WidgetSettingsActivity instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(WidgetSettingsActivity instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectAppWidgetPresenter(WidgetSettingsActivity instance,
      AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }
}
