package pl.lordator.android.comments.vuukle

/**
 * The Vuukle account (API key) and the script host the comments page loads; the language of
 * the widget.
 */
data class VuukleConfiguration(
    val apiKey: String? = null,
    val scriptUrl: String = "",
    val language: String = "sr"
)
