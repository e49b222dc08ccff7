/*
 * Layers a SharedPreferences-backed cache over the inherited preference store so that subscription
 * status and product data survive loss of connectivity. Every setter passes the value to the
 * superclass and, only while the device is online, also writes it as JSON under a fixed key
 * through a CachedPreferencesHelper; the status list also records the save time. Readers return
 * the disk copy only while offline, and for subscription status only while the saved time plus the
 * configured validity window is still ahead of now; otherwise they defer to the superclass.
 * Subscription results go to both the superclass and ConversionPreferences, with the superclass
 * read first.
 */
package pl.lordator.android.lib.paywall.preferences

import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.Date
import java.util.concurrent.TimeUnit

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.squareup.moshi.Types

import pl.lordator.android.lib.paywall.extensions.isOffline
import pl.lordator.android.lib.paywall.moshi.adapters.SubscriptionTypeAdapter
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.toFunctionality
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionUser
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.toolkit.basic.L

private const val PIANO_PREFERENCE_FILE = "CachedPreferences_v1"

private const val OFFLINE_SUBSCRIPTION_STATUS_LIST_KEY = "CachedPreferences_offline_status_list_key"
private const val OFFLINE_SUBSCRIPTION_STATUS_TIME_KEY = "CachedPreferences_offline_status_time_key"
private const val PRODUCTS_NAMES_KEY = "CachedPreferences_products_names"
private const val PRODUCTS_PRICES_KEY = "CachedPreferences_products_prices"
private const val EXTERNAL_ACCESS_PRODUCTS_KEY = "CachedPreferences_functionality_products_id_map"
private const val PRODUCTS_TO_RESOURCES_MAP_KEY = "CachedPreferences_products_to_resources_map"

/**
 * Shared preferences cache implementation
 *
 * In case of lack of internet connection the cached subscription status will be used to check permission to functionality
 */
class CachedPreferences(
        private val context: Context,
        private val pianoConfiguration: PianoConfiguration,
        private val conversionPreferences: ConversionPreferences
) : MemoryPreferences() {

    /**
     * Internal so the read and save extension functions in CachedPreferencesHelperKt use this same
     * file; MODE_PRIVATE keeps it to this app.
     */
    internal val sharedPreferences: SharedPreferences = context.getSharedPreferences(PIANO_PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * One Moshi instance serves every adapter below; the SubscriptionType adapter and the
     * null-safe RFC 3339 Date adapter are added before the reflective Kotlin factory, and Moshi
     * consults factories in the order added, so those types never fall through to reflection.
     */
    private val moshi: Moshi = Moshi.Builder()
            .add(SubscriptionType::class.java, SubscriptionTypeAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()

    private val subscriptionStatusMoshiAdapter: JsonAdapter<List<SubscriptionStatus>> = moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionStatus.ACTIVE::class.java))

    private val stringListMoshiAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val stringMapMoshiAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    private val stringListMapMoshiAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, List::class.java))

    /**
     * Each helper pairs a log name, a preference key and an adapter; the two map helpers share one
     * adapter but keep separate keys.
     */
    private val subscriptionStatusHelper = CachedPreferencesHelper("subscriptionStatus", OFFLINE_SUBSCRIPTION_STATUS_LIST_KEY, subscriptionStatusMoshiAdapter)

    private val productsNamesHelper = CachedPreferencesHelper("productsNames", PRODUCTS_NAMES_KEY, stringListMoshiAdapter)

    private val productsPriceHelper = CachedPreferencesHelper("productsPrices", PRODUCTS_PRICES_KEY, stringMapMoshiAdapter)

    private val functionalityProductsIdMapHelper = CachedPreferencesHelper("functionalityProductsIdMap", EXTERNAL_ACCESS_PRODUCTS_KEY, stringListMapMoshiAdapter)

    private val productsToResourcesHelper = CachedPreferencesHelper("productsToResourcesMap", PRODUCTS_TO_RESOURCES_MAP_KEY, stringListMapMoshiAdapter)

    /**
     * Both accessors go through the private functions below, so a read may return a list rebuilt
     * from disk instead of the superclass value.
     */
    override var subscriptionStatusList: List<SubscriptionStatus>
        get() = readSubscriptionStatusList()
        set(value) = saveSubscriptionStatusList(value)

    private fun saveSubscriptionStatusList(subscriptionStatus: List<SubscriptionStatus>) {
        // The superclass is updated unconditionally, so online reads see the new list even when
        // the disk write below is skipped.
        super.subscriptionStatusList = subscriptionStatus

        // Written only while online, so the disk snapshot and its timestamp come from the last
        // online save; an offline save never extends the validity window.
        if (!isOffline()) {

            L.d(subscriptionStatus.toString())

            with(sharedPreferences.edit()) {

                val statusJson = subscriptionStatusMoshiAdapter.toJson(subscriptionStatus)
                L.d("Save status json to preference $statusJson")

                putString(OFFLINE_SUBSCRIPTION_STATUS_LIST_KEY, statusJson)
                // This epoch-millis timestamp starts the offline validity window checked by
                // isOfflineSubscriptionTimeValid.
                putLong(OFFLINE_SUBSCRIPTION_STATUS_TIME_KEY, System.currentTimeMillis())
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                apply()
            }
        }
    }

    /**
     * Rebuilds stored statuses as ACTIVE entries: inactive ones are dropped, the type becomes
     * IN_APP with the stored sku or EXTERNAL, and the expiry is set to the offline valid-to time.
     * Missing or unreadable JSON yields an empty list.
     */
    private fun getActiveOfflineStatusList(): List<SubscriptionStatus> {
        return (read(subscriptionStatusHelper) ?: listOf())
                .filter {
                    it.isActive
                }
                .map {
                    val type = if (it.isInAppType) SubscriptionType.IN_APP(it.sku) else SubscriptionType.EXTERNAL
                    // Example: saved at time T with a validity of 86400 seconds gives every entry
                    // an expiry of T + 86,400,000 ms.
                    val offlineExpireTime = java.util.Date(getOfflineSubscriptionTimeValidTo())
                    val meta = SubscriptionMeta(it.resourceId, offlineExpireTime, it.name, SubscriptionUser(it.email))
                    val activeStatus = SubscriptionStatus.ACTIVE(type, meta)
                    activeStatus
                }
                .apply {
                    L.d("getActiveOfflineStatusList ${this}")
                }
                .toMutableList()
    }

    private fun getCurrentTime(): Long {

        return System.currentTimeMillis().also {

            L.d("Current time ${java.util.Date(it)}")
        }
    }

    private fun getOfflineSubscriptionStateTime(): Long {

        // Defaults to 0 when nothing was saved, so the valid-to time is just the window past the
        // epoch, and for any window shorter than the time since the epoch the cache counts as
        // expired.
        return sharedPreferences.getLong(OFFLINE_SUBSCRIPTION_STATUS_TIME_KEY, 0).apply {

            L.d("Time read from preferences ${java.util.Date(this)}")
        }
    }

    private fun getOfflineSubscriptionTimeValidTo(): Long {
        return getOfflineSubscriptionStateTime() + getSubscriptionOfflineValidityConfiguration()
    }

    private fun getSubscriptionOfflineValidityConfiguration(): Long {

        // The configuration is in seconds; for example 172800 becomes 172,800,000 ms and logs as
        // 48 hours.
        return TimeUnit.SECONDS.toMillis(pianoConfiguration.subscriptionOfflineValiditySeconds).also {

            val hours = TimeUnit.MILLISECONDS.toHours(it)
            L.d("Cached time is valid for $hours hours")
        }
    }

    private fun isOfflineSubscriptionTimeValid(): Boolean {

        // Strictly greater: at exactly the valid-to millisecond the cache already counts as
        // expired.
        return (getOfflineSubscriptionTimeValidTo() > getCurrentTime()).also {
            L.d("Cached time is ${if (it) "valid" else "expired"}")
        }
    }

    private fun readSubscriptionStatusList(): List<SubscriptionStatus> {

        return when {
            // Offline with an expired cache falls through to the superclass value, not the disk
            // copy.
            isOffline() && isOfflineSubscriptionTimeValid() -> getActiveOfflineStatusList()
            else -> super.subscriptionStatusList
        }
    }

    /**
     * Internal so the extension functions can gate reads and writes on connectivity; it is
     * evaluated again on every call.
     */
    internal fun isOffline(): Boolean {
        return context.isOffline().also {

            L.d("Offline $it")
        }
    }

    override fun isOfflineAndSubscriptionIsActiveForFunctionality(appFunctionalityIdentifier: String?): Boolean {

        // Answers only for the offline case: while online, or once the cached window has passed,
        // it returns false whatever the subscription state.
        if (!isOffline() || !isOfflineSubscriptionTimeValid()) {
            return false
        }

        // Without an identifier, any active cached subscription grants access.
        if (appFunctionalityIdentifier.isNullOrEmpty()) {

            L.e("appFunctionalityIdentifier is null or empty")

            return getActiveOfflineStatusList().isNotEmpty()
        }

        // The functionality map is built from the active offline statuses and the product-id map,
        // which comes from disk here because the device is offline, or from the superclass if the
        // disk copy is missing.
        val functionality = pianoConfiguration
                .toFunctionality(getActiveOfflineStatusList(), readFunctionalityProductsIdMap())

        // Access is granted when the identifier is a key of that map; its value is not checked.
        return functionality
                .containsKey(appFunctionalityIdentifier).also {
                    L.d(functionality.toString())
                }
    }

    /**
     * Offline: the disk copy, or the superclass value when none is stored or it fails to parse.
     * Online: always the superclass. The three readers below follow the same pattern.
     */
    override fun readFunctionalityProductsIdMap(): Map<String, List<String>> =
            readWhenOffline(functionalityProductsIdMapHelper)
                    ?: super.readFunctionalityProductsIdMap()

    override fun setFunctionalityProductsIdMap(map: Map<String, List<String>>) {
        // Superclass first, then disk only while online; the three setters below do the same.
        super.setFunctionalityProductsIdMap(map)
        saveWhenOnline(functionalityProductsIdMapHelper, map)
    }

    override fun readProductsNames(): List<String> =
            readWhenOffline(productsNamesHelper)
                    ?: super.readProductsNames()

    override fun setProductsNames(productsNames: List<String>) {
        super.setProductsNames(productsNames)
        saveWhenOnline(productsNamesHelper, productsNames)
    }

    override fun readProductsPrices(): Map<String, String> =
            readWhenOffline(productsPriceHelper)
                    ?: super.readProductsPrices()

    override fun setProductsPrices(map: Map<String, String>) {
        super.setProductsPrices(map)
        saveWhenOnline(productsPriceHelper, map)
    }

    override fun readProductsToResourcesMap(): Map<String, List<String>> =
            readWhenOffline(productsToResourcesHelper)
                    ?: super.readProductsToResourcesMap()

    override fun setProductsToResourcesMap(map: Map<String, List<String>>) {
        super.setProductsToResourcesMap(map)
        saveWhenOnline(productsToResourcesHelper, map)
    }

    override fun readSubscriptionResult(userId: Long, sku: String?): SubscriptionResult? {
        // The superclass value wins; ConversionPreferences is consulted only when the superclass
        // returns null.
        return super.readSubscriptionResult(userId, sku) ?: conversionPreferences.readConversion(userId, sku)
    }

    override fun saveSubscriptionResult(userId: Long, subscriptionResult: SubscriptionResult) {
        // Written to both stores, so the result can still be found through ConversionPreferences
        // when the superclass has none.
        super.saveSubscriptionResult(userId, subscriptionResult)
        conversionPreferences.saveConversion(userId, subscriptionResult)
    }
}
