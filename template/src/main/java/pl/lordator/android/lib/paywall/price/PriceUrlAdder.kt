/*
 * Turns a template URL into one carrying every product price stored in PaywallPreferences, adding
 * each stored key and value as a query parameter.
 */
package pl.lordator.android.lib.paywall.price

import android.net.Uri
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PriceUrlAdder @Inject constructor(
  private val paywallPreferences: PaywallPreferences
) {

  fun addPricesToTemplateUrl(templateUrl: String): String {
    val uriBuilder = Uri.parse(templateUrl).buildUpon()
    // Parameters are appended, so a key already in the template URL ends up in the result twice.
    paywallPreferences.readProductsPrices().forEach { entry ->
      uriBuilder.appendQueryParameter(entry.key, entry.value)
    }
    return uriBuilder.build().toString()
  }

}
