/*
 * Backs a pager with a list of categories. The page count is the list's size, and page n gets the
 * fragment FragmentFactory builds for categories[n], titled with that category's title.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * One page per category, its fragment made by FragmentFactory and its title the category's.
 */
public class MainFragmentStatePagerAdapter extends MainPagerAdapter {

    /**
     * The list is kept by reference, not copied. Changing it changes getCount and the pages, and
     * the pager then needs notifyDataSetChanged.
     */
    @NonNull
    private final List<Category> categories;

    public MainFragmentStatePagerAdapter(@NonNull FragmentManager fragmentManager,
                                         @NonNull List<Category> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call. FragmentStatePagerAdapter calls getItem only when
        // it holds no fragment or saved state for that position.
        return FragmentFactory.createByCategory(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to size-1 throws from List.get. A null title comes back as null.
        return categories.get(position).getTitle();
    }
}
