package pl.lordator.android.lib.paywall.price

private const val CHAR_WEEK = "W"
private const val CHAR_DAY = "D"
private const val CHAR_PRICE_PERIOD_PREFIX = "P"

/**
 * Utils to sale product price formatting.
 *
 * Price period is represented by declared period in days or weeks.
 * e.g. period 'P1W' is equal 'P7D'.
 */
class PriceFormatter {

  /**
   * Reads [pricePeriodWithPrefix] in days.
   * Expected [pricePeriodWithPrefix] is prefixed with 'P'.
   * e.g. P1W, P7D, P1W2D
   */
  fun readPricePeriodInDays(pricePeriodWithPrefix: String): Int {
    // A period string such as "P1W2D" gives weeks "1" and days "2", so 1 * 7 + 2 = 9 days.
    var weeks: String
    var days: String
    val period = pricePeriodWithPrefix.removePrefix(CHAR_PRICE_PERIOD_PREFIX)

    when {
      period.contains(CHAR_WEEK) && period.contains(CHAR_DAY) -> {
        weeks = period.substringBefore(CHAR_WEEK)
        // This branch assumes the day count sits between 'W' and a trailing 'D'. The last
        // character is dropped without being checked.
        days = period.substring(period.indexOf(CHAR_WEEK) + 1, period.length - 1)
      }
      period.contains(CHAR_WEEK) -> {
        weeks = period.substringBefore(CHAR_WEEK)
        days = "0"
      }
      else -> {
        // When there is no 'D', substringBefore returns the whole string, so "P7" also reads as 7
        // days.
        days = period.substringBefore(CHAR_DAY)
        weeks = "0"
      }
    }
    val weeksInteger = weeks.toIntOrNull()
    val daysInteger = days.toIntOrNull()

    // If only one part parses, only that part is counted. If neither parses, the !! throws.
    return if (weeksInteger != null && daysInteger != null) {
      daysInteger + weeksInteger * 7
    } else if (weeksInteger != null) {
      weeksInteger * 7
    } else {
      daysInteger!!
    }
  }

}
