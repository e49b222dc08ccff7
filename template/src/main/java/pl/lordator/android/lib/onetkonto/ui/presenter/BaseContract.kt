/*
 * Shared view callbacks for errors and progress, and a presenter that attaches and detaches one
 * view.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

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
