/*
 * Feeds the search pager one or two SearchListFragment pages. With two tabs, each page's sort type
 * and title come from TAB_SORT_TYPES and TAB_TITLES by position. With one tab, the page sorts by
 * "date" and takes TAB_TITLES[0] as its title.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(
    private val context: Context, fm: FragmentManager,
    private val isSearchTwoTabsEnabled: Boolean
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Each call builds a new fragment; FragmentPagerAdapter calls it only for pages not already
     * held by the fragment manager.
     */
    override fun getItem(position: Int): SearchListFragment =
        SearchListFragment().also {
            it.sortType = if (isSearchTwoTabsEnabled) TAB_SORT_TYPES[position] else "date"
        }

    override fun getCount(): Int = if (isSearchTwoTabsEnabled) 2 else 1

    override fun getPageTitle(position: Int): String =
        context.resources.getString(TAB_TITLES[position])
}
