/*
 * Links a term's name and ids to an optional resource.
 */
package pl.lordator.android.lib.paywall.piano.model

data class Term(
    val name: String,
    val termId: String,
    val productId: String,
    val resource: Resource?
)
