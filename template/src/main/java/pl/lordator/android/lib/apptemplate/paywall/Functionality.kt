/*
 * Lists the paid features; the paywall screen opens for PREMIUM_CONTENT.
 */
package pl.lordator.android.lib.apptemplate.paywall

enum class Functionality {
    PREMIUM_CONTENT, NO_ADS
}
