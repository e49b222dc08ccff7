/*
 * Pairs an optional bundle id with its optional list of resources.
 */
package pl.lordator.android.lib.paywall.piano.model

data class BundleResources(
    val bundleId: String?,
    val resources: List<Resource>?
)
