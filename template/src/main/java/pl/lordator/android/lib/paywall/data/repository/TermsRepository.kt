/*
 * Declares the contract for loading paywall terms and the bundle resources that belong to them;
 * bundles are derived from a list of terms, by default one fetched just before.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import org.json.JSONException
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term

interface TermsRepository {

	@Throws(ApiException::class, JSONException::class)
	fun getTermsNames(): List<Term>

	/**
	 * With no argument the default value calls getTermsNames() first, so a plain call makes both
	 * requests in turn.
	 */
	@Throws(ApiException::class, JSONException::class)
	fun getTermsBundle(list: List<Term> = getTermsNames()): List<BundleResources>

}
