/*
 * Sign-up form values read from the view. birthDate may be null.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class FormData(val userName: String, val password: String, val passwordRepeat: String, val birthDate: String?)
