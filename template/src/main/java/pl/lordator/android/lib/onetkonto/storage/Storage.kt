/*
 * Describes a session store: getters for tokens, expiry, login flags and profile, each paired with
 * a save method, plus one call that clears everything. Expiry can be saved as an absolute date or
 * as seconds from now.
 */
package pl.lordator.android.lib.onetkonto.storage

import java.util.Date

interface Storage {

    val accessToken: String

    val accessTokenExpirationDate: Date

    fun saveAccessToken(token: String): String

    fun saveExpirationAccessTokenDate(expireDateInSeconds: Int): Date

    fun saveExpirationAccessTokenDate(expireDate: Date): Date

    val refreshToken: String

    fun saveRefreshToken(token: String)

    val masterToken: String

    fun saveMasterToken(token: String)

    val isLoggedIn: Boolean

    fun saveLoggedIn(isLoggedIn: Boolean)

    val isLoggedInOAuth: Boolean

    fun saveLoggedInOAuth(isLoggedInOAuth: Boolean)

    fun removeAllData()

    fun userProfile(): String?

    fun saveUserProfile(userProfile: String)

}
