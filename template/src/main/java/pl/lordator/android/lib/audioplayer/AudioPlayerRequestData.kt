package pl.lordator.android.lib.audioplayer

/**
 * What the player is asked to play: the audio address, and the title, artist and artwork shown in
 * the notification and the player bar.
 */
data class AudioPlayerRequestData @JvmOverloads constructor(
    val url: String?,
    val title: String? = null,
    val artist: String? = null,
    val imageUrl: String? = null
)
