package pl.lordator.android.lib.paywall.piano

/**
 * Header (name `header`) with the value `value` sent to the Piano API.
 */
data class AuthConfig(val value: String, val header: String)
