/*
 * Shows the Home tab: a collapsing header with logo, live TV, weather and account controls above a
 * TabsWithPagerView of category tabs. onViewCreated wires the clicks, registers with UserManager
 * and GetNavigationUseCase (Type.Main), shows the loading state and requests navigation. On
 * success the categories go to the tab view, the category id from the arguments is selected once,
 * and the mourning palette may be applied. On failure the error state is shown, and its refresh
 * button calls loadNavigation again. App bar offset changes are forwarded to child fragments that
 * implement AppBarCollapseListener, and onDestroyView undoes every registration and stops the
 * pulse animation.
 */
package cubes.blic.screens.main.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import cubes.blic.R;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutAccountDropdownBinding;
import cubes.blic.databinding.LayoutHomeBinding;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.model.Category;
import cubes.blic.domain.user.LoginFrom;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.common.BaseFragment;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.common.tabs_pager_view.TabsWithPagerView;
import cubes.blic.screens.common.tabs_pager_view.TabsWithPagerViewImpl;
import cubes.blic.screens.main.ShowCategoryListener;

import java.util.List;

public class HomeFragment extends BaseFragment implements
        GetNavigationUseCase.Listener,
        ShowCategoryListener,
        TabsWithPagerView.Listener,
        AppBarLayout.OnOffsetChangedListener,
        UserManager.Listener {
    private LayoutHomeBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    private GetNavigationUseCase mGetNavigationUseCase;
    private TabsWithPagerView mTabsWithPagerView;
    private String mSelectedCategoryId;
    private AnalyticsManager mAnalyticsManager;
    private UserManager mUserManager;
    /**
     * Set when the profile page opens; consumed in onResume to refresh the user.
     */
    private boolean mUserAccessDataMightChanged;
    private ObjectAnimator mLiveCircleAnimator;

    /**
     * The id argument is written only for a non-null category. Otherwise onCreate reads null and
     * no tab is preselected.
     */
    public static HomeFragment newInstance(Category selectedCategory) {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        if (selectedCategory != null) {
            args.putString("id", selectedCategory.id);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate only, then cleared after the first successful load, so later reloads do
        // not jump back to it.
        mSelectedCategoryId = requireArguments().getString("id");
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mUserManager = getCompositionRoot().getUserManager();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutHomeBinding.inflate(inflater);
        mTabsWithPagerView = new TabsWithPagerViewImpl(inflater, mBinding.mainContainer, this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabsWithPagerView.registerListener(this);
        mBinding.logo.setOnClickListener(v -> mTabsWithPagerView.showHomepage());
        // mScreenNavigator is assigned only further down. These lambdas work because they read the
        // field at click time, not when they are created.
        mBinding.weather.setOnClickListener(v -> mScreenNavigator.openWeather());
        mBinding.tvLive.setOnClickListener(v -> mScreenNavigator.openUrlInApp("https://tv.newsportal.example/"));

        mUserManager.registerListener(this);
        setUpAccountDropdownLogic();

        // Assigned before loadNavigation, whose callbacks may open URLs through it.
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        mGetNavigationUseCase.registerListener(this, GetNavigationUseCase.Type.Main);

        // Loading is shown before the request so the tab view has a state until a success or
        // failure callback arrives.
        showLoadingState();
        loadNavigation();
        startHeaderIconsAnimations();
        mBinding.appBarLayout.addOnOffsetChangedListener(this);
    }

    private void startHeaderIconsAnimations() {
        // Pulses alpha between 0.2 and 1 every second, reversing forever. It is kept in a field so
        // onDestroyView can cancel it, since it would otherwise keep running.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBinding.tvLiveCircle, "alpha", 0.2f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setRepeatMode(ValueAnimator.REVERSE);
        fadeIn.setRepeatCount(ValueAnimator.INFINITE);
        fadeIn.start();
        mLiveCircleAnimator = fadeIn;

        // Turns the weather icon once every 15 seconds around its centre. The linear interpolator
        // makes the repeats join without slowing down.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(15000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        mBinding.weather.startAnimation(rotate);
    }

    private void setUpAccountDropdownLogic() {
        boolean userLoggedIn = mUserManager.isUserLoggedIn();
        mBinding.account.setImageResource(userLoggedIn ? R.drawable.ic_account_on : R.drawable.ic_account_off);

        LayoutAccountDropdownBinding accountDropdown = mBinding.accountDropdownLayout;
        // Hidden every time the view is created, whatever its state was before.
        accountDropdown.getRoot().setVisibility(View.GONE);
        accountDropdown.myProfile.setOnClickListener(v -> {
            mUserAccessDataMightChanged = true;
            mScreenNavigator.openUrlInApp(getString(R.string.auth0_profile_link));
        });
        accountDropdown.logout.setOnClickListener(v -> mUserManager.logout(requireActivity()));

        mBinding.account.setOnClickListener(v -> {
            // Rechecks the login state at tap time rather than using the value read during setup.
            // A logged-out tap starts login, and a logged-in tap toggles the dropdown.
            boolean isUserLoggedIn = mUserManager.isUserLoggedIn();
            Tools.log("userLoggedIn: " + isUserLoggedIn);
            if (!isUserLoggedIn) {
                mUserManager.login(requireActivity(), LoginFrom.Home);
            } else {
                FrameLayout accountDropdownView = accountDropdown.getRoot();
                accountDropdownView.setVisibility(accountDropdownView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void loadNavigation() {
        mGetNavigationUseCase.getNavigationAndNotify();
    }

    @Override
    public void onDestroyView() {
        // Every listener is removed before mBinding is nulled, so no late callback reaches a null
        // binding.
        mBinding.appBarLayout.removeOnOffsetChangedListener(this);
        mTabsWithPagerView.unregisterListener(this);
        mTabsWithPagerView.clearBinding();
        mGetNavigationUseCase.unregisterListener(this, GetNavigationUseCase.Type.Main);
        mUserManager.unregisterListener(this);
        if (mLiveCircleAnimator != null) {
            mLiveCircleAnimator.cancel();
            mLiveCircleAnimator = null;
        }
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onGetNavigationSuccess(List<Category> categories, boolean isMourningDayEnabled) {
        // The data is set first so the tab for the preselected category exists. For example, with
        // arguments id "12" the category whose id is "12" is shown; if none matches, nothing is
        // selected. In both cases the id is cleared.
        mTabsWithPagerView.setData(categories, isMourningDayEnabled);
        if (mSelectedCategoryId != null) {
            categories
                    .stream()
                    .filter(category -> category.id.equals(mSelectedCategoryId))
                    .findFirst()
                    .ifPresent(category -> mTabsWithPagerView.showSelectedCategory(category));

            mSelectedCategoryId = null;
        }

        if (isMourningDayEnabled) {
            // The same dark colour MainActivity uses for mourning days.
            int color = Color.parseColor("#121010");

            mBinding.appBarLayout.setBackgroundColor(color);
            mBinding.toolbar.setBackgroundColor(color);
            mBinding.accountDropdownLayout.getRoot().setBackgroundColor(color);
            mBinding.logo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            // Inverts the live badge: a white background with the circle and text in the dark
            // colour.
            mBinding.tvLive.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            mBinding.tvLiveCircle.setImageTintList(ColorStateList.valueOf(color));
            mBinding.tvLiveText.setTextColor(color);
            mBinding.weather.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            mBinding.account.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            mBinding.accountDropdownLayout.logoutText.setTextColor(Color.WHITE);
            mBinding.accountDropdownLayout.profileText.setTextColor(Color.WHITE);
            mBinding.accountDropdownLayout.profileIcon.setImageResource(R.drawable.ic_profile_mourning_day);
            mBinding.accountDropdownLayout.logoutIcon.setImageResource(R.drawable.ic_logout_mourning_day);
        }
    }

    @Override
    public void onGetNavigationFail() {
        showErrorState();
    }

    private void showLoadingState() {
        mTabsWithPagerView.showLoadingState();
    }

    private void showErrorState() {
        mTabsWithPagerView.showErrorLoadingState();
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrlInApp(url);
    }

    @Override
    public void onRefreshClick() {
        loadNavigation();
    }

    @Override
    public void onCategoryTabSelected(Category category) {
        mAnalyticsManager.logEvent(AnalyticsEvent.tabSelected(category.name, category.id));
    }

    @Override
    public void showCategory(Category category) {
        mTabsWithPagerView.showSelectedCategory(category);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Currently visible height of the app bar
        int offset = verticalOffset + mBinding.appBarLayout.getHeight();
        // Only direct children of this fragment's child manager are notified.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AppBarCollapseListener) {
                ((AppBarCollapseListener) fragment).onCollapseOffsetChanged(offset);
            }
        }
    }

    @Override
    public void onUserLoggedIn() {
        mBinding.account.setImageResource(R.drawable.ic_account_on);
    }

    @Override
    public void onUserLoggedOut() {
        mBinding.account.setImageResource(R.drawable.ic_account_off);
        mBinding.accountDropdownLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // User data may have been changed on the profile page
        if (mUserAccessDataMightChanged) {
            Tools.log("UserAccessDataMightChanged - reload user");
            mUserManager.getUserAndNotify(true);
            mUserAccessDataMightChanged = false;
        }
    }
}
