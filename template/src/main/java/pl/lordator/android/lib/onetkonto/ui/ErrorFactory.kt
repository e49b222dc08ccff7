/*
 * Turns a failure into a call on the view. An OnetKontoError is routed by which contract the view
 * implements, and any other throwable goes to the generic notifyError. For an OnetKontoError, a
 * null view or one matching none of the three contracts gets no call.
 */
package pl.lordator.android.lib.onetkonto.ui

import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementContract
import pl.lordator.android.lib.onetkonto.ui.presenter.BaseContract
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginContract
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpContract

class ErrorFactory(private val view: BaseContract.View?,
                   private val throwable: Throwable) {
    companion object {

        private const val errorUserName = 15
        private const val errorUserPassword = 16
        private const val errorUserRegistered = 41
    }

    fun showError() {
        if (throwable is OnetKontoError) {
            // Example: responseCode -41 shows the already-registered error, and any unlisted code
            // falls back to the password error.
            when (view) {
                is SignUpContract.View -> {
                    // Sign-up error codes arrive as negative values
                    when (throwable.responseCode) {
                        -errorUserPassword -> view.showPasswordError(false)
                        -errorUserName -> view.userNameError(false)
                        -errorUserRegistered -> view.showUserHasBeenRegisteredError()
                        else -> view.showPasswordError(false)
                    }
                }
                is LoginContract.View -> view.showLoginFailedError()
                is AgreementContract.View -> view.notifyError(throwable)
            }
        } else {
            // The view must be non-null for failures that are not OnetKontoError, since !! throws
            // otherwise.
            view!!.notifyError(throwable)
        }
    }

}
