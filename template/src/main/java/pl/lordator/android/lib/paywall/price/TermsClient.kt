/*
 * Passes straight through to PianoApiClient.listTerms for the configured app's terms.
 */
package pl.lordator.android.lib.paywall.price

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.Term

class TermsClient(private val pianoApiClient: PianoApiClient) {
    fun getTerms(): List<Term> = pianoApiClient.listTerms()
}
