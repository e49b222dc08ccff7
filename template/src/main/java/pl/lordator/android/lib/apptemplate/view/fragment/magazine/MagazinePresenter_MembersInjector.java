/*
 * Fills the field-injected dependency of an already built MagazinePresenter. injectMembers pulls a
 * PaidContentListItemDecorator from its provider and hands it to the static
 * injectPaidContentListItemDecorator, which MagazinePresenter_Factory also calls directly after
 * construction.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class MagazinePresenter_MembersInjector implements MembersInjector<MagazinePresenter> {
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public MagazinePresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  public static MembersInjector<MagazinePresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  @Override
  public void injectMembers(MagazinePresenter instance) {
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  public static void injectPaidContentListItemDecorator(MagazinePresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    // Assigns the field directly, so paidContentListItemDecorator must stay non-private and
    // visible in this package; a repeated call overwrites the earlier value.
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
