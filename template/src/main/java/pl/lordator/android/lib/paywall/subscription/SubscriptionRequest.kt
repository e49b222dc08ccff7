package pl.lordator.android.lib.paywall.subscription

import android.app.Activity

/**
 * A purchase of the store product `productId`, started from `activity`.
 */
data class SubscriptionRequest(val activity: Activity, val productId: String)
