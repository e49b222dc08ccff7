/*
 * Keeps one shared ads-enabled flag in the companion object, driven by the paywall's active
 * functionality map: ads are on unless the map contains the NO_ADS key. The flag is saved to
 * shared preferences so a restart begins from the last known state. A change saves the flag and
 * runs the callback set by onResume. onPause swaps in a no-op so nothing fires while paused.
 */
package pl.lordator.android.lib.apptemplate.internal.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.paywall.Functionality
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.basic.L

@Singleton
class AdsManager @Inject constructor(
    context: Context,
    paywall: Paywall
) : Observer<Map<String, SubscriptionStatus>> {

    /**
     * Starts as a no-op so a change before any onResume is still saved but announced to no one.
     */
    private var onStatusChange = Runnable {}

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences =
            context.applicationContext.getSharedPreferences("PREFERENCES_FILE_NAME", Context.MODE_PRIVATE)
        // Restores the saved flag before observing, so the value is usable from construction; it
        // defaults to true when nothing was saved.
        isAdsEnabled = readLastState()
        paywall.activeFunctionalityLiveData.observeForever(this)
    }

    private fun checkFunctionality(functionality: Map<String, SubscriptionStatus>): Boolean {
        val noAdsFunctionality = Functionality.NO_ADS.toString()
        val isAded = !functionality.containsKey(noAdsFunctionality)
        L.w(functionality.toString())

        return isAded
    }

    private fun readLastState(): Boolean {
        val contains = sharedPreferences.getBoolean("KEY_PREFERENCES", true)
        L.d("Read last state, ads = $contains")
        return contains
    }

    private fun saveLastState() {
        val isAded = isAdsEnabled
        sharedPreferences.edit()
            .putBoolean("KEY_PREFERENCES", isAded)
            .apply()
        L.d("Save last state, ads = $isAded")
    }

    private fun setState(isAded: Boolean) {
        isAdsEnabled = isAded
        saveLastState()
        onStatusChange.run()
    }

    fun onPause() {
        onStatusChange = Runnable {}
    }

    fun onResume(onStatusChange: Runnable) {
        this.onStatusChange = onStatusChange
    }

    override fun onChanged(subscriptionFunctionality: Map<String, SubscriptionStatus>) {
        val isAds = checkFunctionality(subscriptionFunctionality)
        // Only a real flip is saved and announced; repeated emissions with the same outcome do
        // nothing.
        if (isAds != isAdsEnabled) {
            setState(isAds)
        }
    }

    companion object {
        @JvmStatic
        var isAdsEnabled = true
            private set(adsEnabled) {
                L.d("State set, ads = $adsEnabled")
                field = adsEnabled
            }

        @JvmStatic
        val isAdsDisabled: Boolean
            get() = !isAdsEnabled
    }
}
