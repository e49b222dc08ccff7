/*
 * Login screen view: the base callbacks plus a login-failed error.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

interface LoginContract {
    interface View : BaseContract.View {
        fun showLoginFailedError()
    }
}
