/*
 * Declares one operation that returns an Observable emitting string-to-string maps.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable

interface PriceUpdateExecutor {
  fun execute(): Observable<Map<String, String>>
}
