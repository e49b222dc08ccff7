/*
 * Fixes the FragmentStatePagerAdapter behavior flag once for every subclass.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter of the main screen's tabs.
 */
public abstract class MainPagerAdapter extends FragmentStatePagerAdapter {

    protected MainPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // With this behavior only the visible page's fragment reaches RESUMED, and the other pages
        // stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
