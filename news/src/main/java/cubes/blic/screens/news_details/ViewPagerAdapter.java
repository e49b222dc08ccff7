/*
 * Supplies one ViewPager2 page per DetailsParams entry, and builds each page as a
 * NewsDetailsFragment from that entry's apiUrl.
 */
package cubes.blic.screens.news_details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Stored as passed, with no copy, so positions and the page count follow this exact list.
     */
    private final List<DetailsParams> mNewsParams;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<DetailsParams> newsParams) {
        super(fragmentActivity);
        mNewsParams = newsParams;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        DetailsParams params = mNewsParams.get(position);

        return NewsDetailsFragment.newInstance(params.apiUrl());
    }

    @Override
    public int getItemCount() {
        return mNewsParams.size();
    }
}
