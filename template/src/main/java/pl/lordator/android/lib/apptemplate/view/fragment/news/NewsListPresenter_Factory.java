/*
 * Builds NewsListPresenter instances for dependency injection and holds one Provider per
 * dependency. The constructor and create only store the providers; nothing is resolved until get.
 * get pulls a value from each provider and calls the presenter constructor through newInstance. It
 * then sets the paid-content decorator, the one field injected after construction. Each get
 * returns a new presenter, because newInstance always calls the constructor.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ObservableUseCase> observableUseCaseProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  private final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;

  private final Provider<OnetAnalytics> analyticsProvider;

  /**
   * Two providers of the same type are kept apart and passed in this order: the first as the
   * standard ad list provider, the second as the native one. Swapping them would swap the two
   * decorators.
   */
  private final Provider<AdvertisementListProvider> advertisementListProvider;

  private final Provider<AdvertisementListProvider> nativeAdvertisementListProvider;

  private final Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider;

  /**
   * Not a constructor argument; it is used only after construction in get.
   */
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public NewsListPresenter_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.nativeAdvertisementListProvider = nativeAdvertisementListProvider;
    this.listInjectionConfigurationProvider = listInjectionConfigurationProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Constructor dependencies are resolved first, in the constructor's parameter order.
    NewsListPresenter instance = newInstance(fetchControllerProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get(), advertisementProvider.get(), sponsoringBannerProvider.get(), listConfigurationProvider.get(), analyticsProvider.get(), advertisementListProvider.get(), nativeAdvertisementListProvider.get(), listInjectionConfigurationProvider.get());
    // Field injection must follow construction; until it runs, processDomainSneakPeek has no
    // decorator to use.
    NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored.
   */
  public static NewsListPresenter_Factory create(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_Factory(fetchControllerProvider, imageUrlProvider, observableUseCaseProvider, advertisementProvider, sponsoringBannerProvider, listConfigurationProvider, analyticsProvider, advertisementListProvider, nativeAdvertisementListProvider, listInjectionConfigurationProvider, paidContentListItemDecoratorProvider);
  }

  /**
   * Builds a presenter without its paid-content field, so a direct caller must set that field
   * afterwards, for example through NewsListPresenter_MembersInjector.
   */
  public static NewsListPresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase sneakPeekUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration, OnetAnalytics analytics,
      AdvertisementListProvider advertisementListProvider,
      AdvertisementListProvider nativeAdvertisementListProvider,
      ListElementsInjectionConfiguration listInjectionConfiguration) {
    return new NewsListPresenter(fetchController, imageUrlProvider, sneakPeekUseCase, advertisement, sponsoringBanner, listConfiguration, analytics, advertisementListProvider, nativeAdvertisementListProvider, listInjectionConfiguration);
  }
}
