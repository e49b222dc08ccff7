/*
 * Hosts the main screen: a fragment container switched by a custom bottom navigation bar, plus an
 * end-side drawer menu. onCreate takes the navigator, analytics and navigation use case from the
 * composition root and registers for the bottom navigation config. On a fresh start it shows Home;
 * after recreation it works out the selected tab from the restored fragments. Tab taps go through
 * onSelected, which records mSelectedBottomNavItem, recolours the bar and asks ScreenNavigator to
 * swap the fragment. The config callback decides whether Sport opens an external URL and whether
 * the dark mourning-day palette applies. Back first closes the drawer, then returns to Home, then
 * falls through to the system.
 */
package cubes.blic.screens.main;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import cubes.blic.R;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.notifications.NotificationsHelper;
import cubes.blic.data.source.remote.networking.model.BottomNavigationConfig;
import cubes.blic.databinding.LayoutMainBinding;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.main.sport_latest.SportLatestFragment;

import java.util.List;

public class MainActivity extends BaseActivity implements
        ShowCategoryListener,
        GetNavigationUseCase.Listener,
        ShowLatestListener,
        CloseDrawerListener {
    /**
     * Drives both the tab colours and the back behaviour. It stays null if the activity is
     * recreated with no restored fragments, and then every tab is drawn grey.
     */
    private BottomNavItem mSelectedBottomNavItem;
    private LayoutMainBinding mBinding;
    /**
     * Set only by the config callback, and read only when mSportExternal is true.
     */
    private String mSportUrl;
    private ScreenNavigator mScreenNavigator;
    private GetNavigationUseCase mGetNavigationUseCase;
    /**
     * When true, onSelected leaves the status bar colour as the config callback set it.
     */
    private boolean mIsMourningDayEnabled;
    /**
     * Non-null only inside showCategory, so that the synthetic Home click passes the category to
     * showHome.
     */
    private Category mSelectedCategory;
    /**
     * Defaults to false, so until the config arrives the Sport tab opens the in-app sport screen.
     */
    private boolean mSportExternal;
    private AnalyticsManager mAnalyticsManager;

    /**
     * Enabled from creation, so every back press passes through this three-stage handler.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isDrawerOpened()) {
                closeDrawer();
            } else {
                if (mSelectedBottomNavItem != BottomNavItem.Home) {
                    // Goes through performClick so that a back press logs the same analytics event
                    // and runs the same onSelected path as a real tap.
                    mBinding.bottomNavigation.home.performClick();
                } else {
                    // Disabling before re-dispatching lets the press reach the next callback or
                    // the default handler instead of looping back into this one. Re-enabling
                    // restores interception for the next press.
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        // Pads these views by the system bar insets so the header and the bottom bar are not drawn
        // under the status and navigation bars.
        ViewUtils.setStatusBarPadding(mBinding.statusBarBg);
        ViewUtils.setStatusBarPadding(mBinding.menuHeader);
        ViewUtils.setNavigationBarPadding(mBinding.fragmentContainer);
        ViewUtils.setNavigationBarPadding(mBinding.bottomNavigation.systemBarBg);

        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        // Matched by unregisterListener in onDestroy.
        mGetNavigationUseCase.registerListener(this, GetNavigationUseCase.Type.BottomNavigationConfig);

        mBinding.closeDrawer.setOnClickListener(v -> closeDrawer());

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        if (savedInstanceState == null) {
            // mSelectedCategory is still null here, so Home opens with no preselected category.
            mScreenNavigator.showHome(mBinding.fragmentContainer, mSelectedCategory);
            mSelectedBottomNavItem = BottomNavItem.Home;

            // Handled only when savedInstanceState is null, so a rotation does not reopen the
            // notification link. The page opens on top of Home.
            String notificationUrl = getIntent().getStringExtra("notification_url");
            if (notificationUrl != null && !notificationUrl.isEmpty()) {
                mScreenNavigator.openUrlInApp(notificationUrl);
            }
        } else {
            // After recreation the fragment manager restores the fragments, so the tab is inferred
            // from the last one. If that is not a SportLatestFragment, Home is assumed.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                // Treats the most recently added fragment as the visible one. For example, a
                // restored sport screen gives Sport, and anything else gives Home.
                Fragment lastFragment = fragments.get(fragments.size() - 1);
                if (lastFragment instanceof SportLatestFragment) {
                    boolean isSport = ((SportLatestFragment) lastFragment).isSport();
                    mSelectedBottomNavItem = isSport ? BottomNavItem.Sport : BottomNavItem.Latest;
                    updateBottomNavItemsColor();
                } else {
                    mSelectedBottomNavItem = BottomNavItem.Home;
                    updateBottomNavItemsColor();
                }
            }
        }

        // Runs in both branches, because click and back listeners are not restored with the view
        // state.
        setUpBottomNavigation();
        handleDrawerBackPress();
    }

    private void handleDrawerBackPress() {
        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is started.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Recolours on drawer callbacks too, so opening or closing by swipe matches
                // opening or closing with the menu button.
                mBinding.bottomNavigation.menuText.setTextColor(ContextCompat.getColor(drawerView.getContext(), R.color.colorAccent));

                mBinding.bottomNavigation.menuIcon.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(drawerView.getContext(), R.color.colorAccent)));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                int color = ContextCompat.getColor(getApplicationContext(), R.color.text_bottom_nav);
                mBinding.bottomNavigation.menuText.setTextColor(color);
                mBinding.bottomNavigation.menuIcon.setImageTintList(ColorStateList.valueOf(color));
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void closeDrawer() {
        // Recolours straight away instead of waiting for onDrawerClosed. This also serves
        // CloseDrawerListener callers.
        int color = ContextCompat.getColor(this, R.color.text_bottom_nav);
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        mBinding.bottomNavigation.menuText.setTextColor(color);
        mBinding.bottomNavigation.menuIcon.setImageTintList(ColorStateList.valueOf(color));
    }

    private void openDrawer() {
        mBinding.drawerLayout.openDrawer(GravityCompat.END);
        mBinding.bottomNavigation.menuText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        mBinding.bottomNavigation
                .menuIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)));
    }

    /**
     * Only the end-side drawer is checked.
     */
    public boolean isDrawerOpened() {
        return mBinding.drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    private void setUpBottomNavigation() {
        mBinding.bottomNavigation.sportal.setOnClickListener(v -> {
            logEvent("Sportal");
            // The flag is read at tap time, so a config that arrives later takes effect on the
            // next tap.
            if (mSportExternal) {
                mScreenNavigator.openUrlInApp(mSportUrl);
            } else {
                onSelected(BottomNavItem.Sport);
            }
        });
        mBinding.bottomNavigation.latest.setOnClickListener(v -> {
            logEvent("Najnovije");
            onSelected(BottomNavItem.Latest);
        });
        mBinding.bottomNavigation.home.setOnClickListener(v -> {
            logEvent("Info");
            onSelected(BottomNavItem.Home);
        });
        mBinding.bottomNavigation.video.setOnClickListener(v -> {
            logEvent("Video");
            // Opens a fixed page and leaves the selected tab and its colours unchanged.
            mScreenNavigator.openUrlInApp("https://www.newsportal.example/video-strana");
        });
        mBinding.bottomNavigation.menu.setOnClickListener(v -> {
            if (isDrawerOpened()) {
                closeDrawer();
            } else {
                openDrawer();
            }
        });
    }

    /**
     * There is no check for reselecting the current tab, so tapping it again asks the navigator to
     * show it again.
     */
    private void onSelected(BottomNavItem bottomNavItem) {
        mSelectedBottomNavItem = bottomNavItem;
        switch (mSelectedBottomNavItem) {
            case Home:
                updateBottomNavItemsColor();
                mScreenNavigator.showHome(mBinding.fragmentContainer, mSelectedCategory);
                // The Sport case never resets the status bar colour, unlike Home and Latest.
                if (!mIsMourningDayEnabled) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                break;
            case Latest:
                updateBottomNavItemsColor();
                mScreenNavigator.showLatest(mBinding.fragmentContainer);
                if (!mIsMourningDayEnabled) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                break;
            case Sport:
                updateBottomNavItemsColor();
                mScreenNavigator.showSport(mBinding.fragmentContainer);
                break;
        }
    }

    private void logEvent(String bottomNavItem) {
        mAnalyticsManager.logEvent(AnalyticsEvent.bottomNavigation(bottomNavItem));
    }

    /**
     * Highlights at most one item. Sport uses its own colour and the other tabs use the accent
     * colour; a null selection leaves all three grey.
     */
    private void updateBottomNavItemsColor() {
        int grey = ContextCompat.getColor(this, R.color.text_bottom_nav);
        int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
        int sport = ContextCompat.getColor(this, R.color.sport);

        boolean isSport = mSelectedBottomNavItem == BottomNavItem.Sport;
        mBinding.bottomNavigation.sportText.setTextColor(isSport ? sport : grey);
        mBinding.bottomNavigation.sportIcon.setImageTintList(isSport ? ColorStateList.valueOf(sport) : ColorStateList.valueOf(grey));

        boolean isLatest = mSelectedBottomNavItem == BottomNavItem.Latest;
        mBinding.bottomNavigation.latestText.setTextColor(isLatest ? colorAccent : grey);
        mBinding.bottomNavigation.latestIcon.setImageTintList(isLatest ? ColorStateList.valueOf(colorAccent) : ColorStateList.valueOf(grey));

        boolean isHome = mSelectedBottomNavItem == BottomNavItem.Home;
        mBinding.bottomNavigation.homeText.setTextColor(isHome ? colorAccent : grey);
        mBinding.bottomNavigation.homeIcon.setImageTintList(isHome ? ColorStateList.valueOf(colorAccent) : ColorStateList.valueOf(grey));
    }

    @Override
    protected void onDestroy() {
        mGetNavigationUseCase.unregisterListener(this, GetNavigationUseCase.Type.BottomNavigationConfig);
        super.onDestroy();
    }

    @Override
    public void showCategory(Category category) {
        // Set, click, clear: performClick runs the listener synchronously, so showHome receives
        // the category, and clearing it afterwards keeps later Home taps plain.
        mSelectedCategory = category;
        mBinding.bottomNavigation.home.performClick();
        mSelectedCategory = null;
    }

    @Override
    public void onGetBottomNavigationConfigSuccess(BottomNavigationConfig bottomNavigationConfig, boolean isMourningDayEnabled) {
        // Dereferences bottomNavigationConfig.sport without a null check.
        mSportExternal = bottomNavigationConfig.sport.isExternal;
        mSportUrl = bottomNavigationConfig.sport.websiteUrl;
        mIsMourningDayEnabled = isMourningDayEnabled;

        if (isMourningDayEnabled) {
            // Clears all system UI flags, including a light-status-bar flag, so the status bar
            // icons stay light on the dark colour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            int color = Color.parseColor("#121010");

            mBinding.statusBarBg.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
            mBinding.menuHeader.setBackgroundColor(color);
            mBinding.menuLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first creation.
        NotificationsHelper.checkNotifications();
    }

    @Override
    public void showLatest() {
        // Unlike a tap, this logs no analytics event.
        onSelected(BottomNavItem.Latest);
    }
}
