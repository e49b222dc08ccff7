/*
 * Data holder for one edition record. SerializedName gives Gson the snake_case JSON keys, while
 * name, number and date keep their property names as keys.
 */
package pl.lordator.android.lib.pdfshelf.api

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class PDFEdition {
    @SerializedName("edition_id")
    var editionId = ""

    @SerializedName("resource_id")
    var resourceId = ""

    var name = ""
    var number = ""

    var date: String? = null

    @SerializedName("pdf_url")
    var pdfUrl: String? = ""

    @SerializedName("cover_url")
    var coverUrl: String? = null
}
