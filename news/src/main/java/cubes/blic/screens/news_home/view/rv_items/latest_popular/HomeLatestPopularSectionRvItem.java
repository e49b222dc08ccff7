/*
 * Wraps a latest/popular section for the shared list and tells the list's diffing whether an old
 * and a new wrapper match. Any two section wrappers count as the same item. Their content matches
 * only when both tabs have the same title, ignoring case, and the same article ids in the same
 * order.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

public class HomeLatestPopularSectionRvItem implements RvItem<RvListener> {
    private final HomeNews.HomeLatestPopularSection mLatestPopularData;

    public HomeLatestPopularSectionRvItem(HomeNews.HomeLatestPopularSection latestPopularData) {
        mLatestPopularData = latestPopularData;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> rvItemView) {
        // Hands the whole section to the view, which builds its tabs from it.
        rvItemView.bindData(mLatestPopularData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Only the type is checked, so a refreshed section is treated as the old one, possibly
        // with new content.
        return otherItem instanceof HomeLatestPopularSectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        if (otherItem instanceof HomeLatestPopularSectionRvItem) {
            HomeLatestPopularSectionRvItem item = (HomeLatestPopularSectionRvItem) otherItem;
            boolean popSame   = checkSameContent(mLatestPopularData.popular, item.mLatestPopularData.popular);
            boolean latestSame = checkSameContent(mLatestPopularData.latest , item.mLatestPopularData.latest);
            if (popSame && latestSame)
                return true;
        }
        return false;
    }

    /**
     * Example: ids [1, 2, 3] against [1, 3, 2] differ at index 1 and return false. A null on
     * either side also returns false, so a section missing a tab always counts as changed.
     */
    private boolean checkSameContent(HomeNews.LatestPopularData latestPopularData, HomeNews.LatestPopularData otherLatestPopular) {
        if (otherLatestPopular == null || latestPopularData == null)
            return false;

        boolean titlesEqual = otherLatestPopular.title().equalsIgnoreCase(latestPopularData.title());
        if (!titlesEqual)
            return false;


        // Matching sizes let the loop below index both lists with the same i.
        boolean sizesEqual  = otherLatestPopular.data().size() == latestPopularData.data().size();
        if (!sizesEqual)
            return false;

        for (int i = 0; i < otherLatestPopular.data().size(); i++) {
            NewsListItem otherNews  = otherLatestPopular.data().get(i);
            NewsListItem currNews   =  latestPopularData.data().get(i);

            boolean equalIds = Objects.equals(otherNews.id, currNews.id);
            if (!equalIds)
                return false;
        }

        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_latest_popular_section_item;
    }
}
