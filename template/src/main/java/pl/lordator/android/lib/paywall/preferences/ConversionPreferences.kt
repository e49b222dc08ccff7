/*
 * Persists SubscriptionResult objects as JSON in a separate private preference file, one entry per
 * user and SKU.
 */
package pl.lordator.android.lib.paywall.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

class ConversionPreferences(context: Context) {

    companion object {
        private const val CONVERSION_PREFERENCE_FILE = "conversionPreference"
        private const val TAG = "paywall"
    }

    private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    private val jsonAdapter = moshi.adapter(SubscriptionResult::class.java)

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(CONVERSION_PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * A null sku is interpolated as the text null; for example, user 42 with no sku gives
     * ConversionPreferences_conversion_42_null.
     */
    private fun createUserPreferenceKey(userId: Long, sku: String?) = "ConversionPreferences_conversion_${userId}_${sku}"

    fun readConversion(userId: Long, sku: String?): SubscriptionResult? {
        val json = sharedPreferences.getString(createUserPreferenceKey(userId, sku), null)
                ?: return null

        // Malformed JSON is logged and returned as null instead of throwing.
        return try {
            jsonAdapter.fromJson(json)
        } catch (e: IOException) {
            Log.e(TAG, "Error during read SubscriptionResult from preferences", e)
            null
        }
    }

    /**
     * The key uses the result's own sku, so a later read must pass the same userId and sku to find
     * it; a second save for the same pair overwrites the first.
     */
    fun saveConversion(userId: Long, subscriptionResult: SubscriptionResult) {
        val json = jsonAdapter.toJson(subscriptionResult)
        sharedPreferences
                .edit()
                .putString(createUserPreferenceKey(userId, subscriptionResult.sku), json)
                .apply()
    }
}
