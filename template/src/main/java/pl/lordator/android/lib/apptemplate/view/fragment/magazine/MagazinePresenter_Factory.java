/*
 * A Dagger Factory that assembles a MagazinePresenter from ten providers. Nine dependencies go
 * through the constructor via newInstance. The tenth, the paid-content list item decorator, is set
 * afterwards by MagazinePresenter_MembersInjector, so a presenter from get() is fully populated
 * only once both steps have run. The static create method wraps the providers, and newInstance
 * builds a presenter from plain values but leaves the decorator for the caller to inject.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MagazinePresenter_Factory implements Factory<MagazinePresenter> {
  /**
   * Each field holds a Provider rather than a value, so every get() asks the provider again;
   * whether that yields a shared or a fresh object depends on how the provider is scoped.
   */
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ObservableUseCase> observableUseCaseProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  private final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<AdvertisementListProvider> advertisementListProvider;

  private final Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider;

  /**
   * Unlike the other nine providers, this one does not feed the constructor; its value is written
   * into a field after construction.
   */
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public MagazinePresenter_Factory(
      Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.listInjectionConfigurationProvider = listInjectionConfigurationProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public MagazinePresenter get() {
    // All nine constructor dependencies are fetched left to right in one expression, before the
    // presenter exists.
    MagazinePresenter instance = newInstance(fetchControllerProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get(), advertisementProvider.get(), sponsoringBannerProvider.get(), listConfigurationProvider.get(), privacyWrapperProvider.get(), advertisementListProvider.get(), listInjectionConfigurationProvider.get());
    // Field injection comes after construction, so the decorator is not yet set while the
    // MagazinePresenter constructor runs, and code there cannot rely on it.
    MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is called until get() runs, so building the factory itself asks
   * nothing of the dependency graph.
   */
  public static MagazinePresenter_Factory create(
      Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_Factory(fetchControllerProvider, imageUrlProvider, observableUseCaseProvider, advertisementProvider, sponsoringBannerProvider, listConfigurationProvider, privacyWrapperProvider, advertisementListProvider, listInjectionConfigurationProvider, paidContentListItemDecoratorProvider);
  }

  /**
   * Builds a presenter without touching any provider and skips the decorator step that get()
   * performs, so paidContentListItemDecorator stays uninjected until
   * MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator is called.
   */
  public static MagazinePresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration, PrivacyWrapper privacyWrapper,
      AdvertisementListProvider advertisementListProvider,
      ListElementsInjectionConfiguration listElementsInjectionConfiguration) {
    return new MagazinePresenter(fetchController, imageUrlProvider, observableUseCase, advertisement, sponsoringBanner, listConfiguration, privacyWrapper, advertisementListProvider, listElementsInjectionConfiguration);
  }
}
