/*
 * Extension that resets the list inside a ViewPager page's SneakPeekListFragment to its first row,
 * then switches to that page with animation.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main

import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment

fun ViewPager.scrollToTop(adapterPosition: Int = 0) {
    (adapter?.instantiateItem(this, adapterPosition) as? SneakPeekListFragment)?.recyclerView?.let { recyclerView ->
        if (currentItem == adapterPosition) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }
    setCurrentItem(adapterPosition, true)
}
