package pl.lordator.android.lib.paywall.piano

import android.net.Uri

/**
 * A Piano template URL; its query names the template, product and term.
 */
class PianoUri(url: String) {
    private val uri = Uri.parse(url)

    fun getTemplateId(): String? = uri.getQueryParameter("templateId")

    fun getProductId(): String? = uri.getQueryParameter("productId")

    fun getTermId(): String? = uri.getQueryParameter("termId")
}
