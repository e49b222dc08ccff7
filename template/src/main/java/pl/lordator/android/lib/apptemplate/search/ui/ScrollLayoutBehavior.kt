/*
 * Calls the parent's hideKeyboard extension each time a nested scroll starts, then leaves the
 * scroll decision and handling to FixAppBarLayoutBehavior.
 */
package pl.lordator.android.lib.apptemplate.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import pl.lordator.android.lib.apptemplate.search.extensions.hideKeyboard
import pl.lordator.android.lib.apptemplate.widget.FixAppBarLayoutBehavior

class ScrollLayoutBehavior(context: Context, attrs: AttributeSet) : FixAppBarLayoutBehavior(context, attrs) {

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        // This runs before the superclass decides, so hideKeyboard is called even when the
        // superclass declines the scroll.
        parent.hideKeyboard()
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
