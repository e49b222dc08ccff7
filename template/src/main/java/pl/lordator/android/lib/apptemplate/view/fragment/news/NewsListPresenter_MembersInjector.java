/*
 * Fills the one field of NewsListPresenter that is injected after construction, the paid-content
 * decorator. It does so either from a stored Provider in injectMembers or directly through the
 * static helper, which the factory also calls.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public NewsListPresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  public static void injectPaidContentListItemDecorator(NewsListPresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    // Plain assignment to the public field; a later call replaces the earlier decorator.
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
