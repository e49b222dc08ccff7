/*
 * Implements ComposerRepository by handing each paywall request to a ComposerExecutor and
 * returning its Observable as is.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class ComposerDataRepository(
    private val composerExecutor: ComposerExecutor,
    private val paywallPreferences: PaywallPreferences
) : ComposerRepository {
    /**
     * Adds no caching or threading; subscribers get the executor's stream.
     */
    override fun paywall(composerRequest: ComposerRequest) = composerExecutor.execute(composerRequest)
}
