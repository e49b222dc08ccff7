/*
 * Leaves a list undecorated whenever ads are disabled, either for this list or globally through
 * AdsManager, and otherwise hands it to the subclass's decorateList.
 */
package pl.lordator.android.lib.apptemplate.internal.ads

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

abstract class DisablableAdsAdvertisementListDecorator : AdvertisementListProvider.AdvertisementListDecorator {

    private var isAdsDisabledOnList = false
    private var wasAdsDisabled = false

    private val isAdsDisabled
        get() = isAdsDisabledOnList || AdsManager.isAdsDisabled

    override fun decorate(sneakPeaks: List<BaseSneakPeekModel>, refresh: Boolean) {
        wasAdsDisabled = isAdsDisabled
        if (isAdsDisabled) {
            // Ads are disabled, the list is left undecorated.
            return
        }
        decorateList(sneakPeaks, refresh)
    }

    abstract fun decorateList(sneakPeaks: List<@JvmSuppressWildcards BaseSneakPeekModel>, refresh: Boolean)

    /**
     * True when the disabled state differs from what the last decorate call saw. Before the first
     * decorate it compares against false, so ads that start disabled report true.
     */
    override val isRefreshNeeded: Boolean
        get() = wasAdsDisabled != isAdsDisabled

    override fun setAdsDisabledOnList(adsDisabled: Boolean) {
        isAdsDisabledOnList = adsDisabled
    }
}
