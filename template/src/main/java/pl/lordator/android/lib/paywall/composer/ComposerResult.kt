package pl.lordator.android.lib.paywall.composer

/**
 * Paywall status returned from the view composer
 *
 * @param status paywall status
 * @param templateUrl template url
 */
data class ComposerResult(
    val status: PaywallStatus,
    val templateUrl: String? = null
)
