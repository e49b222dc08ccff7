/*
 * Keeps a toolbar buy-subscription button in step with the user's active subscriptions and opens
 * the paywall screen. The button comes in through buySubscriptionButton, whose setter styles it
 * and sends clicks to showPaywall. checkState then sets its visibility, text and colours from the
 * map of active functionalities. checkState runs at construction, on every change of the paywall's
 * active-functionality LiveData, and from onResume. The host should call onResume to refresh the
 * button and onDestroy to drop it.
 */
package pl.lordator.android.lib.apptemplate.paywall

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.widget.cache.CustomTypefaceCache

@Singleton
class PaywallManager @Inject constructor(
    private val configuration: AppTemplateApplicationConfiguration.AppConfiguration,
    private val paywall: Paywall
) {
    /**
     * Content handed to PaidActivity before it starts; its initialize finishes the activity it is
     * given, if there is one.
     */
    private val paywallProtectedContent = object : PaywallProtectedContent {
        override fun getCategory() = "landingPage"

        override fun getTag() = "tp_paid"

        override fun initialize(activity: Activity?) {
            activity?.finish()
        }
    }

    /**
     * The typeface is applied only when the cache returns one, and clicks open the paywall with
     * the button's own context. Setting a button does not refresh its visibility; that waits for
     * the next checkState.
     */
    var buySubscriptionButton: Button? = null
        set(value) {
            value?.apply {
                CustomTypefaceCache.getFromAssets(context, resources.getString(R.string.sneak_peek_typeface_bold))
                    ?.let { setTypeface(it, Typeface.BOLD) }
                setOnClickListener { showPaywall(it.context) }
            }
            field = value
        }

    /**
     * At construction no button is set yet, so this first check does nothing; the button gets its
     * state when the observer fires or onResume runs.
     */
    init {
        checkState(paywall.activeFunctionality)
        paywall.activeFunctionalityLiveData.observeForever {
            checkState(it)
        }
    }

    private fun checkState(activeFunctionalities: Map<String, SubscriptionStatus>) {
        buySubscriptionButton?.let {
            // The branches are checked in order, so hiding wins. If the config names A and B and
            // the map keys are {A} with an in-app entry, nothing hides and the map is not empty,
            // so the alternative look is shown. An empty map gives the main buy look.
            it.visibility = when {
                !configuration.isBuySubscriptionButtonOnToolbar
                        || activeFunctionalities.hasExternalSubscriptionOnly()
                        || activeFunctionalities.hasAllFunctionalityActive() -> View.GONE
                activeFunctionalities.isEmpty() -> {
                    it.setText(R.string.buy_a_subscription)
                    it.setBackgroundResource(R.drawable.apptemplate_toolbar_buy_background)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.apptemplate_toolbar_buy_text_color))
                    View.VISIBLE
                }
                else -> {
                    it.setText(R.string.buy_a_subscription_alternative)
                    it.setBackgroundResource(R.drawable.apptemplate_toolbar_buy_background_alternative)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.apptemplate_toolbar_buy_text_color_alternative))
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * True when every configured functionality name is a key of the map. An empty config list
     * makes containsAll true, so the button hides.
     */
    private fun Map<String, SubscriptionStatus>.hasAllFunctionalityActive(): Boolean {
        val userFunctionalities = this.keys
        val availableFunctionalities = configuration.nonUpdateableFunctionalitiesConfig.map { it.name }
        return userFunctionalities.containsAll(availableFunctionalities)
    }

    /**
     * True when at least one entry is external-type and none is in-app-type. An empty map gives
     * false.
     */
    private fun Map<String, SubscriptionStatus>.hasExternalSubscriptionOnly() =
        filter { it.value.isExternalType }.isNotEmpty() && filter { it.value.isInAppType }.isEmpty()

    /**
     * A null or empty pattern never matches; otherwise any URL containing the pattern as a
     * substring counts.
     */
    fun isPaywallUrl(url: String) =
        configuration.buySubscriptionFromLinkPattern?.let {
            if (it.isEmpty()) false else url.contains(it)
        } ?: false

    /**
     * With the button gone, later checks do nothing until a new button is set.
     */
    fun onDestroy() {
        buySubscriptionButton = null
    }

    fun onResume() {
        checkState(paywall.activeFunctionality)
    }

    fun showPaywall(context: Context) {
        // The protected content is set on PaidActivity before start, so it is in place when the
        // screen opens.
        PaidActivity.setPaywallProtectedContent(paywallProtectedContent)
        PaidActivity.start(context, Functionality.PREMIUM_CONTENT, true)
    }
}
