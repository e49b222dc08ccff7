/*
 * Stores objects as Gson JSON strings in one private SharedPreferences file, keyed by string. with
 * must run before get or put, because both read the lateinit preferences.
 */
package pl.lordator.android.lib.pdfshelf.ui

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

object SharedPreferencesCache {
    private const val PREFERENCES_FILE_NAME = "SharedPreferencesCache"
    lateinit var preferences: SharedPreferences

    inline fun <reified T> get(key: String): T {
        return GsonBuilder().create()
            .fromJson(preferences.getString(key, null), T::class.java)
    }

    fun <T> put(key: String, json: T) {
        preferences.edit().putString(key, GsonBuilder().create().toJson(json)).apply()
    }

    fun with(context: Context) {
        // Only the first call opens the file; later calls keep that instance. Using the
        // application context means the passed context is not kept.
        if (!this::preferences.isInitialized) {
            preferences = context.applicationContext.getSharedPreferences(
                PREFERENCES_FILE_NAME,
                Context.MODE_PRIVATE
            )
        }
    }
}
