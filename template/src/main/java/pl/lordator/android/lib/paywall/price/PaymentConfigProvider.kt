/*
 * Derives product lookup maps from Piano terms and bundle resources and writes them to
 * PaywallPreferences. updateConfig stores the terms and bundles in fields before anything else,
 * because every create function and the Term extensions read those fields. It then writes the
 * product names, the functionality-to-product map and the product-to-resource map. isValid treats
 * a non-empty stored functionality map as meaning configuration is present.
 */
package pl.lordator.android.lib.paywall.price

import javax.inject.Inject

import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Resource
import pl.lordator.android.lib.paywall.piano.model.isBundle
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PaymentConfigProvider @Inject constructor(private val paywallPreferences: PaywallPreferences, private val pianoConfiguration: PianoConfiguration) {
    private var terms: List<Term> = listOf()
    private var bundleResources: List<BundleResources> = listOf()

    /**
     * List of id of products that enable access to functionality
     */
    private fun createFunctionalityProductsIdMap(): Map<String, List<String>> =
        pianoConfiguration.functionalityResourcesIdMap.mapValues { entry: Map.Entry<String, List<String>> ->
            entry.value.map { resourceId ->
                terms.filter { term: Term ->
                    term.isResourceFromFunctionality(resourceId)
                }.map { term: Term -> term.productId }
            }.flatten().distinct()
        }.toMutableMap()

    /**
     * list of products names
     */
    private fun createProductsNames() = terms.map { it.productId }.distinct().toMutableList()

    /**
     * Map of SKU and resources id assigned to this SKU.
     */
    private fun createProductsToResourcesMap(): Map<String, List<String>> =
        terms.groupBy { it.productId }.mapValues { it.value.mapNotNull { term -> term.getResources() }.flatten().map { it?.rid }.distinct() }
            .mapNotNull { entry -> entry.value.filterNotNull().let { notNullList -> entry.key to notNullList } }.toMap().toMutableMap()

    /**
     * A bundle term yields the resources of the bundle whose id matches its resource rid, or null
     * when none matches; any other term yields a one-item list of its own resource, which may be
     * null.
     */
    private fun Term.getResources(): List<Resource?>? {
        return if (resource.isBundle) {
            bundleResources.find { it.bundleId == resource?.rid }?.resources
        } else listOf(resource)
    }

    fun isValid() = paywallPreferences.readFunctionalityProductsIdMap().isNotEmpty()

    private fun Term.isResourceFromFunctionality(resourceId: String): Boolean {
        // True only when one of the term's resources has this rid; no resources or no match gives
        // null, which never equals the non-null id.
        return getResources()?.firstOrNull { it?.rid == resourceId }?.rid == resourceId
    }


    fun updateConfig(terms: List<Term>, bundleResources: List<BundleResources>) {
        this.bundleResources = bundleResources
        // Both fields must be set before the create calls below, since those read them rather than
        // the arguments.
        this.terms = terms
        paywallPreferences.setProductsNames(createProductsNames())
        // Example: functionality "f" lists resource "r1"; term A (product p1, resource r1) and
        // term B (product p2, a bundle holding r1 and r2) give "f" mapped to [p1, p2].
        paywallPreferences.setFunctionalityProductsIdMap(createFunctionalityProductsIdMap())
        // With the same terms, p1 maps to [r1] and p2 to [r1, r2]; a bundle term with no matching
        // bundle adds no resources.
        paywallPreferences.setProductsToResourcesMap(createProductsToResourcesMap())
    }
}
