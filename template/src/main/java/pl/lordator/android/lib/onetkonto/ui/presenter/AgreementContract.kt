/*
 * Agreement screen contract. Its view adds nothing to BaseContract.View.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

interface AgreementContract {
    interface View : BaseContract.View
}
