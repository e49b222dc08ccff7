package pl.lordator.android.lib.paywall.bundle

import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import kotlin.streams.toList
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.piano.model.isBundle

/**
 * Class to support bundles and termList and is responsible for calculating all children
 */
class BundleClient @Inject constructor(private val pianoApiClient: PianoApiClient) {

    private fun getBundleResourceMembersNonParallel(listOfBundleRid: List<String>): List<BundleResources> {
        return listOfBundleRid.mapNotNull { bundle ->
            pianoApiClient.resourceBundleApi.getBundleResourceMembers(rid = bundle)
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.N)
    private fun getBundleResourceMembersParallel(listOfBundleRid: List<String>): List<BundleResources> {

        // Fetches run at the same time on the common fork-join pool, so the API client must accept
        // parallel calls. toList keeps the rid order.
        return listOfBundleRid.parallelStream()
            .map { bundle -> pianoApiClient.resourceBundleApi.getBundleResourceMembers(rid = bundle) }
            .toList()
            .filterNotNull()
    }

    /**
     * Method that firstly filter bundles from given list of terms. Then it gets bundle members for founded
     * bundles.
     *
     * @param list Found term list
     * @return List of bundles for given [list]
     */
    fun getBundleResourceMembers(list: List<Term>): List<BundleResources> {

        // Terms without a bundle rid are skipped, and distinct() makes sure each bundle is fetched
        // only once.
        val listOfBundleRid = list
            .filter { term -> term.resource.isBundle }
            .mapNotNull { term -> term.resource?.rid }
            .distinct()

        // parallelStream needs API 24 (N), so older devices fetch one by one. Both paths drop null
        // responses, so the result can be shorter than the rid list.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            getBundleResourceMembersParallel(listOfBundleRid)
        } else {
            getBundleResourceMembersNonParallel(listOfBundleRid)
        }
    }
}
