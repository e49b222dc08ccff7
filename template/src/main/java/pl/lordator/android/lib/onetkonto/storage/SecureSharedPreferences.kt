/*
 * Keeps account session data in a private preferences file. Tokens and the user profile pass
 * through EncryptHelper before they are written and through DecryptHelper after they are read. The
 * expiry time and the two login flags are stored as plain long and boolean values. Each read goes
 * back to the preferences and builds a fresh helper, so this object caches nothing. Writes use
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.os.Build
import java.util.Date

class SecureSharedPreferences(val context: Context) {

    companion object {
        private const val PREF_ACCESS_TOKEN = "access"
        private const val PREF_EXPIRE_ACCESS_TOKEN = "expireat"
        private const val PREF_LOGGED_IN = "logged"
        private const val PREF_LOGGED_IN_OAUTH = "logged_by_oauth"
        private const val PREF_MASTER_TOKEN = "master"
        private const val PREF_REFRESH_TOKEN = "refresh"
        private const val PREF_USER_PROFILE = "profile"

        private const val PREF_FILE_NAME = "OnetAccountSettings"
        private const val EMPTY_STRING = ""
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val pref = context.getSharedPreferences(PREF_FILE_NAME, 0)

    /**
     * A missing key yields EMPTY_STRING rather than null, so callers test the result with
     * isNullOrEmpty.
     */
    private fun getValueForKey(preferenceKey: String): String? {
        return pref.getString(preferenceKey, EMPTY_STRING)
    }

    private fun persistValueForKey(preferenceKey: String, preferenceValue: String) {
        pref.edit().putString(preferenceKey, preferenceValue).apply()
    }

    class DecryptHelper(private val context: Context) {

        // Devices below API 23 use the pre-Marshmallow implementation
        fun decrypt(data: String): String {
            return if (Build.VERSION.SDK_INT < 23) {
                DecryptPreM(context).decrypt(data)
            } else {
                Decrypt().decrypt(data)
            }
        }
    }

    class EncryptHelper(private val context: Context) {

        // Devices below API 23 use the pre-Marshmallow implementation
        fun encrypt(data: String): String {
            return if (Build.VERSION.SDK_INT < 23) {
                // The encryptor returns bytes. They are read as UTF-8 text and trimmed of leading
                // and trailing whitespace, and that string is what gets persisted.
                String(EncryptPreM(context).encrypt(data), Charsets.UTF_8).trim()
            } else {
                String(Encrypt().encrypt(data), Charsets.UTF_8).trim()
            }
        }
    }

    // region public methods

    fun accessToken() = DecryptHelper(context).decrypt(getValueForKey(PREF_ACCESS_TOKEN) ?: "")

    /**
     * When no expiry was saved, the current time is returned, so the token reads as expiring right
     * now.
     */
    fun expireAccessToken() = pref.getLong(PREF_EXPIRE_ACCESS_TOKEN, Date().time)

    fun isLoggedIn() = pref.getBoolean(PREF_LOGGED_IN, false)

    fun isLoggedInOAuth() = pref.getBoolean(PREF_LOGGED_IN_OAUTH, false)

    /**
     * Returns EMPTY_STRING without decrypting when nothing is stored; refreshToken follows the
     * same rule.
     */
    fun masterToken(): String {
        val masterToken = getValueForKey(PREF_MASTER_TOKEN)
        return if (masterToken.isNullOrEmpty()) {
            EMPTY_STRING
        } else {
            DecryptHelper(context).decrypt(masterToken ?: EMPTY_STRING)
        }
    }

    fun refreshToken(): String {
        val refreshToken = getValueForKey(PREF_REFRESH_TOKEN)
        return if (refreshToken.isNullOrEmpty()) {
            EMPTY_STRING
        } else {
            DecryptHelper(context).decrypt(refreshToken ?: EMPTY_STRING)
        }
    }

    /**
     * Drops every key this class writes in a single edit, so readers see either the old set or the
     * cleared set in memory, never a mix.
     */
    fun removeAllData() {
        pref.edit()
                .remove(PREF_EXPIRE_ACCESS_TOKEN)
                .remove(PREF_ACCESS_TOKEN)
                .remove(PREF_LOGGED_IN)
                .remove(PREF_LOGGED_IN_OAUTH)
                .remove(PREF_MASTER_TOKEN)
                .remove(PREF_REFRESH_TOKEN)
                .remove(PREF_USER_PROFILE)
                .apply()
    }

    /**
     * Returns the encrypted string exactly as it was persisted, not the input token.
     */
    fun saveAccessToken(textToEncrypt: String): String {
        val encryptedValue = EncryptHelper(context).encrypt(textToEncrypt)
        persistValueForKey(PREF_ACCESS_TOKEN, encryptedValue)
        return encryptedValue
    }

    fun saveExpireAccessToken(date: Long) {
        pref.edit().putLong(PREF_EXPIRE_ACCESS_TOKEN, date).apply()
    }

    fun saveLoggedIn(isLoggedIn: Boolean) {
        pref.edit()
                .putBoolean(PREF_LOGGED_IN, isLoggedIn)
                .apply()
    }

    fun saveLoggedInOAuth(isLoggedIn: Boolean) {
        pref.edit()
                .putBoolean(PREF_LOGGED_IN_OAUTH, isLoggedIn)
                .apply()
    }

    fun saveMasterToken(textToEncrypt: String) {
        persistValueForKey(PREF_MASTER_TOKEN, EncryptHelper(context).encrypt(textToEncrypt))
    }

    fun saveRefreshToken(textToEncrypt: String) {
        persistValueForKey(PREF_REFRESH_TOKEN, EncryptHelper(context).encrypt(textToEncrypt))
    }

    fun saveUserProfile(textToEncrypt: String) {
        persistValueForKey(PREF_USER_PROFILE, EncryptHelper(context).encrypt(textToEncrypt))
    }

    /**
     * Unlike the token getters, an absent profile yields null rather than an empty string.
     */
    fun userProfile(): String? {
        val userProfile = getValueForKey(PREF_USER_PROFILE)
        return if (userProfile.isNullOrEmpty()) {
            null
        } else {
            DecryptHelper(context).decrypt(userProfile ?: EMPTY_STRING)
        }
    }
// endregion
}
