/*
 * Injects PeriodicalUpdater's two public fields from providers. injectMembers sets updateNews and
 * then widgetConfigStorage, while the static inject methods let a caller set each field directly.
 */
package pl.lordator.android.lib.widget.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class PeriodicalUpdater_MembersInjector implements MembersInjector<PeriodicalUpdater> {
  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  /**
   * Keeps the providers and asks them for values only when injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public PeriodicalUpdater_MembersInjector(Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  public static MembersInjector<PeriodicalUpdater> create(
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new PeriodicalUpdater_MembersInjector(updateNewsProvider, widgetConfigStorageProvider);
  }

  public static void injectUpdateNews(PeriodicalUpdater instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(PeriodicalUpdater instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  @Override
  public void injectMembers(PeriodicalUpdater instance) {
    // Calls get on each provider once per instance, then writes straight into the public fields.
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
  }
}
