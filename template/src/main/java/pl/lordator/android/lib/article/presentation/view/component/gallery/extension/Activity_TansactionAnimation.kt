/*
 * Registers a shared-element callback on an Activity's enter or exit transition. When the
 * transition ends, the callback marks the drawable of every shared SimpleDraweeView visible again.
 * Both extension functions build a new callback from the same factory, so the enter and exit sides
 * behave the same way.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.extension

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import com.facebook.drawee.view.SimpleDraweeView

private fun createSharedElementCallback() = object : SharedElementCallback() {
    override fun onSharedElementEnd(
        sharedElementNames: List<String>?,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>?
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
        // Make shared drawee images visible again once the transition ends
        sharedElements.forEach { view ->
            val imageView = view as? SimpleDraweeView
            // The second argument restarts the drawable's animation, if it has one. Views that are
            // not SimpleDraweeView, or that have no drawable, are skipped by the safe calls.
            imageView?.drawable?.setVisible(true, true)
        }
    }
}

internal fun Activity.fixEnterTransaction() {
    ActivityCompat.setEnterSharedElementCallback(
        this,
        createSharedElementCallback()
    )
}

internal fun Activity.fixExitTransaction() {
    ActivityCompat.setExitSharedElementCallback(
        this,
        createSharedElementCallback()
    )
}
