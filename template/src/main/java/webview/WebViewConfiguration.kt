package webview

/**
 * What the web view screens are told by the app: reader mode, whether reader mode refreshes its
 * images, and the dark theme.
 */
data class WebViewConfiguration(
    val options: Options
) {
    data class Options(
        val readabilityEnabled: Boolean,
        val shouldUpdateReadabilityImages: Boolean,
        val darkThemeEnabled: Boolean
    )
}
