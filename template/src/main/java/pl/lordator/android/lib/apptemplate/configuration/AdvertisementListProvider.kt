package pl.lordator.android.lib.apptemplate.configuration

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

/**
 * Provides an [AdvertisementListDecorator].
 */
interface AdvertisementListProvider {

    /**
     * Implementations may return a fresh decorator per call, as the empty provider does.
     */
    fun provide(): AdvertisementListDecorator

    /**
     * Decorates sneak peek lists with advertisements.
     */
    interface AdvertisementListDecorator {
        /**
         * Decorate given list with advertisements
         *
         * @param sneakPeaks list that you want to decorate
         */
        fun decorate(sneakPeaks: List<BaseSneakPeekModel>, refresh: Boolean)

        /**
         * Set (global) area of advertisements
         *
         * @param area identifier of area for advertisements
         */
        fun setArea(area: String?)

        /**
         * Set (global) keyword of advertisements
         *
         * @param keyword keyword for advertisements
         */
        fun setKeyword(keyword: String?)

        /**
         * Set that ads are disabled (or not) on list
         *
         * @param adsDisabled control that ads are disabled
         */
        fun setAdsDisabledOnList(adsDisabled: Boolean)

        /**
         * Whether the list advertisements need to be refreshed,
         * e.g. after the `ads disabled` state changed. False by default.
         */
        val isRefreshNeeded: Boolean
            get() = false
    }

}

/**
 * Provider for builds without list ads: every setter is ignored and decorate leaves the list as it
 * is.
 */
@JvmField
val EMPTY_PROVIDER: AdvertisementListProvider = object : AdvertisementListProvider {
    override fun provide(): AdvertisementListProvider.AdvertisementListDecorator {
        // Each provide call returns a new stateless decorator; isRefreshNeeded keeps its default
        // of false, so no refresh is ever requested.
        return object : AdvertisementListProvider.AdvertisementListDecorator {
            override fun decorate(sneakPeaks: List<BaseSneakPeekModel>, refresh: Boolean) {}
            override fun setArea(area: String?) {}
            override fun setKeyword(keyword: String?) {}
            override fun setAdsDisabledOnList(adsDisabled: Boolean) {}
        }
    }
}
