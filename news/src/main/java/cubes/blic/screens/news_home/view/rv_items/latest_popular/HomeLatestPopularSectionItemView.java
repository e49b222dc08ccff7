/*
 * Shows a two-tab section, latest and popular, whose single inner list is fed by one shared
 * adapter. setData rebuilds the tabs and their listener on every call. Tab changes call showNews,
 * which swaps the adapter's data and shows the "all latest" link only on the first tab. Clicks on
 * inner rows and on that link go to this item's own listener.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import cubes.blic.R;
import cubes.blic.databinding.RvHomeLatestPopularSectionItemBinding;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeLatestPopularSectionItemView extends BaseRvItemView<RvHomeLatestPopularSectionItemBinding, RvListener>
        implements RvItemView<RvHomeLatestPopularSectionItemBinding, RvListener>
{
    private HomeNews.HomeLatestPopularSection mLatestPopularData;

    /**
     * One adapter serves both tabs. Its row clicks are relayed to whatever listener is set on this
     * view at the moment of the click.
     */
    private final RvAdapterLatestPopularNews mRvAdapter = new RvAdapterLatestPopularNews(new RvListener() {
        @Override
        public void onNewsClick(NewsListItem article) {
            getListener().onNewsClick(article);
        }
    });

    public HomeLatestPopularSectionItemView(RvHomeLatestPopularSectionItemBinding binding) {
        super(binding);
        binding.recyclerView.setAdapter(mRvAdapter);
        binding.allLatest.setOnClickListener(v -> getListener().onAllLatestClick());
    }

    @Override
    public void bindData(HomeNews.HomeLatestPopularSection data) {
        setData(data);
        // Loads the list for the tab that setData left selected, which is the first tab.
        showNews(getViewBinding().tabLayout.getSelectedTabPosition());
    }

    public void setData(HomeNews.HomeLatestPopularSection data) {
        mLatestPopularData = data;
        HomeNews.LatestPopularData latest = mLatestPopularData.latest;
        HomeNews.LatestPopularData popular = mLatestPopularData.popular;

        TabLayout tabLayout = getViewBinding().tabLayout;
        // Removing the old tabs and listeners first stops repeated binds on a recycled view from
        // stacking duplicate tabs or callbacks.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();

        // Order matters: latest becomes position 0 and popular becomes position 1, which is what
        // showNews and the background choice test for.
        addTab(latest, tabLayout);
        addTab(popular, tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showNews(position);

                View view = tab.view;
                if (position == 0)
                    view.setBackgroundResource(R.drawable.bg_tab_latest_selected);
                else
                    view.setBackgroundResource(R.drawable.bg_tab_popular_selected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.view;
                view.setBackground(null);
            }

            // This repeats the selected-tab work because the select() call below lands here. The
            // first tab added to an empty TabLayout is already selected before this listener is
            // attached.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showNews(position);

                View view = tab.view;
                if (position == 0)
                    view.setBackgroundResource(R.drawable.bg_tab_latest_selected);
                else
                    view.setBackgroundResource(R.drawable.bg_tab_popular_selected);
            }
        });

        // This is never null here, since two tabs were just added.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        firstTab.select();
    }

    private void addTab(HomeNews.LatestPopularData data, TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(data.title());
        tabLayout.addTab(tab);
    }

    /**
     * Position 0 means latest, and any other value is treated as popular. On popular, the link and
     * its icon are hidden with GONE and the link's click is turned off.
     */
    private void showNews(int position) {
        if (position == 0) {
            mRvAdapter.setLatestData(mLatestPopularData.latest.data());
            getViewBinding().allNews.setVisibility(View.VISIBLE);
            getViewBinding().allNewsIcon.setVisibility(View.VISIBLE);
            getViewBinding().allLatest.setClickable(true);
        }
        else {
            mRvAdapter.setPopularData(mLatestPopularData.popular.data());
            getViewBinding().allLatest.setClickable(false);
            getViewBinding().allNewsIcon.setVisibility(View.GONE);
            getViewBinding().allNews.setVisibility(View.GONE);
        }
    }
}
