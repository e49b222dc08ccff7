/*
 * Sets the two injected fields of a NavigationPresenter from providers. injectMembers takes one
 * value from each provider on every call and assigns it straight to the presenter's fields, the
 * privacy wrapper first and then the deep-link navigator. Other code can use the static inject
 * methods to set a single field without holding any providers.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class NavigationPresenter_MembersInjector implements MembersInjector<NavigationPresenter> {
  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public NavigationPresenter_MembersInjector(Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  public static MembersInjector<NavigationPresenter> create(
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_MembersInjector(privacyWrapperProvider, deepLinkNavigatorProvider);
  }

  public static void injectDeepLinkNavigator(NavigationPresenter instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectPrivacyWrapper(NavigationPresenter instance,
      PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  @Override
  public void injectMembers(NavigationPresenter instance) {
    // Each injection calls get() on both providers, so whether presenters share these objects
    // depends on what the providers return.
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }
}
