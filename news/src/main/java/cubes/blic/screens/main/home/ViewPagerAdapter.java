/*
 * Supplies the category pager with one fragment per Category, by list index. The entry whose id is
 * "homeId" gets a HomeNewsFragment; every other entry gets a NewsListFragment built from its id,
 * SEO title, tag flag and namespace. The adapter keeps the list reference it is given. setData
 * only swaps that reference and calls no notify method.
 */
package cubes.blic.screens.main.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.blic.domain.model.Category;
import cubes.blic.screens.news_home.HomeNewsFragment;
import cubes.blic.screens.news_list_category.NewsListFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {
    private List<Category> mData;

    public ViewPagerAdapter(Fragment fragment, List<Category> data) {
        super(fragment);
        mData = data;
    }

    @Override
    public Fragment createFragment(int position) {
        Category category = mData.get(position);

        if (category.id.equals("homeId")) {
            return HomeNewsFragment.newInstance(category.namespaceId, category.seoTitle);
        } else {
            return NewsListFragment.newInstance(category.id, category.seoTitle, category.isTag, category.namespaceId);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Category> data) {
        mData = data;
    }
}
