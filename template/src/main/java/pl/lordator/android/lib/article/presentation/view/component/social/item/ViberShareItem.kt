package pl.lordator.android.lib.article.presentation.view.component.social.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import pl.lordator.android.lib.article.presentation.view.component.social.ShareData
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil

class ViberShareItem : ShareItem {

    private fun createText(title: String, url: String): String {
        return String.format(URL_PATTERN, urlEncode(title), urlEncode(url))
    }

    private fun urlEncode(url: String?): String? {
        return if (url != null) try {
            // On UnsupportedEncodingException the raw text is used instead; URLEncoder turns the
            // space placed before the link into '+'.
            URLEncoder.encode(url, UTF_8)
        } catch (e: UnsupportedEncodingException) {
            url
        } else {
            url
        }
    }

    override fun show(activity: Activity, messageEvent: ShareData) {
        // The limit applies to raw lengths before encoding. For example, a 50-char link and a
        // 160-char title total 210 ≥ 198, so the title is cut to 195 − 50 = 145 chars plus "...".
        // coerceAtLeast(0) leaves only "..." when the link alone is longer than 195.
        val viberMessage = if (messageEvent.link.length + messageEvent.title.length >= MAX_MESSAGE_LENGTH) {
            createText(
                messageEvent.title.substring(0, (MAX_MESSAGE_LENGTH - messageEvent.link.length - TITLE_TRUNCATED_SUFFIX.length).coerceAtLeast(0)) + TITLE_TRUNCATED_SUFFIX,
                " ${messageEvent.link}"
            )
        } else {
            createText(messageEvent.title, " ${messageEvent.link}")
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viberMessage))
        if (ShareUtil.isApplicationInstalled(activity, VIBER_PACKAGE))
            intent.setPackage(VIBER_PACKAGE)

        when {
            intent.resolveActivity(activity.packageManager) != null -> activity.startActivity(intent)
            else -> {
                intent.setPackage(null)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    ShareUtil.gotoMarket(activity, VIBER_PACKAGE)
                }
            }
        }
    }

    override fun getType(): String = "Viber"

    companion object {
        private const val TITLE_TRUNCATED_SUFFIX = "..."
        private const val VIBER_PACKAGE = "com.viber.voip"
        const val URL_PATTERN = "viber://forward?text=%s%s"
        private const val UTF_8 = "UTF-8"

        private const val MAX_MESSAGE_LENGTH = 198
    }
}
