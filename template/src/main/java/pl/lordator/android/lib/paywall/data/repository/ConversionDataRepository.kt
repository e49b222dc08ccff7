/*
 * Implements ConversionRepository by delegating to ConversionExecutor, passing the force flag
 * through unchanged.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.conversion.ConversionExecutor

class ConversionDataRepository(private val conversionExecutor: ConversionExecutor) : ConversionRepository {
    override fun conversion(force: Boolean) = conversionExecutor.execute(force)
}
