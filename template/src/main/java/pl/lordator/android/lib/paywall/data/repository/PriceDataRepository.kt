/*
 * Implements PriceRepository by returning the stream of price maps from
 * PriceUpdateExecutor.execute() unchanged.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor

class PriceDataRepository(private val priceUpdateExecutor: PriceUpdateExecutor) : PriceRepository {
    override fun updatePrice() = priceUpdateExecutor.execute()
}
