/*
 * Holds the values FacebookComments formats into the comments template, with defaults.
 */
package pl.lordator.android.comments.facebook

data class FacebookConfiguration(
    val facebookAppId: String? = null,
    val postCount: Int = 5,
    val commentsPluginVersion: String = "v3.2",
    val lang: String = "pl_PL"
)
