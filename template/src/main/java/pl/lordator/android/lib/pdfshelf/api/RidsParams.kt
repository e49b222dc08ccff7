/*
 * Formats resource ids as a quoted, comma-joined, bracketed list for the rids query parameter.
 */
package pl.lordator.android.lib.pdfshelf.api

object RidsParams {

    fun toHeaderParam(resources: Array<String>): String {
        // Empty input gives an empty string, not [].
        if (resources.isEmpty()) return ""

        // For example, ids a and b give ["a","b"].
        return StringBuilder("[").apply {
            resources.forEachIndexed { index, resource ->
                if (index > 0) append(",")
                append("\"$resource\"")
            }
        }.append("]").toString()
    }
}
