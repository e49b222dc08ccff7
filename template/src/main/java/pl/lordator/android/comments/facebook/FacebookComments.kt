/*
 * Builds the Facebook comments HTML by reading a template from the app assets. It then fills the
 * template's format specifiers, in order, with the page URL, the div HTML and the post count, app
 * id, plugin version and language from the injected configuration.
 */
package pl.lordator.android.comments.facebook

import android.content.res.AssetManager
import java.util.Locale
import javax.inject.Inject
import pl.lordator.android.comments.utils.FileUtils

class FacebookComments @Inject constructor(
    private val configuration: FacebookConfiguration
) {
    private val assetsFile = "facebook_comment.html"

    /**
     * Create facebook comments html
     * @param assetsManager
     * @param url
     * @return facebook comments html
     */
    fun createFacebookCommentHtmlFromUrl(
        assetsManager: AssetManager,
        url: String,
        divHtml: String?
    ): String {
        val facebookCommentTemplate: String = FileUtils.readFileFromAsset(assetsManager, assetsFile)
        // Locale.US keeps the post count from being written with device-specific digits, and a
        // null divHtml or app id is written as "null" by %s.
        return String.format(
            Locale.US, facebookCommentTemplate, url,
            divHtml, configuration.postCount, configuration.facebookAppId,
            configuration.commentsPluginVersion, configuration.lang
        )
    }
}
