/*
 * Hosts a swipeable pager of article pages, one per DetailsParams from the intent, and opens it at
 * the selected article. The toolbar follows the article reported through onNewsSelected: its
 * title, its share and font-size buttons, and a mourning, sport or default color.
 * mSelectedNewsApiUrl tracks the visible page, so sharing acts only when the reported article
 * matches that page. Font-size choices arrive through DialogsEventBus, which is registered in
 * onCreate and released in onDestroy.
 */
package cubes.blic.screens.news_details;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.jwplayer.pub.api.license.LicenseUtil;

import cubes.blic.R;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.databinding.LayoutNewsDetailsSwipeBinding;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.dialogs.DialogsEventBus;
import cubes.blic.screens.common.dialogs.DialogsManager;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.font_size.FontSizeManager;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailsActivity extends BaseActivity implements NewsDetailsController.OnSelectedNewsListener, DialogsEventBus.Listener {

	private LayoutNewsDetailsSwipeBinding mBinding;
	private ScreenNavigator mScreenNavigator;
	private AnalyticsManager mAnalyticsManager;
	private DialogsManager mDialogsManager;
	private FontSizeManager mFontSizeManager;
	private DialogsEventBus mDialogsEventBus;
	private LocalDataSource mLocalDataSource;

	/**
	 * The last article reported through onNewsSelected. It is null until then, or when a page
	 * reports no article.
	 */
	private NewsDetails mSelectedNews;
	/**
	 * The apiUrl of the page currently shown, updated on every page selection.
	 */
	private String mSelectedNewsApiUrl;

	/**
	 * detailsParams is an ArrayList because the intent stores it as a Serializable extra.
	 * selectedApiUrl should equal one entry's apiUrl for the pager to open on that page.
	 */
	public static void start(Context context, String selectedApiUrl, ArrayList<DetailsParams> detailsParams) {
		Intent i = new Intent(context, NewsDetailsActivity.class);
		i.putExtra("selectedApiUrl", selectedApiUrl);
		i.putExtra("params", detailsParams);
		context.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mBinding = LayoutNewsDetailsSwipeBinding.inflate(LayoutInflater.from(this));
		setContentView(mBinding.getRoot());

		ViewUtils.setStatusBarPadding(mBinding.toolbar);
		ViewUtils.setNavigationBarPadding(mBinding.getRoot());

		mScreenNavigator = getCompositionRoot().getScreenNavigator();
		mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
		mDialogsManager = getCompositionRoot().getDialogsManager();
		mFontSizeManager = getCompositionRoot().getFontSizeManager();
		mDialogsEventBus = getCompositionRoot().getDialogsEventBus();
		mLocalDataSource = getCompositionRoot().getLocalDataSource();

		mBinding.back.setOnClickListener(view -> onBackPressed());

		mBinding.share.setOnClickListener(view -> {
			// The url check skips sharing when the stored article belongs to a page other than the
			// visible one. An article url U is shared as
			// U?utm_source=copy-link&utm_medium=social&utm_campaign=share-button, and the same
			// string is logged.
			if (mSelectedNews != null && mSelectedNewsApiUrl.equals(mSelectedNews.apiUrl)) {
				String url = mSelectedNews.url +
						"?utm_source=copy-link" +
						"&utm_medium=social" +
						"&utm_campaign=share-button";
				mScreenNavigator.share(url);
				mAnalyticsManager.logEvent(AnalyticsEvent.share("copy link", url));
			}
		});

		// Applied up front so the toolbar is in mourning colors before any page reports its
		// article.
		if (mLocalDataSource.isMourningDayEnabled()) {
			setMourningDayColors();
		}

		mDialogsEventBus.registerListener(this);
		mBinding.fontSize.setOnClickListener(view -> showFontSizeDialog());

		String selectedApiUrl = getIntent().getStringExtra("selectedApiUrl");
		List<DetailsParams> detailsParams = (List<DetailsParams>) getIntent().getSerializableExtra("params");

		Tools.log("NewsDetails selected: " + selectedApiUrl);
		Tools.log("NewsDetails params: " + detailsParams);

		this.mSelectedNewsApiUrl = selectedApiUrl;
		// The same list drives the adapter, the starting position and page-change lookups, so
		// pager positions index straight into it.
		mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, detailsParams));

		// Jumps without animation to the first entry whose url matches the selection; if none
		// matches, the pager stays on the first page.
		for (int i = 0; i < detailsParams.size(); i++) {
			DetailsParams detailsParam = detailsParams.get(i);
			if (detailsParam.apiUrl().equals(selectedApiUrl)) {
				mBinding.viewPager2.setCurrentItem(i, false);
				break;
			}
		}

		// Each selection updates the visible url used by the share check and logs a swipe event.
		mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				DetailsParams detailsParam = detailsParams.get(position);
				mSelectedNewsApiUrl = detailsParam.apiUrl();
				mAnalyticsManager.logEvent(AnalyticsEvent.newsSwipe());
			}
		});

		if (!mLocalDataSource.isFontSizeIntroShown()) {
			mDialogsManager.showFontSizeIntroDialog();
		}

		LicenseUtil licenseUtil = new LicenseUtil();
		licenseUtil.setLicenseKey(this, "YOUR_JW_PLAYER_LICENSE_KEY");
	}

	private void setMourningDayColors() {
		// Passing 0 clears all system UI flags, including the light status bar flag, so the status
		// bar icons are drawn light against the dark toolbar.
		getWindow().getDecorView().setSystemUiVisibility(0);
		mBinding.toolbar.setBackgroundColor(Color.parseColor("#121010"));
		mBinding.backIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
		mBinding.toolbarTitle.setTextColor(Color.WHITE);
		mBinding.share.setImageTintList(ColorStateList.valueOf(Color.WHITE));
		mBinding.fontSize.setImageTintList(ColorStateList.valueOf(Color.WHITE));
	}

	private void showFontSizeDialog() {
		mDialogsManager.showChangeFontSizeDialog("tag", mFontSizeManager.getFontSize());
	}

	private void sportTheme() {
		themeWithColor(Color.parseColor("#35679B"));
	}

	private void defaultTheme() {
		themeWithColor(ContextCompat.getColor(this, R.color.bgItem));
	}

	/**
	 * Only the status bar and toolbar change; icon tints set by setMourningDayColors are left as
	 * they are.
	 */
	private void themeWithColor(int color) {
		getWindow().setStatusBarColor(color);
		mBinding.toolbar.setBackgroundColor(color);
	}

	@Override
	public void onNewsSelected(NewsDetails newsDetails) {
		this.mSelectedNews = newsDetails;

		if (newsDetails == null) {
			mBinding.share.setVisibility(View.GONE);
			mBinding.fontSize.setVisibility(View.GONE);
			mBinding.toolbarTitle.setText("");
		} else {
			mBinding.toolbarTitle.setText(mSelectedNews.category.name);

			// A fixed id inside namespaceId marks an article as sport news.
			boolean isSportNews = newsDetails.namespaceId.contains("yMFgx1579534406866");

			// Mourning colors take precedence over the sport theme, and the sport theme takes
			// precedence over the default.
			if (mLocalDataSource.isMourningDayEnabled()) {
				setMourningDayColors();
			} else if (isSportNews) {
				sportTheme();
			} else {
				defaultTheme();
			}

			mBinding.share.setVisibility(View.VISIBLE);
			mBinding.fontSize.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		mDialogsEventBus.unregisterListener(this);
		super.onDestroy();
	}

	@Override
	public void onNewFontSizeSetEvent(FontSize fontSize) {
		mFontSizeManager.setFontSize(fontSize);
	}

	@Override
	public void onShowFontSizeDialogEvent() {
		showFontSizeDialog();
	}
}
