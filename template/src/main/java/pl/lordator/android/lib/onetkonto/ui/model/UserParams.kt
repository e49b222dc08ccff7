/*
 * Sign-up values that SignUpRequest copies into the register params. xml becomes agreements.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class UserParams(val email: String, val pass: String, val isOver18: Int, val xml: String)
