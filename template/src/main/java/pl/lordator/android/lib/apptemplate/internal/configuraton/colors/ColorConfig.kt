/*
 * Pairs a flag with a light and a dark colour, and parses such triples from nested string lists.
 * Each inner list must hold exactly three non-null strings: the flag, then two colours in a form
 * Color.parseColor accepts. Any other entry is logged as a warning and dropped rather than failing
 * the whole list.
 */
package pl.lordator.android.lib.apptemplate.internal.configuraton.colors

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import pl.lordator.android.lib.apptemplate.internal.extensions.isLightMode
import pl.lordator.android.lib.toolkit.basic.L

internal data class ColorConfig(
    val flag: String,

    @ColorInt
    val lightColor: Int,

    @ColorInt
    val darkColor: Int
) {
    /**
     * Any UI mode other than night yes, including an undefined one, picks the light colour.
     */
    @ColorInt
    fun getColorByUiMode(view: View): Int =
        if (view.isLightMode()) lightColor else darkColor

    companion object {
        fun parseListToColorConfigList(input: List<List<String?>>?): List<ColorConfig> {
            val result = mutableListOf<ColorConfig>()
            // A null input gives an empty list, and bad entries are skipped. For example, [[a,
            // #fff, #000], [b, #fff]] yields a single config.
            input?.mapNotNull(::parseColorConfig)?.forEach { result.add(it) }
            return result
        }

        private fun parseColorConfig(input: List<String?>?): ColorConfig? {
            // Nulls are removed before the size check, so a four-item list with one null in it
            // still parses.
            val item = input
                ?.filterNotNull()
                ?.takeIf { it.size == 3 }
                ?.let {
                    try {
                        ColorConfig(it[0], Color.parseColor(it[1]), Color.parseColor(it[2]))
                    } catch (exception: RuntimeException) {
                        null
                    }
                }

            if (item == null) {
                L.w("Cannot parse $input")
            } else {
                L.d("$input -> $item")
            }
            return item
        }
    }
}
