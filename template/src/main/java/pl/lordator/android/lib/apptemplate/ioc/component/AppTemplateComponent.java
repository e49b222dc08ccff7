/*
 * Declares what the dependency graph offers: a few objects handed out directly, members-injection
 * methods that fill the injected fields of objects the platform creates (the application, a push
 * receiver, activities, fragments and a view), and an entry point to a child graph.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;

public interface AppTemplateComponent {

  /**
   * Direct lookups for code that cannot receive injection; ApplicationModule reads paywall() this
   * way through Injector each time a paywall executor is created.
   */
  Paywall paywall();

  /**
   * Account view in the shape the paywall library expects; ApplicationModule builds it as an
   * adapter over the injected Account.
   */
  PaywallAccount paywallAccount();

  OnetAnalytics onetAnalytics();

  PrivacyWrapper privacyWrapper();

  /**
   * Each inject call only sets injected fields on an object that already exists and creates
   * nothing, so a target must be injected before it reads those fields.
   */
  void inject(AppTemplateApplication instance);

  void inject(AppTemplatePushReceiver instance);

  void inject(BaseArticleListActivity target);

  void inject(SearchActivity target);

  void inject(SearchListFragment target);

  void inject(NewsListFromTagFragment target);

  void inject(AboutActivity instance);

  void inject(BaseListActivity instance);

  void inject(PaidActivity instance);

  void inject(PushOnboardingActivity instance);

  void inject(PushRedirectingActivity instance);

  void inject(SplashActivity instance);

  void inject(SubcategoryActivity instance);

  void inject(WebViewActivity instance);

  void inject(DetailActivity instance);

  void inject(MainActivity instance);

  void inject(AgreementActivity instance);

  void inject(ChooseLoginActivity instance);

  void inject(LoginActivity instance);

  void inject(PaywallBlockFragment instance);

  void inject(PushSettingsFragment instance);

  void inject(MagazineFragment instance);

  void inject(NewsListFragment instance);

  /**
   * Entry point to the magazine-list child graph; its own bindings are declared on
   * MagazineListSubcomponent, not here.
   */
  MagazineListSubcomponent magazineListSubcomponent();

  /**
   * The view is injected like the screens above, so its injected fields stay unset until code
   * calls this with that view.
   */
  void inject(MainNavigationView instance);
}
