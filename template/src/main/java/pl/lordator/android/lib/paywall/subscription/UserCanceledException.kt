/*
 * Signals that the buyer backed out, kept apart from store refusals.
 */
package pl.lordator.android.lib.paywall.subscription

class UserCanceledException : Exception("Purchase canceled by the user")
