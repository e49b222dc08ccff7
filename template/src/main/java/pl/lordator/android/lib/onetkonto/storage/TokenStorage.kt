/*
 * Implements Storage by forwarding every getter and save to one SecureSharedPreferences instance.
 * Getters are computed on each access, so every read goes back to the preferences file and
 * decrypts again. Only the expiry overload that takes seconds does its own work: it turns a
 * lifetime into an absolute time before storing it.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import java.util.Calendar
import java.util.Date

class TokenStorage(val context: Context) : Storage {

    override val accessToken: String
        get() = secureShredPreferences.accessToken()

    /**
     * Converts the stored epoch milliseconds back into a Date.
     */
    override val accessTokenExpirationDate: Date
        get() = Date(secureShredPreferences.expireAccessToken())

    override val isLoggedIn: Boolean
        get() = secureShredPreferences.isLoggedIn()

    override val isLoggedInOAuth: Boolean
        get() = secureShredPreferences.isLoggedInOAuth()

    override val masterToken: String
        get() = secureShredPreferences.masterToken()

    override val refreshToken: String
        get() = secureShredPreferences.refreshToken()

    /**
     * Created during construction. The getters above run only after construction, so declaring it
     * below them is fine.
     */
    private var secureShredPreferences: SecureSharedPreferences = SecureSharedPreferences(context)

    override fun saveAccessToken(token: String): String {
        return secureShredPreferences.saveAccessToken(token)
    }

    override fun saveExpirationAccessTokenDate(expireDate: Date): Date {
        secureShredPreferences.saveExpireAccessToken(expireDate.time)
        return expireDate
    }

    /**
     * Adds the lifetime to the current time. For example, now at 1,000,000 ms plus 3600 seconds
     * gives 4,600,000 ms, which is stored and returned as a Date.
     */
    override fun saveExpirationAccessTokenDate(expiraionDateInSeconds: Int): Date {
        val calendarExpirationDate = Calendar.getInstance()
        calendarExpirationDate.add(Calendar.SECOND, expiraionDateInSeconds)
        val expiracionDate = calendarExpirationDate.time
        secureShredPreferences.saveExpireAccessToken(expiracionDate.time)
        return expiracionDate
    }

    override fun saveLoggedIn(isLoggedIn: Boolean) {
        secureShredPreferences.saveLoggedIn(isLoggedIn)
    }

    override fun saveLoggedInOAuth(isLoggedInOAuth: Boolean) {
        secureShredPreferences.saveLoggedInOAuth(isLoggedInOAuth)
    }

    override fun saveMasterToken(token: String) {
        secureShredPreferences.saveMasterToken(token)
    }

    override fun saveRefreshToken(token: String) {
        secureShredPreferences.saveRefreshToken(token)
    }
    override fun saveUserProfile(textToEncrypt: String) {
        secureShredPreferences.saveUserProfile(textToEncrypt)
    }

    override fun removeAllData() {
        secureShredPreferences.removeAllData()
    }

    override fun userProfile(): String? {
        return secureShredPreferences.userProfile()
    }
}
