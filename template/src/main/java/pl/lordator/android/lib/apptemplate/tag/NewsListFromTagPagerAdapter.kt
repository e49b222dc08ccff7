/*
 * A one-page pager adapter that always supplies a new NewsListFromTagFragment with an empty title;
 * only the current fragment is resumed.
 */
package pl.lordator.android.lib.apptemplate.tag

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewsListFromTagPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getItem(position: Int) = NewsListFromTagFragment()

    override fun getCount() = 1

    override fun getPageTitle(position: Int): String {
        return ""
    }
}
