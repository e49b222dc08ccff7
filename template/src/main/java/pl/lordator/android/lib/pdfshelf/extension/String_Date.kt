/*
 * Reformats a year-month-day date string into day.month.year form for display.
 */
package pl.lordator.android.lib.pdfshelf.extension

import java.text.SimpleDateFormat
import java.util.Locale

private const val DATE_FORMAT_API = "yyyy-MM-dd"
private const val DATE_FORMAT_APP = "dd.MM.yyyy"

/**
 * Yields null if parsing gives null; unparseable input throws ParseException, and trailing text
 * after a valid date is ignored.
 */
fun String.parseToUserDate() = SimpleDateFormat(
    DATE_FORMAT_API,
    Locale.getDefault()
).parse(this)?.let {
    SimpleDateFormat(
        DATE_FORMAT_APP,
        Locale.getDefault()
    ).format(it)
}
