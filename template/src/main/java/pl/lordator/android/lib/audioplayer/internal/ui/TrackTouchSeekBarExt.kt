@file:JvmName("TrackTouchSeekBarKt")

package pl.lordator.android.lib.audioplayer.internal.ui

import android.widget.SeekBar

/**
 * A utility function to inform [TrackTouchSeekBar] whether it is tracking a touch event.
 */
internal fun SeekBar.setTrackingTouch(trackingTouch: Boolean) {
    // Any other SeekBar is left unchanged, so callers need no cast.
    if (this is TrackTouchSeekBar) {
        this.trackingTouch = trackingTouch
    }
}
