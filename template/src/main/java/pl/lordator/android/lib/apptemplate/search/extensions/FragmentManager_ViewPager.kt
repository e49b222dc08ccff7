/*
 * Finds the ViewPager's current page fragment by the tag FragmentPagerAdapter assigns; null when
 * no such fragment exists.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

fun FragmentManager.findCurrentFragment(view: ViewPager): Fragment? =
    findFragmentByTag("android:switcher:${view.id}:${view.currentItem}")
