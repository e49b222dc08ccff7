/*
 * Contract for refreshing prices, emitted as maps from string keys to strings.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable

interface PriceRepository {
    fun updatePrice(): Observable<Map<String, String>>
}
