package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.View
import android.view.ViewGroup
import pl.lordator.android.lib.audioplayer.AudioPlayerView

/**
 * Checks if view or its children contains an [AudioPlayerView].
 *
 * @see getAudioPlayerView
 */
fun View.containsAudioPlayerView(): Boolean = getAudioPlayerView() != null

/**
 * Gets an [AudioPlayerView] from view or its children.
 *
 * When no [AudioPlayerView] has been found the null value is returned.
 */
fun View.getAudioPlayerView(): AudioPlayerView? {
    // Checks this view and its direct children only. Deeper descendants are not searched.
    return when {
        this is AudioPlayerView -> this
        this !is ViewGroup -> null
        else -> with(this as ViewGroup) {
            for (index in 0..childCount) {
                val child = getChildAt(index)
                if (child is AudioPlayerView) {
                    return child
                }
            }
            null
        }
    }
}
