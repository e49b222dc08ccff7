/*
 * Drives a sign-up form. The view is attached first, and acceptAgreement records the user's
 * agreement choices. attemptSignUp reads the form, validates it and, when every check passes,
 * registers the account through OnetKonto and reports the result to the view. Birth dates are
 * picked through changeDateRequested and dateSelected, which write them back as yyyy-MM-dd text.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.text.TextUtils
import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.OnetKontoProvider
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory
import pl.lordator.android.lib.onetkonto.ui.model.FormData
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

internal class SignUpPresenter(private val definedAgreements: List<Agreement>? = null) : SignUpContract.Presenter {
    companion object {
        private const val MIN_PASSWORD_LENGTH = 4
        private const val ADULT_YEAR = 18
        private const val DATE_REQUEST_CHANGE = 20
    }

    private var view: SignUpContract.View? = null
    private lateinit var formData: FormData
    private val onetAccount: OnetKonto = OnetKontoProvider.onetKonto
    /**
     * Captured once at construction, so the age check and every agreement DATE use the presenter's
     * creation time, not the moment of submission.
     */
    private val now = Date()
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Maps an index into definedAgreements to whether it was accepted. Only agreements passed to
     * acceptAgreement appear here, and a repeat call overwrites the earlier choice.
     */
    private val agreements = HashMap<Int, Boolean>()

    private fun buildAgreementsXml(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sb = StringBuilder("<?xml version=\"1.0\"?>")
        sb.append("<AGREEMENTS>")
        agreements.forEach { entry ->
            val agreementId = entry.key
            val isAgreementAccepted = entry.value

            // One agreement can expand to several AGREEM elements, one per id in its agrements
            // list, each carrying the same Y or N flag.
            definedAgreements!![agreementId].agrements.forEach {
                sb.append("<AGREEM ID=\"").append(it).append("\"").
                        append(" DATE=\"").append(sdf.format(now)).append("\"").
                        append(" VALUE=\"").append(if (isAgreementAccepted) "Y" else "N").append("\"").
                        append(" />")
            }
        }
        sb.append("</AGREEMENTS>")
        return sb.toString()
    }

    private fun isBirthDateValid(birthDate: String?): Boolean {
        return birthDate != null && !TextUtils.isEmpty(birthDate)
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Returns 1 when the person is at least ADULT_YEAR full years old at now, else 0; text that
     * does not parse as yyyy-MM-dd also gives 0.
     */
    private fun isOver18(birthDate: String?): Int {
        var isOver18 = 0
        val birthDateFormatted: Date = try {
            simpleDateFormat.parse(birthDate)
        } catch (e: ParseException) {
            return isOver18
        }
        val c = Calendar.getInstance()
        c.time = birthDateFormatted
        val today = Calendar.getInstance()
        today.time = now
        var age = today.get(Calendar.YEAR) - c.get(Calendar.YEAR)
        // Subtracts a year while this year's birthday is still ahead. For example, birth month 6
        // day 15 against today's month 6 day 14, with a year gap of 18, gives 17, so the result is
        // 0.
        if (c.get(Calendar.MONTH) > today.get(Calendar.MONTH) || c.get(Calendar.MONTH) == today.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))
            age--
        if (age >= ADULT_YEAR)
            isOver18 = 1
        return isOver18
    }

    private fun isPasswordEqual(password: String, passwordRepeat: String): Boolean {
        return password == passwordRepeat
    }

    private fun isPasswordValid(password: String): Boolean {
        // Length must exceed MIN_PASSWORD_LENGTH, so 4 characters fail and 5 is the shortest
        // accepted.
        return !TextUtils.isEmpty(password) && password.length > MIN_PASSWORD_LENGTH
    }

    private fun isValidAgreements(): Boolean {
        // Passes when nothing is recorded; otherwise every recorded choice must be true.
        return if (agreements.isNotEmpty()) {
            agreements.none { !it.value }
        } else
            true
    }

    /**
     * On a parse failure the calendar keeps the fallback time the caller set.
     */
    private fun parseDateFromField(c: Calendar, currentValue: String): Calendar {
        try {
            c.time = simpleDateFormat.parse(currentValue)
        } catch (ignored: ParseException) {
        }

        return c
    }

    private fun showDateSelector(c: Calendar) {
        view!!.showDateSelection(c[Calendar.DAY_OF_MONTH], c[Calendar.MONTH], c[Calendar.YEAR])
    }

    private fun signUp() {
        view?.showProgress()
        val email = formData.userName
        val pass = formData.password
        val isOver18 = isOver18(formData.birthDate)
        val xml = buildAgreementsXml()

        val acc = UserParams(email, pass, isOver18, xml)
        // On success, progress is hidden and the new account is announced. On error, progress is
        // hidden and the error goes through ErrorFactory. Completion does nothing.
        onetAccount.registerOAuthOnetKonto(acc).subscribe(
                {
                    view?.hideProgress()
                    view?.notifyAccountCreated()
                },
                {

                    view?.hideProgress()
                    ErrorFactory(view, it).showError()
                },
                {

                }
        )
    }

    fun acceptAgreement(agreementId: Int, isAgreementAccepted: Boolean) {
        agreements[agreementId] = isAgreementAccepted
    }

    override fun attachView(view: SignUpContract.View) {
        this.view = view
    }

    fun attemptSignUp() {
        formData = view!!.readForm()
        val emailCheck = isEmailValid(formData.userName)
        val passwordCheck = isPasswordValid(formData.password)
        val passwordRepeatCheck = isPasswordEqual(formData.password, formData.passwordRepeat)
        val birthDateCheck = isBirthDateValid(formData.birthDate)

        if (emailCheck && passwordCheck && passwordRepeatCheck && birthDateCheck && isValidAgreements()) {
            view?.showProgress()
            signUp()
        } else when {
            !emailCheck -> {
                view!!.userNameError(false)
                return
            }
            !passwordCheck -> {
                view!!.showPasswordError(false)
                return
            }
            !passwordRepeatCheck -> {
                view!!.showPasswordRepeatError(false)
                return
            }
            !birthDateCheck -> {
                view!!.showBirthDateError(false)
                return
            }
            !isValidAgreements() -> {
                view!!.showTermsError()
                return
            }
        }
    }

    fun changeDateRequested(currentValue: String) {
        val c = Calendar.getInstance()
        // Fallback for a field with no parsable date: today's day and month, DATE_REQUEST_CHANGE
        // years back.
        c[Calendar.YEAR] = c[Calendar.YEAR] - DATE_REQUEST_CHANGE
        showDateSelector(parseDateFromField(c, currentValue))
    }

    fun dateSelected(year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()
        // Sets year, month and day; month is the zero-based Calendar value, and the time of day
        // stays the current one.
        c[year, month] = day
        view!!.setDateText(simpleDateFormat.format(c.time))
    }

    /**
     * After this, methods using view!! throw until attachView is called again.
     */
    override fun detachView() {
        view = null
    }
}
