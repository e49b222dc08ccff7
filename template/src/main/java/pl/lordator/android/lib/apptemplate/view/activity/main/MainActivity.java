/*
 * Runs the app's main screen: a navigation drawer, a toolbar, a tab strip and a pager with one
 * page per category. onCreate wires the views, toolbar, drawer navigation, drawer toggle, pager,
 * kill-switch listener and presenters in that order. It then passes the built views and presenters
 * to the injected MainActivityDecorator. The presenters get this activity as their view through
 * setView, and the view-interface methods such as renderTabs, renderToolbar and showError update
 * the layout. currentPage is shared by the pager listener, saved instance state and renderTabs,
 * while lifecycle callbacks are forwarded to the decorator, the ads manager and the paywall
 * manager.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.WebViewOpener;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.inapp.InAppMessaging;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.internal.push.PushFilters;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.paywall.GooglePlaySubscriptions;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.RefreshPlayerRunnable;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action1;
import rx.functions.Action2;

public class MainActivity extends BaseListActivity implements MainView, RecyclerViewPoolProvider, MainNavigationView.ActivityContract, TypefaceTabLayout.AppTemplateTabLayoutListener, KillSwitchDialog.KillSwitchListener, ToolbarView, ToolbarButtonsContainer.OnToolbarActionListener {

    /**
     * Tells the pager to keep one page on each side of the visible page alive, so neighbouring
     * category lists stay built while swiping.
     */
    public static final int VIEW_PAGER_OFFSCREEN_LIMIT = 1;
    /**
     * Bundle key under which currentPage is written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String EXTRA_CURRENT_PAGE = "currentPage";
    /**
     * Boolean extra read only in onNewIntent; createIntentWithScrollToTop is the only shown place
     * that sets it.
     */
    private static final String EXTRA_SCROLL_TO_TOP = "EXTRA_SCROLL_TO_TOP";
    /**
     * Created per activity instance; getRecyclerViewPool delegates to it.
     */
    private final RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();
    @Inject
    public MainActivityAdapterBuilder adapterBuilder;
    @Inject
    public AppTemplateNavigationPresenter navigationPresenter;
    @Inject
    public MainPresenter mainPresenter;
    @Inject
    public ToolbarPresenter toolbarPresenter;
    @Inject
    public AdsManager adsManager;
    @Inject
    public KillSwitchDialog killSwitchDialog;
    @Inject
    public PrivacyWrapper privacyWrapper;
    @Inject
    public PaywallManager paywallManager;
    @Inject
    public Account account;
    @Inject
    public PaywallAnalytics paywallAnalytics;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public DeepLinkNavigator deepLinkNavigator;
    @Inject
    public OnetAnalytics onetAnalytics;
    /**
     * The view fields are set in initializeViews, and every other initializer reads them, so that
     * method must run first.
     */
    private MainNavigationView navigationView;
    private PreviewViewPager viewPager;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Set by startNavigationApplications(int) just before a drawer-driven page switch, and reset
     * after each onPageSelected, so only that one selection skips the LIST_SWIPE event.
     */
    private boolean isCategorySelectedFromDrawer;
    private ErrorView errorView;
    /**
     * Index of the selected pager page, updated by onPageSelected and restored from saved state.
     * renderTabs may replace it with a deep-linked category's index before selecting it.
     */
    public int currentPage;
    private ToolbarButtonsContainer toolbarButtonsContainer;

    {
        // Injection runs in an instance initializer, that is, when the activity object is
        // constructed and before any lifecycle callback reads the @Inject fields.
        initializeComponent();
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears any existing task, so this activity becomes the
     * root of a fresh task. It can therefore be started from a non-activity context.
     */
    public static Intent createIntent(@NonNull final Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * CLEAR_TOP finishes activities above an existing instance in the task; when that instance
     * receives the intent, onNewIntent sees the extra and scrolls the pager to the top.
     */
    public static Intent createIntentWithScrollToTop(@NonNull Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_SCROLL_TO_TOP, true);
        return intent;
    }

    /**
     * Receives the same lifecycle calls as the activity plus the views and presenters; the EMPTY
     * implementation below ignores all of them.
     */
    @Inject
    public MainActivityDecorator mainActivityDecorator;

    private void initializeActionBarDrawerToggle() {
        // The same string resource serves as both the open and the close description, and no
        // toolbar is passed to the toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.app_name, R.string.app_name) {
            public boolean isClosed = true;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (isClosed && slideOffset > 0) {
                    isClosed = false;
                } else if (slideOffset == 0) {
                    isClosed = true;
                }
            }
        };
        // The toggle must be registered as a drawer listener to follow slide events. syncState
        // then aligns its indicator with the drawer's current state, and onPostCreate repeats this
        // after state restore.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Needs drawerToggle to be set, so it runs after initializeActionBarDrawerToggle. Because
     * refresh calls it again, the decorator can receive onCreate and transferViewsAndPresenters
     * more than once per activity.
     */
    private void initializeActivityDecorator() {
        mainActivityDecorator.onCreate(this);
        final TransferView views = TransferView.builder()
                .viewPager(viewPager)
                .errorView(errorView)
                .drawerToggle(drawerToggle)
                .drawerLayout(drawerLayout)
                .navigationView(navigationView)
                .toolbarButtonsContainer(toolbarButtonsContainer)
                .build();

        final TransferPresenter presenters = TransferPresenter.builder()
                .mainPresenter(mainPresenter)
                .navigationPresenter(navigationPresenter)
                .toolbarPresenter(toolbarPresenter)
                .build();

        mainActivityDecorator.transferViewsAndPresenters(views, presenters);
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeListener() {
        // The listener is cleared in onDestroy so the dialog no longer refers to a finished
        // activity.
        killSwitchDialog.setKillSwitchListener(this);
    }

    private void initializeNavigation() {
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationListener(this);
        navigationView.setDrawerLayout(drawerLayout);
        navigationView.setNavigationPresenter(navigationPresenter);
        // Starts loading drawer data; the error view's retry callback calls fetchData again.
        navigationPresenter.fetchData();
    }

    private void initializePager() {
        viewPager.setOffscreenPageLimit(VIEW_PAGER_OFFSCREEN_LIMIT);
        // onPageSelected fires for swipes, tab clicks and setCurrentItem calls.
        // onPageScrollStateChanged reports the settled page once the pager goes idle.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Uses currentPage rather than a position argument, since the idle state
                    // carries none; onPageSelected has already stored the final page.
                    mainPresenter.pageFinishChanged(currentPage);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                currentPage = position;
                mainPresenter.pageChanged(position);
                navigationView.checkNavigationItem(position);
                // A page change caused by a drawer choice is not counted as a swipe; tab clicks
                // are tracked separately in onTabSelectedByClick.
                if(!isCategorySelectedFromDrawer) {
                    onetAnalytics.trackEvent(Event.builder()
                            .name("LIST_SWIPE")
                            .parameter("PAGE_NUMBER", Integer.toString(position))
                            .build());
                }
                isCategorySelectedFromDrawer = false;
            }
        });

        AppTemplateTabLayout tabLayout = findViewById(R.id.tabs);
        // Links the tabs to the pager, so tab titles and selection follow the adapter set later in
        // renderTabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setAppTemplateTabLayoutListener(this);
    }


    private void initializePresenter() {
        // The binder ties both presenters to this activity's lifecycle. The main presenter gets
        // its view before initialize is called, so that view is set when initialization starts.
        final PresenterLifecycleBinder presenterLifecycleBinder = new PresenterLifecycleBinder(this);
        presenterLifecycleBinder.attach(mainPresenter);
        presenterLifecycleBinder.attach(navigationPresenter);
        mainPresenter.setView(this);
        // Retry repeats both loads, the main content and the drawer data, because either one
        // failing can leave the error view shown.
        errorView.setRetryButtonCallback(() -> {
            mainPresenter.retry();
            navigationPresenter.fetchData();
        });
        mainPresenter.initialize();
    }

    private void initializeToolbar() {
        // The layout's toolbar becomes the action bar with its title hidden; the logo and the
        // buttons container stand in for the title.
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The burger button logs BURGER_OPEN before opening the drawer from the start edge.
        findViewById(R.id.toolbar_navigation_button).setOnClickListener((view -> {
            onetAnalytics.trackEvent(Event.builder().name("BURGER_OPEN").build());
            drawerLayout.openDrawer(Gravity.START);
        }));
        // Tapping the logo scrolls the current pager content back to the top, as the scroll-to-top
        // intent does.
        findViewById(R.id.app_logo).setOnClickListener(view -> ScrollSneakPeekViewPagerToTopKt.scrollToTop(viewPager, 0));
        toolbarButtonsContainer.setOnToolbarActionListener(this);

        toolbarPresenter.setView(this);
        toolbarPresenter.initialize();

        // The paywall manager receives the subscription button from the layout; its state is
        // driven through onResume and onDestroy below.
        paywallManager.setBuySubscriptionButton(findViewById(R.id.buy_a_subscription_button));
    }

    private void initializeViews() {
        errorView = findViewById(R.id.error_view);
        navigationView = findViewById(R.id.navigation_view);
        viewPager = findViewById(R.id.view_pager);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbarButtonsContainer = findViewById(R.id.toolbar_buttons_container);
    }

    /**
     * openInternal picks the in-app web view, and the custom-tabs setting comes from
     * configuration. The WEBVIEW event is tracked only when custom tabs are disabled.
     */
    private void launchUrl(final String url, final boolean openInternal) {
        final WebViewOpener webViewOpener = WebViewOpener.builder()
                .inAppWebView(openInternal)
                .customTabs(appConfiguration.isCustomTabsEnabled())
                .build();
        webViewOpener.openUrl(this, url);
        if (!appConfiguration.isCustomTabsEnabled()) {
            onetAnalytics.trackEvent(
                    Event.builder()
                            .name("WEBVIEW")
                            .parameter("URL", url)
                            .build()
            );
        }
    }

    private void startActionViewActivity(final Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app can handle the URI, nothing happens and no message is shown; the catch
        // covers a handler disappearing between the check and the start.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                L.e("Couldn't open activity", e, new Object[0]);
                Toast.makeText(this, R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void closeApplication() {
        finish();
    }

    @Override
    public void createEmailMessage(final Uri uri, final String itemName) {
        // The event is tracked before the start attempt, so it is logged even when no mail app
        // exists and the toast is shown.
        try {
            onetAnalytics.trackEvent(Event.builder().name("BURGER_OPEN_OTHER").parameter("ITEM_NAME", itemName).build());
            startActivity(new Intent(Intent.ACTION_SENDTO, uri));
        } catch (final ActivityNotFoundException e) {
            L.e("Couldn't open activity", e, new Object[0]);
            Toast.makeText(this, R.string.apptemplate_error_no_mail_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void customItemClick(@NonNull final NavigationView navigationView, final NavigationViewModel navigationItem) {
        // Custom drawer items carry their own action, which runs as is.
        navigationItem.clickAction.call();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public View getToolbarView() {
        return findViewById(R.id.toolbar_layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // request code 1 is the one passed to AccountRouter.start in startLoginForm
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("onetkontouserprofile")) {
                drawerLayout.closeDrawer(Gravity.START);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and consumes the press. Otherwise the presenter is told
        // before the default handling finishes the activity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            mainPresenter.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    public void onCategoryChanged(@NonNull final Category category) {
        // A user-driven category change passes autoplay true, while renderTabs passes false for
        // the initially shown page.
        mainActivityDecorator.onCategoryChanged(category, true);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is checked because it does not exist until onCreate reaches
        // initializeActionBarDrawerToggle.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViews();
        initializeToolbar();
        initializeNavigation();
        initializeActionBarDrawerToggle();
        initializePager();
        initializeListener();
        initializePresenter();
        initializeActivityDecorator();
        // The audio player replaces its stub only when configuration enables it.
        if(appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
        InAppMessaging.INSTANCE.startShowingMessages();
    }

    @Override
    public void onDestroy() {
        // Listeners and resources are released before super.onDestroy, mirroring what onCreate set
        // up.
        killSwitchDialog.setKillSwitchListener(null);
        viewPager.release();
        mainActivityDecorator.onDestroy();
        paywallManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onListTouched() {
        viewPager.stopPreview();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(EXTRA_SCROLL_TO_TOP, false)) {
            ScrollSneakPeekViewPagerToTopKt.scrollToTop(viewPager, 0);
        }
    }

    @Override
    public void onPause() {
        // Collaborators pause before super.onPause and resume after super.onResume, so each runs
        // while the activity is still, or already, active.
        mainActivityDecorator.onPause();
        adsManager.onPause();
        super.onPause();
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so currentPage holds the saved page by the time renderTabs
        // selects a page, provided it runs later. An absent key yields 0.
        currentPage = savedInstanceState.getInt(EXTRA_CURRENT_PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivityDecorator.onResume();
        paywallManager.onResume();
        // The ads manager gets a runnable built around this activity for its resume handling.
        adsManager.onResume(new RefreshPlayerRunnable(this));
    }

    @Override
    public void onSaveInstanceState(@NotNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_CURRENT_PAGE, currentPage);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelectedByClick(TabLayout.Tab tab) {
        // Only click selections are logged, by tab title, and a tab without text sends no event.
        if(tab.getText() != null) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("LIST_SELECTED")
                    .parameter("LIST_NAME", tab.getText().toString())
                    .build());
        }
    }

    @Override
    public void onToolbarActionInvoked(@NonNull final Action1<Activity> action) {
        // Toolbar buttons deliver their action, and it runs against this activity.
        action.call(this);
    }

    @Override
    public void rateApplication(final Uri uri, final String itemName) {
        try {
            onetAnalytics.trackEvent(Event.builder().name("BURGER_OPEN_OTHER").parameter("ITEM_NAME", itemName).build());
            // Unlike the other failure toasts, this one uses the application context.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (final ActivityNotFoundException e) {
            L.e("Couldn't open activity", e, new Object[0]);
            Toast.makeText(getApplicationContext(), R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        // Reloads the main presenter and reapplies the decorator setup; drawer data and view
        // wiring are not redone.
        mainPresenter.initialize();
        initializeActivityDecorator();
    }

    @Override
    public void renderTabs(@NonNull final List<Category> categories) {
        // Showing tabs hides the error view and reveals the drawer layout that showError made
        // invisible.
        errorView.setVisibility(View.GONE);
        drawerLayout.setVisibility(View.VISIBLE);
        AppTemplateTabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setCategory(categories);
        viewPager.setAdapter(adapterBuilder
                .fragmentManager(getSupportFragmentManager())
                .categoryList(categories)
                .build());

        // For a deep-linked category the pager index is found by a case-insensitive codename
        // match. With categories news, sport and tech and the codename "SPORT", index 1 becomes
        // currentPage and the codename is cleared. With no match, the codename stays and
        // currentPage is unchanged.
        if (deepLinkNavigator.getExtraCategoryCodename() != null) {
            currentPage = Stream.of(categories)
                    .findIndexed((index, category) -> deepLinkNavigator.getExtraCategoryCodename().equalsIgnoreCase(category.getCodename()))
                    .executeIfPresent(index -> deepLinkNavigator.cleanExtraCategoryCodename())
                    .map(PushFilters.TO_INDEX)
                    .orElse(currentPage);
        }

        // The page is chosen after the adapter is set, so the index refers to the new category
        // list.
        viewPager.setCurrentItem(currentPage);
        viewPager.initializePreview();
        // This reports the category of the page the pager shows, with autoplay off. An empty list
        // reports nothing.
        if (!categories.isEmpty()) {
            final Category category = categories.get(viewPager.getCurrentItem());
            mainActivityDecorator.onCategoryChanged(category, false);
        }
    }

    @Override
    public void renderToolbar(@NonNull List<AppTemplateViewConfiguration.ToolbarConfiguration.Button> buttons) {
        // Buttons are added in the order of the list received.
        Stream.of(buttons)
                .forEach(this.toolbarButtonsContainer::addButton);
    }

    @Override
    public void showError(@NonNull final Object error) {
        // The error object is not inspected. The drawer layout becomes invisible rather than gone,
        // so it keeps its place in the layout for renderTabs to show it again.
        errorView.setVisibility(View.VISIBLE);
        drawerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHardKillSwitchDialog(@NonNull final KillSwitchModel killSwitchModel) {
        // The hard and soft kill-switch dialogs both get this activity and the model; the choice
        // between them is made by the caller.
        killSwitchDialog.hardDialog(this, killSwitchModel);
    }

    @Override
    public void showSoftKillSwitchDialog(@NonNull final KillSwitchModel killSwitchModel) {
        killSwitchDialog.softDialog(this, killSwitchModel);
    }

    @Override
    public void startAboutApplication() {
        final Intent about = AboutActivity.createIntent(this);
        startActivity(about);
    }

    @Override
    public void startGooglePlaySubscriptions() {
        GooglePlaySubscriptions.open(this);
    }

    @Override
    public void startLoginForm() {
        paywallAnalytics.onMenuLoginClicked();
        // Request code 1 is the value onActivityResult checks to close the drawer after login.
        AccountRouter.start(this, account, 1);
    }

    @Override
    public void startNavigationApplications(final Uri uri, boolean isMoreApp) {
        // A link opens in the in-app web view only when configuration allows it for applications
        // and the item is not a more-apps entry.
        launchUrl(uri.toString(), appConfiguration.isNavigationLinksInInternalWebViewForApplications() && !isMoreApp);
    }

    @Override
    public void startNavigationMoreApps(Uri uri) {
        // More-apps links go to whatever app handles ACTION_VIEW, not to the web view path.
        startActionViewActivity(uri);
    }

    @Override
    public void startNavigationPushSetting() {
        Intent intent = PushSettingsActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void startNavigationOthers(final Uri uri) {
        // Other links follow their own configuration flag for the in-app web view.
        launchUrl(uri.toString(), appConfiguration.isNavigationLinksInInternalWebViewForOthers());
    }

    @Override
    public void startPrivacySettings() {
        privacyWrapper.startSettings(this);
    }

    @Override
    public void startNavigationApplications(int position) {
        // The flag is set before switching pages so onPageSelected skips the LIST_SWIPE event for
        // a drawer choice. If position equals the current item, ViewPager fires no selection, so
        // the flag is left unset.
        isCategorySelectedFromDrawer = position != viewPager.getCurrentItem();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onAudioFromVideoConverterCreated(int videoId, final Action2<String,Integer> videoPodcastConverter) {

    }

    @Override
    public void onAudioFromVideoConverterDestroyed(int videoId) {

    }

    @Override
    public void playAudioVideo(SneakPeekVideoModel videoPodcast) {
    }

    /**
     * Lets the app plug extra behaviour into the main screen: lifecycle events, category changes
     * and access to the wired views and presenters.
     */
    public interface MainActivityDecorator extends BaseActivityDecorator {

        /**
         * A no-op implementation for when no extra behaviour is needed.
         */
        MainActivityDecorator EMPTY = new MainActivityDecorator() {
            @Override
            public void onCategoryChanged(@NonNull final Category category, final boolean autoplay) {

            }

            @Override
            public void onCreate(@NonNull final Activity activity) {

            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void transferViewsAndPresenters(@NonNull final TransferView views, @NonNull final TransferPresenter presenters) {

            }
        };

        /**
         * autoplay is true for changes reported through onCategoryChanged and false for the page
         * that renderTabs shows.
         */
        void onCategoryChanged(@NonNull final Category category, boolean autoplay);

        /**
         * Called right after onCreate in initializeActivityDecorator, including each time refresh
         * runs.
         */
        void transferViewsAndPresenters(@NonNull final TransferView views, @NonNull final TransferPresenter presenters);
    }
}
