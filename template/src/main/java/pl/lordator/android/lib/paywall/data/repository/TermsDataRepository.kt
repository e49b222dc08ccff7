/*
 * Implements TermsRepository with two separate delegations: terms come from TermsClient, and
 * bundle resources for a given term list from BundleClient.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.bundle.BundleClient
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.price.TermsClient

class TermsDataRepository(private val termsClient: TermsClient, private val bundleClient: BundleClient) : TermsRepository {
    override fun getTermsNames(): List<Term> = termsClient.getTerms()

    /**
     * The two calls share no state, so a caller wanting bundles for known terms fetches the terms
     * first and passes them in.
     */
    override fun getTermsBundle(list: List<Term>): List<BundleResources> = bundleClient.getBundleResourceMembers(list)
}
