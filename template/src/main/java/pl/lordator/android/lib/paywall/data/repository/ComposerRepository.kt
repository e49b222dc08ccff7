/*
 * Contract that turns a ComposerRequest into an Observable of ComposerResult paywall decisions.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult

interface ComposerRepository {
    fun paywall(composerRequest: ComposerRequest): Observable<ComposerResult>
}
