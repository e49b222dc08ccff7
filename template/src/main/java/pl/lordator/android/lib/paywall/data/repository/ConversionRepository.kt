/*
 * Contract for reporting store conversions as an Observable of Boolean outcomes.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable

interface ConversionRepository {
    fun conversion(force: Boolean): Observable<Boolean>
}
