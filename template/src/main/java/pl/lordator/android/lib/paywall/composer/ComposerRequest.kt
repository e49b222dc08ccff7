package pl.lordator.android.lib.paywall.composer

import java.util.Date

/**
 * View composer request model
 *
 * @param id article id
 * @param url article url
 * @param category article category (separated with / e.g: category/subcategory/...)
 * @param dateCreation article creation date
 * @param authors article authors names list
 * @param tags article tags names list
 * @param geoCode geo code
 * @param customVariables article custom variables
 * @param appFunctionalityIdentifier app functionality identifier for screen where paywall is presented.
 */
data class ComposerRequest(
    val id: String,
    val url: String? = null,
    val category: String? = null,
    val dateCreation: Date? = null,
    val authors: List<String>? = null,
    val tags: List<String>? = null,
    val geoCode: String? = null,
    val customVariables: Map<String, String>? = null,
    val appFunctionalityIdentifier: String
)
