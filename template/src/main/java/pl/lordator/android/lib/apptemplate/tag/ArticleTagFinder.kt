/*
 * Finds which tag a URL refers to by comparing the URL's single path segment with a list of tag
 * names. findTag normalizes both sides with normalizeText (lowercase, hyphens to spaces, accents
 * and non-ASCII characters stripped). It tries an exact match first, then falls back to
 * levenshteinDistance, which counts edits using two rolling rows.
 */
package pl.lordator.android.lib.apptemplate.tag

import android.net.Uri
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

class ArticleTagFinder @Inject constructor() {

    /**
     * This is captured once per instance, so lowercasing uses the default locale as it was at
     * construction time.
     */
    private val locale: Locale = Locale.getDefault()

    private fun levenshteinDistance(src: String, dst: String): Int {
        val d = dst.length
        if (src == dst) return 0
        if (src == "") return d
        if (dst == "") return src.length
        // previous and current rows of the distance matrix
        val previous = IntArray(d + 1) { it }
        val current = IntArray(d + 1)
        for (i in src.indices) {
            current[0] = i + 1
            for (j in dst.indices) {
                val cost = if (src[i] == dst[j]) 0 else 1
                // Takes the cheapest of insertion, deletion or substitution; comparing "cat" with
                // "cut" ends at 1.
                current[j + 1] = minOf(current[j] + 1, previous[j + 1] + 1, previous[j] + cost)
            }
            for (j in 0..d) {
                previous[j] = current[j]
            }
        }
        // After the final copy both rows hold the same values, so current[d] is the full distance.
        return current[d]
    }

    private fun normalizeExtraChars(src: String): String {
        // NFD splits an accented letter into a base letter plus a combining mark, e.g. "ó" into
        // "o" and a mark that the filter below drops.
        val normalized = Normalizer.normalize(src, Normalizer.Form.NFD)
        return normalized.toCharArray().run {
            buildString {
                // this@run: a bare forEach here would walk the empty StringBuilder.
                this@run.forEach {
                    // Keeps printable ASCII only; combining marks and any other characters are
                    // discarded.
                    if (it in ' '..'~') {
                        append(it)
                    }
                }
            }
        }
    }

    private fun normalizeText(text: String): String {
        val lowercase = text.lowercase(locale)
        return normalizeExtraChars(lowercase.replace("-", " "))
    }

    /**
     * Only single-segment paths are matched. An exact normalized match returns that tag's name;
     * otherwise the first tag within distance 2 wins. No tags gives null.
     */
    fun findTag(urlString: String, tags: List<String>): String? {
        val url = Uri.parse(urlString)
        val pathSegments = url.pathSegments
        if (pathSegments.size == 1) {
            val urlTag = pathSegments.first()
            val normalizedUrlTag = normalizeText(urlTag)
            val normalizedTagMap = tags.associateWith { normalizeText(it) }
            normalizedTagMap.entries.firstOrNull { it.value == normalizedUrlTag }?.let {
                return it.key
            }
            // Returns the first tag in list order within distance 2, not the closest one.
            normalizedTagMap.forEach { (key, normalizedTag) ->
                val distance = levenshteinDistance(normalizedUrlTag, normalizedTag.lowercase(locale))
                if (distance <= 2) {
                    return key
                }
            }
        }
        return null
    }
}
