/*
 * Dagger members injector for BaseWidgetProvider. It stores one provider per injected field, and
 * injectMembers takes a value from each provider and writes it directly into the widget provider's
 * public fields. The static inject methods set one field at a time, and create only wraps the
 * constructor.
 */
package pl.lordator.android.lib.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public final class BaseWidgetProvider_MembersInjector implements MembersInjector<BaseWidgetProvider> {
    /**
     * The providers themselves are stored, not their values, so every injectMembers call asks them
     * again.
     */
    private final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

    private final Provider<UpdateNews> updateNewsProvider;

    private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

    public BaseWidgetProvider_MembersInjector(
        Provider<AppWidgetPresenter> appWidgetPresenterProvider,
        Provider<UpdateNews> updateNewsProvider,
        Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
        this.appWidgetPresenterProvider = appWidgetPresenterProvider;
        this.updateNewsProvider = updateNewsProvider;
        this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    }

    @Override
    public void injectMembers(BaseWidgetProvider instance) {
        // Injection order is presenter, then news use case, then config storage. Whether two
        // injections share the same objects depends on what each provider's get returns.
        injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
        injectUpdateNews(instance, updateNewsProvider.get());
        injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    }

    public static MembersInjector<BaseWidgetProvider> create(
        Provider<AppWidgetPresenter> appWidgetPresenterProvider,
        Provider<UpdateNews> updateNewsProvider,
        Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
        return new BaseWidgetProvider_MembersInjector(
            appWidgetPresenterProvider, updateNewsProvider, widgetConfigStorageProvider);
    }

    public static void injectAppWidgetPresenter(
        BaseWidgetProvider instance, AppWidgetPresenter appWidgetPresenter) {
        // Assigns the field directly, replacing any value it already held.
        instance.appWidgetPresenter = appWidgetPresenter;
    }

    public static void injectUpdateNews(BaseWidgetProvider instance, UpdateNews updateNews) {
        instance.updateNews = updateNews;
    }

    public static void injectWidgetConfigStorage(BaseWidgetProvider instance, WidgetConfigStorage widgetConfigStorage) {
        instance.widgetConfigStorage = widgetConfigStorage;
    }
}
