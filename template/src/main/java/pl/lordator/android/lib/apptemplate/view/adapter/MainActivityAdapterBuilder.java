/*
 * Collects a FragmentManager and a category list through chained setters, and build turns them
 * into a MainFragmentStatePagerAdapter returned as a MainPagerAdapter. build checks neither field,
 * so any field not set is passed on as null.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

public class MainActivityAdapterBuilder {

    private FragmentManager fragmentManager;
    private List<Category> categories;

    /**
     * Each call makes a new adapter that is given the same list reference the builder holds.
     */
    public MainPagerAdapter build() {
        return new MainFragmentStatePagerAdapter(fragmentManager, categories);
    }

    public MainActivityAdapterBuilder fragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public MainActivityAdapterBuilder categoryList(@NonNull List<Category> categories) {
        this.categories = categories;
        return this;
    }
}
