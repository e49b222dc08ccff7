/*
 * Assembles the widget's object graph from one AppModule and fills the fields of the widget
 * classes passed to its inject methods. Builder.build checks the module, then the private
 * constructor runs initialize, which assigns every Provider field in dependency order. Providers
 * wrapped in DoubleCheck hand out one instance per component, so the module values, content
 * provider, config storage, layout picker, presenter and analytics are shared. Use cases, the
 * mapper and RemoteViewUpdater objects are built fresh on each request. Each inject method hands
 * its argument to a MembersInjector helper that sets its fields from these providers.
 */
package pl.lordator.android.lib.widget.ioc.component;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.BaseWidgetProvider_MembersInjector;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider_Factory;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater_MembersInjector;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage_Factory;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.data.WidgetContentProvider_Factory;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews_Factory;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews_Factory;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideContextFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetConfigurationFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetRepositoryFactory;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker_Factory;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field is assigned once, in initialize, and read only afterwards by the inject
   * and helper methods.
   */
  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  private Provider<CurrentNews> currentNewsProvider;

  /**
   * Declared without a type argument, matching mapper() and injectMapper(), which handle the
   * mapper only as Object.
   */
  private Provider mapperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WidgetConfiguration> provideWidgetConfigurationProvider;

  private Provider<WidgetRepository> provideWidgetRepositoryProvider;

  private Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  private Provider<UpdateNews> updateNewsProvider;

  private Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private Provider<WidgetContentProvider> widgetContentProvider;

  private Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module, so
   * initialize always receives a non-null AppModule.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new CurrentNews per call, but every one wraps the single WidgetContentProvider
   * memoized by DoubleCheck.
   */
  private CurrentNews currentNews() {
    return new CurrentNews(widgetContentProvider.get());
  }

  /**
   * Like currentNews(), a fresh GetCategories each time over the shared content provider; used
   * only for WidgetSettingsActivity.
   */
  private GetCategories getCategories() {
    return new GetCategories(widgetContentProvider.get());
  }

  /**
   * Order matters because each create() call captures the current value of the fields it is given.
   * For example, widgetContentProvider needs provideContextProvider and
   * provideWidgetRepositoryProvider assigned first, or it would capture null.
   */
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck makes each AppModule method run at most once per component, however many
    // dependents ask for its value.
    this.provideWidgetConfigurationProvider = DoubleCheck.provider(AppModule_ProvideWidgetConfigurationFactory.create(appModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideWidgetRepositoryProvider = DoubleCheck.provider(AppModule_ProvideWidgetRepositoryFactory.create(appModuleParam));
    // One WidgetContentProvider is shared by every use case built below, so all of them work
    // against the same instance.
    this.widgetContentProvider = DoubleCheck.provider(WidgetContentProvider_Factory.create(provideContextProvider, provideWidgetRepositoryProvider));
    // These two are not wrapped in DoubleCheck.provider. Their factories build a new UpdateNews or
    // CurrentNews on every get().
    this.updateNewsProvider = UpdateNews_Factory.create(widgetContentProvider);
    this.currentNewsProvider = CurrentNews_Factory.create(widgetContentProvider);
    // The shared config storage must exist before the layout picker, presenter and analytics
    // providers that take it as input.
    this.widgetConfigStorageProvider = DoubleCheck.provider(WidgetConfigStorage_Factory.create(provideContextProvider));
    this.widgetLayoutPickerProvider = DoubleCheck.provider(WidgetLayoutPicker_Factory.create(provideContextProvider, widgetConfigStorageProvider));
    // Not memoized, so each get() makes a new mapper.
    this.mapperProvider = Mapper_Factory.create(provideContextProvider);
    // Not memoized; each RemoteViewUpdater gets the shared context and layout picker.
    this.remoteViewUpdaterProvider = RemoteViewUpdater_Factory.create(provideContextProvider, widgetLayoutPickerProvider);
    // Assigned after all seven providers it takes, and memoized, so BaseWidgetProvider, UiEvents
    // and WidgetSettingsActivity receive the same presenter.
    this.appWidgetPresenterProvider = DoubleCheck.provider(AppWidgetPresenter_Factory.create(provideContextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider));
    // Single analytics instance built from the module configuration, config storage and layout
    // picker providers.
    this.analyticsProvider = DoubleCheck.provider(AnalyticsProvider_Factory.create(provideWidgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider));
  }

  /**
   * Presenter and config storage are the shared instances, while updateNews() gives this receiver
   * its own UpdateNews.
   */
  private BaseWidgetProvider injectBaseWidgetProvider(BaseWidgetProvider instance) {
    BaseWidgetProvider_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    BaseWidgetProvider_MembersInjector.injectUpdateNews(instance, updateNews());
    BaseWidgetProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    return instance;
  }

  /**
   * Typed as Object to pair with mapper(); sets only the context field, which is empty until this
   * runs.
   */
  private Object injectMapper(Object instance) {
    Mapper_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * A new UpdateNews plus the shared config storage, like the widget provider gets.
   */
  private PeriodicalUpdater injectPeriodicalUpdater(PeriodicalUpdater instance) {
    PeriodicalUpdater_MembersInjector.injectUpdateNews(instance, updateNews());
    PeriodicalUpdater_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    return instance;
  }

  /**
   * All three values are component-wide singletons, so UiEvents sees the same presenter and
   * configuration as the other receivers.
   */
  private UiEvents injectUiEvents(UiEvents instance) {
    UiEvents_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    UiEvents_MembersInjector.injectWidgetConfiguration(instance, provideWidgetConfigurationProvider.get());
    UiEvents_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Gets its own RemoteViewUpdater, CurrentNews and mapper on every injection, alongside the
   * shared config storage.
   */
  private WidgetAdapter injectWidgetAdapter(WidgetAdapter instance) {
    WidgetAdapter_MembersInjector.injectRemoteViewUpdater(instance, remoteViewUpdater());
    WidgetAdapter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    WidgetAdapter_MembersInjector.injectCurrentNews(instance, currentNews());
    WidgetAdapter_MembersInjector.injectMapper(instance, mapper());
    return instance;
  }

  /**
   * The only receiver given GetCategories, plus a new UpdateNews, the shared storage and the
   * shared presenter.
   */
  private WidgetSettingsActivity injectWidgetSettingsActivity(WidgetSettingsActivity instance) {
    WidgetSettingsActivity_MembersInjector.injectGetCategories(instance, getCategories());
    WidgetSettingsActivity_MembersInjector.injectUpdateNews(instance, updateNews());
    WidgetSettingsActivity_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    WidgetSettingsActivity_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    return instance;
  }

  /**
   * Construction and context injection are two steps: newInstance() builds the mapper, then
   * injectMapper() fills its context field before it is returned.
   */
  private Object mapper() {
    return injectMapper(Mapper_Factory.newInstance());
  }

  /**
   * Builds directly through newInstance() rather than remoteViewUpdaterProvider, reading the
   * shared context and layout picker.
   */
  private RemoteViewUpdater remoteViewUpdater() {
    return RemoteViewUpdater_Factory.newInstance(provideContextProvider.get(), widgetLayoutPickerProvider.get());
  }

  /**
   * Fresh per call, as with the other use cases, over the single content provider.
   */
  private UpdateNews updateNews() {
    return new UpdateNews(widgetContentProvider.get());
  }

  /**
   * Each inject method fills the given object in place and returns nothing; injecting the same
   * object twice overwrites its fields with current provider values.
   */
  @Override
  public void inject(BaseWidgetProvider baseWidgetProvider) {
    injectBaseWidgetProvider(baseWidgetProvider);
  }

  @Override
  public void inject(PeriodicalUpdater periodicalUpdater) {
    injectPeriodicalUpdater(periodicalUpdater);
  }

  @Override
  public void inject(WidgetAdapter widgetAdapter) {
    injectWidgetAdapter(widgetAdapter);
  }

  @Override
  public void inject(UiEvents uiEvents) {
    injectUiEvents(uiEvents);
  }

  @Override
  public void inject(WidgetSettingsActivity widgetSettingsActivity) {
    injectWidgetSettingsActivity(widgetSettingsActivity);
  }

  /**
   * Returns the memoized module value, the same instance that is injected into UiEvents.
   */
  @Override
  public WidgetConfiguration widgetConfiguration() {
    return provideWidgetConfigurationProvider.get();
  }

  /**
   * Collects the one required module; only build() can create the component.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Fails with an exception if appModule(...) was never called, before any provider is created.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    /**
     * Rejects null at once through checkNotNull; a second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
