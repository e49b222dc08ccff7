/*
 * Result of SessionApi.profile, wrapping a Profile that defaults to null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class ProfileResult(val profile: Profile? = null)
