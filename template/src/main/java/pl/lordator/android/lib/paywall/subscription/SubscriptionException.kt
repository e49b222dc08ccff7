package pl.lordator.android.lib.paywall.subscription

/**
 * A purchase the store refused, with its response code.
 */
class SubscriptionException(val responseCode: Int) : Exception("Purchase refused by the store: $responseCode")
