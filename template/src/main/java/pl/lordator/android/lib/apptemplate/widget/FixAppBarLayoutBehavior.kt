package pl.lordator.android.lib.apptemplate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour that stops a fling left over from a previous scroll when a new nested scroll
 * starts, so the bar does not jump after the content stopped.
 */
open class FixAppBarLayoutBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        if (type == androidx.core.view.ViewCompat.TYPE_TOUCH) {
            androidx.core.view.ViewCompat.stopNestedScroll(target, androidx.core.view.ViewCompat.TYPE_NON_TOUCH)
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
