/*
 * Adapts ViewPager.OnPageChangeListener to a single lambda: only page selection is forwarded, with
 * its position. Scroll progress and scroll state changes are ignored.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.utils

import androidx.viewpager.widget.ViewPager

internal class SimplerPageSelectedListener(val onPageSelected: (position: Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
