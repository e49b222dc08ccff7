/*
 * Builds an HTTP Basic Authorization value by Base64-encoding the UTF-8 bytes of username:password
 * with NO_WRAP, so no line breaks enter the header.
 */
package pl.lordator.android.lib.pdfshelf.api

import android.util.Base64

import java.nio.charset.StandardCharsets

internal object AuthorizationHeader {
    fun create(username: String, password: String): String {
        val basic = "$username:$password"
        val basicBase64 = Base64.encodeToString(basic.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        return "Basic $basicBase64"
    }
}
