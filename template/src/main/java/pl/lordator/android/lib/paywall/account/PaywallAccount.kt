package pl.lordator.android.lib.paywall.account

/**
 * The reader's account as the paywall sees it.
 */
interface PaywallAccount {
    val email: String?

    val userId: Long?

    fun isLogged(): Boolean
}
