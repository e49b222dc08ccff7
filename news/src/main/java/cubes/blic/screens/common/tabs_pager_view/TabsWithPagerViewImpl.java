/*
 * Keeps a TabLayout and a ViewPager2 in step over two category lists. Every category gets a tab,
 * but only non-external categories get a page, so tab and page positions differ and are mapped
 * through equals lookups. setData rebuilds both sides and replaces earlier page callbacks and tab
 * listeners. Choosing a tab moves the pager, and a page change selects the matching tab. External
 * tabs open a link and snap the selection back to the current page's tab. Every method uses the
 * binding, which clearBinding nulls, so nothing else may be called after it.
 */
package cubes.blic.screens.common.tabs_pager_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutCustomUnderlineTabBinding;
import cubes.blic.databinding.LayoutTabImageBinding;
import cubes.blic.databinding.LayoutTabsWithPagerBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.main.home.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TabsWithPagerViewImpl extends BaseObservableView<TabsWithPagerView.Listener>
        implements TabsWithPagerView {

    private final ViewPagerAdapter mPagerAdapter;
    private LayoutTabsWithPagerBinding mBinding;
    /**
     * All categories in display order, one tab each, external ones included.
     */
    private List<Category> mTabData = new ArrayList<>();
    /**
     * Non-external subset of mTabData in the same order. Page index i means position i here, not
     * in mTabData.
     */
    private List<Category> mPagerData = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * Last page reported by onPageSelected. It is used to put the tab selection back after an
     * external tab is tapped.
     */
    private int mPagerSelectedPosition;
    /**
     * Holds every callback registered through registerOnPageChangeCallback, so setData can
     * unregister them before adding new ones.
     */
    private final List<ViewPager2.OnPageChangeCallback> mPageChangeCallbacks = new ArrayList<>();

    public TabsWithPagerViewImpl(LayoutInflater inflater, ViewGroup parent, Fragment fragment) {
        mInflater = inflater;

        mBinding = LayoutTabsWithPagerBinding.inflate(inflater, parent, true);
        setRootView(mBinding.getRoot());

        mBinding.refreshLayout.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        // The adapter is created once over the initial empty list; setData later replaces its data
        // rather than the adapter.
        mPagerAdapter = new ViewPagerAdapter(fragment, mPagerData);
        mBinding.viewPager2.setAdapter(mPagerAdapter);
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void clearBinding() {
        mBinding = null;
    }

    @Override
    public void setData(List<Category> data, boolean categoryForBigScreenButtons) {

        // Big-screen-button mode overrides the tab background with a fixed color.
        // getCustomUnderlineTabView also gives its text tabs white text and underlines.
        if (categoryForBigScreenButtons) {
            mBinding.tabLayout.setBackgroundColor(Color.parseColor("#121010"));
        }

        mTabData = data;
        // Tabs [A, external B, C] give pages [A, C], so page 1 corresponds to tab 2.
        mPagerData = data.stream()
                .filter(category -> !category.isExternal())
                .collect(Collectors.toList());

        // Data has arrived, so both the spinner and the refresh panel are hidden.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);

        mPagerAdapter.setData(mPagerData);
        mPagerAdapter.notifyDataSetChanged();

        // The callbacks and the tab listener of an earlier setData are removed first, so each
        // selection is reported once.
        for (ViewPager2.OnPageChangeCallback callback : mPageChangeCallbacks) {
            mBinding.viewPager2.unregisterOnPageChangeCallback(callback);
        }
        mPageChangeCallbacks.clear();
        mBinding.tabLayout.clearOnTabSelectedListeners();

        // Reports each newly shown page as its category. It indexes mPagerData because page
        // positions count only non-external categories.
        registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                getListener().onCategoryChanged(mPagerData.get(position));
            }
        });

        setTabLayout(categoryForBigScreenButtons);
    }

    /**
     * Rebuilds the tabs from mTabData and attaches the tab listener and the page callback that
     * keep tabs and pager in step. It expects the old tab listener and page callbacks to have been
     * cleared first.
     */
    private void setTabLayout(boolean categoryForBigScreenButtons) {

        log("setTabLayout");

        TabLayout tabLayout = mBinding.tabLayout;

        // Tabs from an earlier setData are dropped so repeated calls do not duplicate them.
        tabLayout.removeAllTabs();

        // 4dp in pixels. At 320 dpi this is 4 × 320 / 160 = 8px, taken off each tab's height
        // below.
        float indicatorHeight = dpToPx(4);

        for (final Category category : mTabData) {
            final TabLayout.Tab tab = tabLayout.newTab();
            configureTab(tab, category, categoryForBigScreenButtons);
            tabLayout.addTab(tab);
        }

        // One-shot listener. After the first layout pass it fixes each tab view to its measured
        // width and its height minus the indicator height, then removes itself so the relayout
        // caused by setLayoutParams does not run it again.
        tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                log("TabLayout onLayoutChange");

                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    TabLayout.TabView tabView = tabLayout.getTabAt(j).view;
                    tabView.setLayoutParams(new LinearLayout.LayoutParams(
                            tabView.getWidth(),
                            (int) (tabView.getHeight() - indicatorHeight)
                    ));
                }
                tabLayout.removeOnLayoutChangeListener(this);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                log("onTabSelected: " + tab.getText());

                int position = tab.getPosition();
                Category category = mTabData.get(position);

                // External tabs have no page, so the link is opened and the tab of the current
                // page is selected again. With tabs [A, external B, C] on page 1, tapping B opens
                // its link and selects tab 2.
                if (category.isExternal()) {
                    getListener().openUrl(category.externalLink);
                    int idx = mTabData.indexOf(mPagerData.get(mPagerSelectedPosition));
                    tabLayout.selectTab(tabLayout.getTabAt(idx));
                    return;
                }

                // The page index comes from mPagerData, not from the tab position, because
                // external tabs are absent from the pager.
                mPagerData.stream()
                        .filter(item -> item.equals(category))
                        .findFirst()
                        .ifPresent(pagerCategory -> {
                            log("PagerCategory: " + pagerCategory.name);
                            mBinding.viewPager2.setCurrentItem(mPagerData.indexOf(pagerCategory));
                        });

                View customView = tab.getCustomView();
                if (customView != null) {
                    // The underline in the custom view marks the selected tab. onTabUnselected
                    // hides it with INVISIBLE, so the tab keeps its height.
                    customView.findViewById(R.id.underline).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.underline).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                log("onTabReselected: " + tab.getText());

                int position = tab.getPosition();
                Category category = mTabData.get(position);

                // Reselecting an external tab opens its link again; reselection never moves the
                // pager.
                if (category.isExternal()) {
                    getListener().openUrl(category.externalLink);
                }

                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.underline).setVisibility(View.VISIBLE);
                }
            }
        });

        // Mirrors pager swipes onto the tabs. It records the page and selects the tab holding the
        // same category, looked up in mTabData because tab positions include external categories.
        registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                mPagerSelectedPosition = position;

                Category selectedPagerCategory = mPagerData.get(position);

                log("SelectedPagerCategory: " + selectedPagerCategory.name);

                mTabData.stream()
                        .filter(item -> item.equals(selectedPagerCategory))
                        .findFirst()
                        .ifPresent(tabCategory -> {
                            log("TabCategory: " + tabCategory.name);
                            tabLayout.selectTab(tabLayout.getTabAt(mTabData.indexOf(tabCategory)));
                        });
            }
        });
    }

    /**
     * Every page callback goes through here so a later setData can find and unregister it.
     */
    private void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPageChangeCallbacks.add(callback);
        mBinding.viewPager2.registerOnPageChangeCallback(callback);
    }

    private void configureTab(TabLayout.Tab tab, final Category category, boolean categoryForBigScreenButtons) {

        TabLayout.TabView tabView = tab.view;
        // Reports the tapped category to the listener directly from the tab view's click.
        tabView.setOnClickListener(v -> getListener().onCategoryTabSelected(category));

        // Logo categories get a padding-free image tab whose width follows the logo. All others
        // get a text tab with an underline.
        if (category.hasLogo()) {
            ViewCompat.setPaddingRelative(tabView, 0, 0, 0, 0);
            tab.setCustomView(new ImageTabView(tab, category, getContext()));
            return;
        }
        tab.setCustomView(getCustomUnderlineTabView(category.name, categoryForBigScreenButtons));
    }

    /**
     * Tab content that loads the category logo with Picasso. It acts as the load Target itself, so
     * it can resize its image view and the owning tab to the logo's aspect ratio when the bitmap
     * arrives.
     */
    static class ImageTabView extends FrameLayout implements Target {

        private final LayoutTabImageBinding binding;
        private final TabLayout.Tab tab;
        private final Category category;

        ImageTabView(TabLayout.Tab tab, Category category, Context context) {
            super(context);

            this.tab = tab;
            this.category = category;

            // Inflated without a parent and then added as the only child of this frame.
            binding = LayoutTabImageBinding.inflate(LayoutInflater.from(context));

            addView(binding.getRoot());

            Picasso.get()
                    .load(category.logo)
                    .into(this);

            log("ImageTabView");
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            log("onBitmapLoaded, " + category.logo);
            log("onBitmapLoaded, from: " + from.name());

            double width = bitmap.getWidth();
            double height = bitmap.getHeight();

            log("width: " + width + ", height: " + height);

            // A 300×100 logo gives a ratio of 3.0. With an image view height of 20px, newWidth is
            // 60px, applied to both the image view and the tab view.
            double ratio = width / height;

            log("ratio: " + ratio);

            ImageView imageView = binding.image;

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            log("image: width: " + layoutParams.width + ", height: " + layoutParams.height);

            int newWidth = (int) ( (double) (layoutParams.height) * ratio);

            log("newWidth: " + newWidth);

            layoutParams.width = newWidth;
            imageView.setLayoutParams(layoutParams);

            imageView.setImageBitmap(bitmap);

            TabLayout.TabView tabView = tab.view;
            ViewGroup.LayoutParams layoutParams1 = tabView.getLayoutParams();

            // The tab view may have no layout params yet. In that case new ones with the computed
            // width and wrap-content height are set.
            if (layoutParams1 != null) {
                layoutParams1.width = newWidth;
                tabView.setLayoutParams(layoutParams1);
            } else {

                ViewGroup.LayoutParams newLayoutParams = new ViewGroup.LayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                tabView.setLayoutParams(newLayoutParams);
            }

            tabView.invalidate();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            log("onBitmapFailed: " + e.getMessage());
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            log("onPrepareLoad " + placeHolderDrawable);
        }

        private void log(String msg) {
            Tools.log("TabsWithPager", msg);
        }
    }

    /**
     * Text tab with an underline view, which the tab listener shows or hides on selection.
     */
    private View getCustomUnderlineTabView(String text, boolean categoryForBigScreenButtons) {
        LayoutCustomUnderlineTabBinding binding = LayoutCustomUnderlineTabBinding
                .inflate(mInflater);

        binding.text.setText(text);

        if (categoryForBigScreenButtons) {
            binding.text.setTextColor(Color.WHITE);
            binding.underline.setBackgroundColor(Color.WHITE);
        }

        return binding.getRoot();
    }

    /**
     * Scales by densityDpi / 160 (DENSITY_DEFAULT). For example, 4dp at 480 dpi is 12px.
     */
    private float dpToPx(float dp) {
        return dp * (mBinding.getRoot().getContext().getResources().getDisplayMetrics().densityDpi
                / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void showSelectedCategory(Category category) {
        // Falls back to the first page when the category is not among the pages, for example an
        // external one. orElse evaluates get(0) even when a match exists, so the pager data must
        // be non-empty.
        Category selectedCategory = mPagerData.stream()
                .filter(item -> item.equals(category))
                .findFirst()
                .orElse(mPagerData.get(0));

        int idx = mPagerData.indexOf(selectedCategory);

        final ViewPager2 viewPager = mBinding.viewPager2;
        // The jump runs 100 ms later through the pager's message queue, and false skips the scroll
        // animation.
        viewPager.postDelayed(() -> viewPager.setCurrentItem(idx, false), 100);
    }

    @Override
    public void setTabsBgColor(int color) {
        // The same color is applied to the tab strip and as the tint of the refresh button.
        mBinding.tabLayout.setBackgroundColor(color);
        mBinding.refreshLayout.refresh.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void showHomepage() {
        // Page 0 is the first non-external category, which is not necessarily the first tab.
        mBinding.viewPager2.setCurrentItem(0);
    }

    @Override
    public void hideTabs() {
        // Only the tab strip is hidden; the pager stays in place and can still be swiped.
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    private void log(String msg) {
        Tools.log("TabsWithPager", msg);
    }
}
