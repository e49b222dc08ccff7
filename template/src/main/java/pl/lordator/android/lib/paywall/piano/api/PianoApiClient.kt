package pl.lordator.android.lib.paywall.piano.api

import io.piano.android.composer.Composer
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Resource
import pl.lordator.android.lib.paywall.piano.model.Term

/**
 * The Piano REST calls the paywall makes: terms, bundle members and conversions.
 */
class PianoApiClient(private val pianoConfiguration: PianoConfiguration) {

    val resourceBundleApi = ResourceBundleApi()

    inner class ResourceBundleApi {
        fun getBundleResourceMembers(rid: String): BundleResources? =
            BundleResources(rid, Composer.bundleMembers(rid).map { Resource(it.rid, pianoConfiguration.appId, it.resourceName, it.resourceType) })
    }

    fun listTerms(): List<Term> = Composer.listTerms(pianoConfiguration.appId).map {
        Term(it.name, it.termId, it.productId, it.rid?.let { rid -> Resource(rid, pianoConfiguration.appId, it.resourceName, it.resourceType) })
    }

    /**
     * Reports a purchase made outside Piano (a store purchase) to Piano's conversion log.
     */
    fun logConversion(vararg fields: String): Boolean = Composer.logConversion(pianoConfiguration.appId, fields.toList())
}
