/*
 * Sign-up screen contract. The view hands over the form through readForm and takes per-field
 * validity flags, a date-picker request by day, month and year, and the chosen date text. It also
 * takes the account-created notice, while the presenter only attaches and detaches.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.FormData

interface SignUpContract {
    interface View : BaseContract.View {
        fun userNameError(valid: Boolean)
        fun showPasswordError(valid: Boolean)
        fun showPasswordRepeatError(valid: Boolean)
        fun showBirthDateError(valid: Boolean)
        fun showTermsError()
        fun showUserHasBeenRegisteredError()
        fun readForm(): FormData
        fun showDateSelection(day: Int, month: Int, year: Int)
        fun setDateText(text: String)
        fun notifyAccountCreated()
    }

    interface Presenter : BaseContract.Presenter<View>
}
