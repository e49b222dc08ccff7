/*
 * Checks a reader's access to one resource through Composer, and only for a logged-in account.
 */
package pl.lordator.android.lib.paywall.piano.api

import io.piano.android.composer.Composer
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration

/**
 * The reader's access to one Piano resource.
 */
class AccessStatusApi(private val pianoConfiguration: PianoConfiguration, private val account: PaywallAccount) {
    /**
     * Returns false when logged out without calling Composer; a null userId reaches Composer as
     * null.
     */
    fun hasAccess(rid: String): Boolean =
        account.isLogged() && Composer.hasAccess(pianoConfiguration.appId, rid, account.userId?.toString())
}
