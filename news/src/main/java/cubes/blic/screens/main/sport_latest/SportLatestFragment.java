/*
 * Shows a tabbed pager of categories in one of two modes, chosen by the "type" argument. Sport
 * mode adds a side drawer holding a MenuFragment and sport colors, while any other type locks the
 * drawer and shows a toolbar with a back button. The navigation use case is registered for the
 * matching type and loaded once the view exists; its callbacks fill the tabs or show the error
 * state. App bar collapse offsets are passed on to child fragments, and the back key closes an
 * open drawer first.
 */
package cubes.blic.screens.main.sport_latest;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import cubes.blic.R;
import cubes.blic.databinding.LayoutSportLatestBinding;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.BaseFragment;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.common.tabs_pager_view.TabsWithPagerView;
import cubes.blic.screens.common.tabs_pager_view.TabsWithPagerViewImpl;
import cubes.blic.screens.main.CloseDrawerListener;
import cubes.blic.screens.main.ShowCategoryListener;
import cubes.blic.screens.main.home.AppBarCollapseListener;
import cubes.blic.screens.main.menu.MenuFragment;

import java.util.List;

public class SportLatestFragment extends BaseFragment implements GetNavigationUseCase.Listener, TabsWithPagerView.Listener, AppBarLayout.OnOffsetChangedListener,
		ShowCategoryListener, CloseDrawerListener {

	private LayoutSportLatestBinding mBinding;
	private TabsWithPagerView mTabsWithPagerView;

	private GetNavigationUseCase mGetNavigationUseCase;

	/**
	 * Set once in onCreate from the arguments Bundle and compared case-insensitively with "sport"
	 * and "latest".
	 */
	private String mType;

	private ScreenNavigator mScreenNavigator;

	@NonNull
	public static SportLatestFragment newInstance(String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		SportLatestFragment fragment = new SportLatestFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mType = requireArguments().getString("type");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = LayoutSportLatestBinding.inflate(inflater);
		mTabsWithPagerView = new TabsWithPagerViewImpl(inflater, mBinding.mainContainer, this);

		// Tabs are hidden only for "latest". Any other non-sport type keeps its tabs but still
		// gets the latest toolbar and the Latest navigation type.
		if (mType.equalsIgnoreCase("latest")) mTabsWithPagerView.hideTabs();

		if (isSport()) {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.menuFragmentContainer, MenuFragment.newInstance(getType()))
					.commit();
		} else {
			mBinding.menuFragmentContainer.setVisibility(View.GONE);
			// There is no menu fragment in this mode, so the drawer is locked closed and cannot be
			// swiped open.
			mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}

		mBinding.appBarLayout.addOnOffsetChangedListener(this);

		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mTabsWithPagerView.registerListener(this);

		handleDrawerBackPress();

		mBinding.menu.setOnClickListener(v -> {
			if (isDrawerOpened()) {
				closeDrawer();
			} else {
				openDrawer();
			}
		});

		mScreenNavigator = getCompositionRoot().getScreenNavigator();

		// The sport color is applied to the status bar, toolbar and tab strip together.
		// onGetNavigationSuccess may later replace the toolbar and status bar colors on a mourning
		// day.
		if (isSport()) {
			int color = Color.parseColor("#35679B");
			requireActivity().getWindow().setStatusBarColor(color);

			mBinding.sportToolbar.setBackgroundColor(color);
			mTabsWithPagerView.setTabsBgColor(color);

			mBinding.sportToolbar.setVisibility(View.VISIBLE);
			mBinding.latestToolbar.setVisibility(View.GONE);
		} else {
			mBinding.back.setOnClickListener(v -> mScreenNavigator.onBackClick());
			mBinding.title.setText("Najnovije");

			mBinding.latestToolbar.setVisibility(View.VISIBLE);
			mBinding.sportToolbar.setVisibility(View.GONE);
		}

		mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
		// Registration is keyed by type, and onDestroyView must unregister with the same type,
		// which getType derives again from mType.
		mGetNavigationUseCase.registerListener(this, getType());

		// The loading state is shown before the request so the pager has something to show until
		// success or failure replaces it.
		showLoadingState();
		loadNavigation();

		mBinding.appBarLayout.addOnOffsetChangedListener(this);
	}

	public boolean isSport() {
		return mType.equalsIgnoreCase("sport");
	}

	private void loadNavigation() {
		mGetNavigationUseCase.getNavigationAndNotify();
	}

	private GetNavigationUseCase.Type getType() {
		return isSport() ? GetNavigationUseCase.Type.Sport : GetNavigationUseCase.Type.Latest;
	}

	@Override
	public void onDestroyView() {
		// Everything registered during view setup is released here before mBinding is nulled, so
		// neither the use case nor the app bar calls back into a fragment whose binding is gone.
		mBinding.appBarLayout.removeOnOffsetChangedListener(this);
		mTabsWithPagerView.unregisterListener(this);
		mTabsWithPagerView.clearBinding();
		mGetNavigationUseCase.unregisterListener(this, getType());
		mBinding = null;
		super.onDestroyView();
	}

	@Override
	public void onGetNavigationSuccess(List<Category> categories, boolean isMourningDay) {
		mTabsWithPagerView.setData(categories, isMourningDay);
		// On a mourning day both toolbars and the status bar switch to the mourning color, and the
		// back icon and title turn white so they stay visible. When the flag is false nothing is
		// reset.
		if (isMourningDay) {
			int color = Color.parseColor("#121010");
			mBinding.sportToolbar.setBackgroundColor(color);
			mBinding.latestToolbar.setBackgroundColor(color);
			requireActivity().getWindow().setStatusBarColor(color);
			mBinding.backIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
			mBinding.title.setTextColor(Color.WHITE);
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
	public void showCategory(Category category) {
		mTabsWithPagerView.showSelectedCategory(category);
	}

	/**
	 * Starts disabled so the back key keeps its normal behavior. It is enabled only while the
	 * drawer is open, and back then closes the drawer instead.
	 */
	private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
		@Override
		public void handleOnBackPressed() {
			closeDrawer();
		}
	};

	private void handleDrawerBackPress() {
		// The callback is tied to the view lifecycle owner, so it is removed when the view is
		// destroyed and a recreated view adds it again.
		requireActivity()
				.getOnBackPressedDispatcher()
				.addCallback(getViewLifecycleOwner(), backPressedCallback);

		mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerOpened(@NonNull View drawerView) {
				backPressedCallback.setEnabled(true);
			}

			@Override
			public void onDrawerClosed(@NonNull View drawerView) {
				backPressedCallback.setEnabled(false);
			}

			@Override
			public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

			@Override
			public void onDrawerStateChanged(int newState) {}
		});
	}

	@Override
	public void closeDrawer() {
		mBinding.drawerLayout.closeDrawer(GravityCompat.START);
	}

	private void openDrawer() {
		mBinding.drawerLayout.openDrawer(GravityCompat.START);
	}

	private boolean isDrawerOpened() {
		return mBinding.drawerLayout.isDrawerOpen(GravityCompat.START);
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
		// collapses, so this value is the height still visible: a 200-pixel bar at offset -150
		// gives 50.
		int collapseOffset = mBinding.appBarLayout.getHeight() + verticalOffset;
		List<Fragment> fragmentList = getChildFragmentManager().getFragments();

		// Only child fragments of this fragment that implement AppBarCollapseListener are told;
		// all others are skipped.
		for (Fragment fragment : fragmentList) {
			if (fragment instanceof AppBarCollapseListener) {
				((AppBarCollapseListener) fragment).onCollapseOffsetChanged(collapseOffset);
			}
		}
	}
}
