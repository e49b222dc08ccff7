/*
 * Extension functions that read and write the CachedPreferences file through a helper's key and
 * adapter, gated on connectivity: gated reads return data only offline and writes happen only
 * online.
 */
@file:JvmName("CachedPreferencesHelperKt")

package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.toolkit.basic.L

import java.io.IOException

fun <T> CachedPreferences.read(helper: CachedPreferencesHelper<T>): T? {

    val key = helper.key

    // Null when the key was never written.
    val json = sharedPreferences.getString(key, null) ?: return null

    // Malformed JSON surfaces from Moshi as an IOException and becomes null, like a missing key,
    // so callers fall back to the superclass.
    return try {
        helper.adapter.fromJson(json)
    } catch (e: IOException) {
        L.d("Error during read ${helper.name} from preferences")
        null
    }
}

fun <T> CachedPreferences.readWhenOffline(helper: CachedPreferencesHelper<T>): T? {

    if (!isOffline()) {
        return null
    }

    return read(helper)
}

fun <T> CachedPreferences.saveWhenOnline(helper: CachedPreferencesHelper<T>, value: T) {

    if (isOffline()) {
        return
    }

    L.d("Save ${helper.name} $value to preference")

    with(sharedPreferences.edit()) {

        val json = helper.adapter.toJson(value)

        L.d("Save ${helper.name} json to preference")

        putString(helper.key, json)
        apply()
    }
}
