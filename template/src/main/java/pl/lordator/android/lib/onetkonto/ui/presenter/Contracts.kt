package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.FormData

interface BaseContract {
    interface View {
        fun notifyError(throwable: Throwable)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter<V : View> {
        fun attachView(view: V)
        fun detachView()
    }
}

interface LoginContract {
    interface View : BaseContract.View {
        fun showLoginFailedError()
    }
}

interface AgreementContract {
    interface View : BaseContract.View
}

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
