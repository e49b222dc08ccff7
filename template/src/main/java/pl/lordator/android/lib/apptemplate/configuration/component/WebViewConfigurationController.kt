/*
 * Builds a new WebView configuration on each call, with readability off, readability image updates
 * on, and dark theme taken from the caller.
 */
package pl.lordator.android.lib.apptemplate.configuration.component

import webview.WebViewConfiguration
import javax.inject.Inject

class WebViewConfigurationController @Inject constructor() {

    fun createWebViewConfiguration(darkThemeEnabled: Boolean) =
        WebViewConfiguration(
            options = WebViewConfiguration.Options(
                readabilityEnabled = false,
                shouldUpdateReadabilityImages = true,
                darkThemeEnabled = darkThemeEnabled
            )
        )
}
