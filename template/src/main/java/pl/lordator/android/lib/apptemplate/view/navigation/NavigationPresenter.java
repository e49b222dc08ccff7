/*
 * Builds the navigation drawer's sections from a cached Config and turns drawer clicks into view
 * navigation and analytics events. fetchData reads the config and delivers it on the
 * post-execution scheduler to NavigationViewSubscriber, which passes it to fillViewWithData. That
 * method builds the sections, updates the login agreement text, renders the list and may open a
 * deep-linked item. The built list is kept in navigationItems, and login changes and resume
 * rebuild only its account sub-list in place. clickMenuItem sends each click by the item's group
 * id, and the section builders use the same ids: 528 account, 128 categories, 228 applications,
 * 328 other and 628 custom.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.DrawerSubGroup;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;
import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public class NavigationPresenter extends AppTemplateNavigationPresenter implements LoginCallback {

    @NonNull private final Context context;
    @NonNull private final FetchController fetchController;
    @NonNull private final OnetAnalytics onetAnalytics;
    @NonNull private final RemoteConfiguration remoteConfiguration;
    @NonNull private final Account account;
    @NonNull private final PostExecutionThread postExecutionThread;
    @NonNull private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    /**
     * Field-injected, so it is set only after the constructor returns. It is read while the other
     * section is built, so it must be set before a config arrives.
     */
    @NonNull @Inject public PrivacyWrapper privacyWrapper;
    /**
     * Field-injected like privacyWrapper. It supplies the codename of the item that
     * fillViewWithData opens after rendering.
     */
    @Inject public DeepLinkNavigator deepLinkNavigator;
    @NonNull public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
    /**
     * Each model with a section name becomes an extra section, inserted at its sectionIndex after
     * the built-in sections are added. Null means no custom sections.
     */
    @Nullable private List<CustomNavigationModel> customNavigationModels;
    /**
     * Null until the first non-null config is handled. Login callbacks and resume check for null
     * before they edit the account section inside it.
     */
    private List<NavigationViewModel> navigationItems;
    @NonNull private Paywall paywall;
    /**
     * Read once in the constructor. Null leaves the more-apps entry out and makes a click on it do
     * nothing.
     */
    @Nullable private String playStoreMoreApplicationLink;

    @Inject
    public NavigationPresenter(@NonNull Context context,
                               @NonNull FetchController fetchController,
                               @NonNull OnetAnalytics onetAnalytics,
                               @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                               @NonNull RemoteConfiguration remoteConfiguration,
                               @NonNull Account account,
                               @NonNull PostExecutionThread postExecutionThread,
                               @NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration,
                               @Nullable List<CustomNavigationModel> customNavigationModels,
                               @NonNull Paywall paywall) {
        this.context = context;
        this.fetchController = fetchController;
        this.onetAnalytics = onetAnalytics;
        this.appConfiguration = appConfiguration;
        this.remoteConfiguration = remoteConfiguration;
        this.account = account;
        this.postExecutionThread = postExecutionThread;
        this.onetKontoConfiguration = onetKontoConfiguration;
        this.customNavigationModels = customNavigationModels;
        this.paywall = paywall;
        playStoreMoreApplicationLink = appConfiguration.getPlayStoreMoreApplicationLink();
        // Registers for login changes before any config has loaded. onLoginChange ignores changes
        // until navigationItems is built.
        account.setLoginChangeCallback(this);
    }

    /**
     * Adds the account section only when the account feature is enabled. It is the first section
     * added, and updateLoginNavigationItem finds it by its group id.
     */
    private void addAccountInformationCategory(ArrayList<NavigationViewModel> items) {
        if (appConfiguration.isOnetAccountEnabled()) {
            List<NavigationViewModel> item = getItemForAccountSection();
            items.add(NavigationViewModel.builder()
                    .title(this.context.getString(R.string.apptemplate_navigation_view_account))
                    .groupId(528)
                    .isCheckable(true)
                    .subItems(item)
                    .build());
        }
    }

    private void addAccountSubItem(List<NavigationViewModel> items, boolean logged) {
        items.add(buildLoginNavigationItem(logged));
    }

    /**
     * Clears the list first, so the same list can be refilled in place inside an existing section.
     * Logged in gives the e-mail item followed by logout. Logged out gives only login.
     */
    private void addAccountSubItems(List<NavigationViewModel> items) {
        items.clear();
        if (isUserLoggedIn()) {
            items.add(buildLoginUserItem());
            addAccountSubItem(items, true);
        } else {
            addAccountSubItem(items, false);
        }
    }

    private void addCustom(ArrayList<NavigationViewModel> navigationViewModels, CustomNavigationModel modelItem) {
        int sectionIndex = modelItem.sectionIndex;
        // With no sections there is nothing to insert relative to, so every custom section is
        // dropped.
        if (navigationViewModels.isEmpty()) {
            return;
        }
        // An index equal to the size appends the section at the end. Example: with 4 sections,
        // index 4 appends, while index 5 or an empty name skips it. Models are handled in list
        // order, so each insertion shifts the positions seen by later models.
        if (!TextUtils.isEmpty(modelItem.sectionName) && modelItem.sectionIndex <= navigationViewModels.size()) {
            navigationViewModels.add(sectionIndex, NavigationViewModel.builder()
                    .title(modelItem.sectionName)
                    .groupId(628)
                    .isCheckable(true)
                    .subItems(modelItem.customItems)
                    .build());
        }
    }

    private void addSubMenuItems(@NonNull Config config, @NonNull List<NavigationViewModel> item) {
        // Callers check that getPromotedLinks() is not null. Each link becomes an application item
        // that carries a URL and sets no item id.
        Stream.of(config.getPromotedLinks())
                .forEach(subItem -> item.add(NavigationViewModel.builder()
                        .title(subItem.getTitle())
                        .groupId(228)
                        .iconUrl(subItem.getIconUrl())
                        .url(subItem.getUrl())
                        .build()));
    }

    /**
     * The item ids 58 (login) and 59 (logout) are the values clickMenuItem tests in the account
     * group. The codename is set to match.
     */
    private NavigationViewModel buildLoginNavigationItem(boolean logged) {
        return NavigationViewModel.builder()
                .title(logged ?
                        this.context.getResources().getString(R.string.apptemplate_navigation_view_logout) :
                        this.context.getResources().getString(R.string.apptemplate_navigation_view_login)
                )
                .groupId(528)
                .codename(logged ? "logout" : "login")
                .itemId(logged ? 59 : 58)
                .build();
    }

    private NavigationViewModel buildLoginUserItem() {
        // Item id 60 is the value clickMenuItem leaves without an action.
        return NavigationViewModel.builder()
                .title(account.getEmail())
                .groupId(528)
                .itemId(60)
                .logInUserInfo(true)
                .build();
    }

    private boolean canAddMoreAppsButton() {
        return playStoreMoreApplicationLink != null;
    }

    private void clickApplicationsMenuItem(NavigationViewModel navigationViewModel) {
        if (mView != null) {
            ((NavigationView) mView).hideNavigationView();
            // A URL takes priority. Only an item with no URL and the more-apps id opens the Play
            // Store link, and other items with no URL do nothing.
            if (navigationViewModel.getUrl() != null) {
                Uri url = Uri.parse(navigationViewModel.getUrl());
                mView.gotoNavigationApplication(url);
            } else {
                if (navigationViewModel.getItemId() == DrawerSubGroup.MORE_APPS) {
                    if (playStoreMoreApplicationLink != null) {
                        mView.goToMoreApps(Uri.parse(playStoreMoreApplicationLink));
                    }
                }
            }
        }
    }

    private void clickCategoriesMenuItem(NavigationViewModel navigationViewModel) {
        if (this.mView != null) {
            ((NavigationView) mView).gotoNavigationCategory(navigationViewModel.getItemId());
            this.mView.hideNavigationView();
        }
    }

    private void fillViewWithData(@NonNull Config config) {
        // The list is rebuilt from scratch on each config, so edits made earlier by
        // updateLoginNavigationItem are replaced.
        navigationItems = getNavigationItems(config);
        updateAccountRegulationsConfiguration(config);

        if (this.mView != null) {
            ((NavigationView) this.mView).render(navigationItems);
        }

        // The deep-link search runs after render and looks through the sub-items of every section.
        // The first item with a matching codename is opened as a category, whatever its group, and
        // no analytics event is sent.
        String extraViewCodename = deepLinkNavigator.getExtraViewCodename();
        if (extraViewCodename != null) {
            Stream.ofNullable(navigationItems)
                    .flatMap(group -> Stream.ofNullable(group.getSubItems()))
                    .filter(groups -> extraViewCodename.equals(groups.getCodeName()))
                    .findFirst().ifPresent(groups -> clickCategoriesMenuItem(groups));
        }
    }

    /**
     * Item ids count only the categories that are shown, with the same filters as the main
     * screen's tabs, so an id is a tab position, not a config index. Example: categories A
     * (hidden), B, C give B id 0 and C id 1.
     */
    private List<NavigationViewModel> getCategoriesSectionItemsFromConfig(@NonNull Config config) {
        int i = 0;
        ArrayList<NavigationViewModel> navigationViewModels = new ArrayList<>();
        for (Category category : config.getCategories()) {
            if (MainPresenter.hasTitle(category) && remoteConfiguration.isCategorySupported(category)
                    && MainPresenter.isVisibleQueryCategory(category)) {
                navigationViewModels.add(NavigationViewModel.builder()
                        .title(category.getTitle())
                        .groupId(128)
                        .itemId(i)
                        .codename(category.getCodename())
                        .build());
                // The counter grows only for added categories, which keeps ids contiguous from 0.
                i++;
            }
        }
        return navigationViewModels;
    }

    @NonNull
    private List<NavigationViewModel> getItemForAccountSection() {
        ArrayList<NavigationViewModel> items = new ArrayList<>();
        addAccountSubItems(items);
        return items;
    }

    @NonNull
    private List<NavigationViewModel> getItemForOtherSection(@NonNull Config config) {
        ArrayList<NavigationViewModel> item = new ArrayList<>();
        // The items are added in a fixed order: push (54), privacy (57), settings links, then
        // about (44).
        if (appConfiguration.isPushEnabled()) {
            item.add(NavigationViewModel.builder()
                    .title(this.context.getResources().getString(R.string.apptemplate_navigation_view_push))
                    .groupId(328)
                    .itemId(54)
                    .build());
        }
        if (privacyWrapper.shouldShowSettingsInMenu()) {
            item.add(NavigationViewModel.builder()
                    .title(context.getString(R.string.apptemplate_privacy_settings))
                    .groupId(328)
                    .itemId(57)
                    .build());
        }
        // Settings links carry a URL, which clickMenuItem checks before the ids 57 and 44.
        if (config.getSettingsLinks() != null) {
            Stream.of(config.getSettingsLinks())
                    .forEach(promotedLink -> item.add(NavigationViewModel.builder()
                            .title(promotedLink.getTitle())
                            .groupId(328)
                            .iconUrl(promotedLink.getIconUrl())
                            .url(promotedLink.getUrl())
                            .build()));
        }
        // The about item is always added, so this list is never empty.
        item.add(NavigationViewModel.builder()
                .title(context.getString(R.string.apptemplate_about))
                .groupId(328)
                .itemId(44)
                .build());
        return item;
    }

    @NonNull
    private List<NavigationViewModel> getItemsForApplicationSection(@NonNull Config config) {
        ArrayList<NavigationViewModel> item = new ArrayList<>();
        // With no promoted links the section stays empty, even when a more-apps link exists. Both
        // branches add the links, and only the first then adds more-apps after them.
        if (config.getPromotedLinks() != null) {
            if (canAddMoreAppsButton()) {
                addSubMenuItems(config, item);

                item.add(NavigationViewModel.builder()
                        .title(context.getString(R.string.apptemplate_navigation_view_more_apps))
                        .groupId(228)
                        .itemId(DrawerSubGroup.MORE_APPS)
                        .build());
            } else {
                addSubMenuItems(config, item);
            }
        }
        return item;
    }

    @NonNull
    private List<NavigationViewModel> getNavigationItems(@NonNull Config config) {
        // Sections are added as account (if enabled), categories, applications (if not empty) and
        // other, and then the custom ones are inserted. Example: with the account feature on,
        // index 0 is account, so a custom sectionIndex of 1 places it before categories.
        ArrayList<NavigationViewModel> navigationViewModels = new ArrayList<>();
        addAccountInformationCategory(navigationViewModels);

        List<NavigationViewModel> onetCategorySubItems = getCategoriesSectionItemsFromConfig(config);

        // The categories section is always added, even when no category passes the filters.
        navigationViewModels.add(NavigationViewModel.builder()
                .title(context.getString(R.string.apptemplate_navigation_view_categories))
                .groupId(128)
                .isCheckable(true)
                .subItems(onetCategorySubItems)
                .build());

        List<NavigationViewModel> applicationItems = getItemsForApplicationSection(config);
        if (!applicationItems.isEmpty()) {
            navigationViewModels.add(NavigationViewModel.builder()
                    .title(config.getPromotedLinksTitle())
                    .groupId(228)
                    .isCheckable(false)
                    .subItems(applicationItems)
                    .build());
        }

        List<NavigationViewModel> otherSectionItems = getItemForOtherSection(config);
        if (!otherSectionItems.isEmpty()) {
            navigationViewModels.add(NavigationViewModel.builder()
                    .title(context.getString(R.string.apptemplate_navigation_view_other))
                    .groupId(328)
                    .isCheckable(false)
                    .subItems(otherSectionItems)
                    .build());
        }

        if (customNavigationModels != null) {
            // This runs after the built-in sections exist, so the empty-list check in addCustom
            // passes whenever at least the categories section is present.
            Stream.of(customNavigationModels).forEach(modelItem -> addCustom(navigationViewModels, modelItem));
        }
        return navigationViewModels;
    }

    private boolean isUserLoggedIn() {
        return account.isLogged();
    }

    /**
     * Differs from trackBurgerMenuEvents only by the extra ITEM_ID parameter, which holds the
     * item's codename.
     */
    private void trackBurgerCustomEvents(NavigationViewModel navigationViewModel, String eventName) {
        onetAnalytics.trackEvent(
                Event
                        .builder()
                        .name(eventName)
                        .parameter("ITEM_NAME", navigationViewModel.getTitle())
                        .parameter("ITEM_ID", navigationViewModel.getCodeName())
                        .build());
    }

    private void trackBurgerMenuEvents(NavigationViewModel navigationViewModel, String eventName) {
        onetAnalytics.trackEvent(
                Event
                        .builder()
                        .name(eventName)
                        .parameter("ITEM_NAME", navigationViewModel.getTitle())
                        .build());
    }

    private void updateAccountRegulationsConfiguration(Config config) {
        List<PromotedLink> promotedLinks = config.getSettingsLinks();
        if (promotedLinks == null) {
            return;
        }
        for (PromotedLink link : promotedLinks) {
            // Only links with the codename rulesLink change the login agreements.
            if (!"rulesLink".equals(link.getCodeName())) {
                continue;
            }

            ArrayList<String> agreementsAfterLogin = new ArrayList<>();
            String url = link.getUrl();
            // An empty URL leaves the list empty, and that empty list still replaces the previous
            // agreements. If several links match, the last one wins. If none match, the
            // configuration is left untouched.
            if (!TextUtils.isEmpty(url)) {
                agreementsAfterLogin.add(context.getString(R.string.text_agreements_after_login, url));
            }
            onetKontoConfiguration.setAgreementsAfterLogin(agreementsAfterLogin);
        }
    }

    /**
     * Looks up the account section by its group id and assumes navigationItems was built. Callers check
     * that the account feature is enabled and that the items are not null.
     */
    private void updateLoginNavigationItem() {
        // Only the first section with the account group id is refilled, in place through its
        // sub-item list. The whole list is then rendered again.
        for (NavigationViewModel section : navigationItems) {
            if (section.getGroupId() == 528) {
                addAccountSubItems(section.getSubItems());
                break;
            }
        }
        if (mView != null) {
            mView.render(navigationItems);
        }
    }

    @Override
    public boolean clickMenuItem(NavigationViewModel navigationViewModel) {
        // Every known group returns true even when nothing happens, for example a custom item
        // whose id is not 61. Unknown groups return false.
        switch (navigationViewModel.getGroupId()) {
            case 528:
                if (navigationViewModel.getItemId() == 58) {
                    this.mView.login();
                } else if (navigationViewModel.getItemId() == 59) {
                    // The account is logged out first, so the rebuilt section shows the login item
                    // before the paywall is told about the logout.
                    account.logout();
                    updateLoginNavigationItem();
                    paywall.onLogout();
                } else if (navigationViewModel.getItemId() == 60) {
                    // the logged-in user's e-mail item has no action
                } else {
                    // other account items are handled like categories
                    trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_CATEGORY");
                    clickCategoriesMenuItem(navigationViewModel);
                }
                return true;
            case 628:
                // Only custom items with id 61 react. The drawer is hidden before the view handles
                // the item, and the event is tracked even when no view is attached.
                if (navigationViewModel.getItemId() == 61) {
                    if (mView != null) {
                        ((NavigationView) mView).hideNavigationView();
                        customItemClick(mView, navigationViewModel);
                    }
                    trackBurgerCustomEvents(navigationViewModel, "BURGER_OPEN_CUSTOM_ITEM");
                }
                return true;
            case 228:
                trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_APP");
                clickApplicationsMenuItem(navigationViewModel);
                return true;
            case 328:
                // Every branch in this group needs a view, so nothing is tracked or opened without
                // one. The push id is checked first, then any URL, then the privacy and about ids.
                if (mView != null) {
                    ((NavigationView) mView).hideNavigationView();
                    if (navigationViewModel.getItemId() == 54) {
                        trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_OTHER");
                        mView.gotoNavigationPushSetting();
                    } else if (navigationViewModel.getUrl() != null) {
                        trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_OTHER_IN_WEBVIEW");
                        Uri url = Uri.parse(navigationViewModel.getUrl());
                        String title = navigationViewModel.getTitle();
                        // A missing title is passed to the view as an empty string.
                        if (title == null) {
                            title = "";
                        }
                        this.mView.gotoNavigationOther(url, title);
                    } else if (navigationViewModel.getItemId() == 57) {
                        trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_OTHER");
                        goToPrivacy(this.mView);
                    } else if (navigationViewModel.getItemId() == 44) {
                        trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_OTHER");
                        this.mView.gotoAboutApplication();
                    }
                }
                return true;
            case 128:
                trackBurgerMenuEvents(navigationViewModel, "BURGER_OPEN_CATEGORY");
                clickCategoriesMenuItem(navigationViewModel);
                return true;
            // Returning false lets the caller know the click was not handled here.
            default:
                navigationViewModel.getGroupId();
                navigationViewModel.getTitle();
                L l = L.INSTANCE;
                return false;
        }
    }

    public void customItemClick(@NonNull NavigationView view, NavigationViewModel navigationViewModel) {
        // The view is passed to itself as the first argument.
        view.customItemClick(view, navigationViewModel);
    }

    @Override
    public void fetchData() {
        // Each call subscribes a new subscriber, so several calls can each trigger a full rebuild
        // and render.
        fetchController.getConfigFromCache()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new NavigationViewSubscriber());
    }

    public void goToPrivacy(@NonNull NavigationView view) {
        view.gotoPrivacySettings();
    }

    @Override
    public void onLoginChange() {
        // The same guard appears in resume, because updateLoginNavigationItem needs a built list.
        // Its loop over navigationItems would fail on null.
        if (appConfiguration.isOnetAccountEnabled() && navigationItems != null) {
            updateLoginNavigationItem();
        }
    }

    @Override
    public void resume() {
        // Refreshes the account section on every resume, so the rendered login state matches the
        // account.
        super.resume();
        if (appConfiguration.isOnetAccountEnabled() && navigationItems != null) {
            updateLoginNavigationItem();
        }
    }

    public class NavigationViewSubscriber extends DefaultSubscriber<Config> {
        /**
         * The private constructor means only this presenter creates the subscriber, in fetchData.
         */
        private NavigationViewSubscriber() {
        }

        @Override
        public void onNext(Config config) {
            // A null config is ignored, and the view keeps any items it already rendered.
            if (config != null) {
                fillViewWithData(config);
            }
        }
    }
}
