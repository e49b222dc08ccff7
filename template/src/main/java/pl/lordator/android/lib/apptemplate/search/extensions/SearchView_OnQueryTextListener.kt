/*
 * Offers SearchView helpers and a debounced query listener. A text change that meets the minimum
 * length starts a delayed main-thread coroutine. It searches only if the text is still the pending
 * one or the max wait since the last search has passed. Shorter text cancels the latest job and
 * clears at once, and submit searches immediately.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.os.SystemClock
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SearchView.getTrimmedQuery() = query?.toString()?.trim()?.toString()

fun SearchView.hasMinimumTextLength(
    query: String? = getTrimmedQuery(),
    minimumTextLength: Int = 3
): Boolean {
    // Null counts as length 0, so null fails the default minimum of 3.
    return query?.length ?: 0 >= minimumTextLength
}

// Debounces text changes: a search runs after delayTimeMs unless the text changed meanwhile,
// but not later than maxTimeWaitForTextChangeMs since the last search.
fun SearchView.setDelayedOnQueryTextListener(
    delayTimeMs: Long = 500,
    maxTimeWaitForTextChangeMs: Long = 1_000,
    searchFunction: (text: String) -> Unit,
    clearFunction: () -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        private var currentJob: Job? = null
        private var searchFor: String? = ""
        var lastInvokeTime = 0L

        override fun onQueryTextSubmit(query: String?): Boolean {
            currentJob?.cancel()
            lastInvokeTime = SystemClock.elapsedRealtime()
            val searchText = query?.trim()?.toString()
            if (hasMinimumTextLength(searchText)) {
                searchFunction(searchText!!)
            } else {
                clearFunction()
            }
            // Reset so the next text change is never skipped as a duplicate of the pending search.
            searchFor = null
            return false
        }

        override fun onQueryTextChange(query: String?): Boolean {
            val timeNow = SystemClock.elapsedRealtime()
            val searchText = query?.trim()?.toString()

            if (searchText == searchFor) {
                return false
            }

            if (hasMinimumTextLength(searchText)) {
                searchFor = searchText!!
                currentJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(delayTimeMs)
                    // Earlier jobs are not cancelled here. With lastInvokeTime T, changes to abcd
                    // at T+1200 and abcde at T+1300 let the first job still search abcd, since
                    // 1200 >= 1000.
                    if (searchText == searchFor || timeNow - lastInvokeTime >= maxTimeWaitForTextChangeMs) {
                        lastInvokeTime = timeNow
                        searchFunction(searchText)
                    }
                }
            } else {
                lastInvokeTime = timeNow
                currentJob?.cancel()
                clearFunction()
                searchFor = searchText
            }
            return false
        }
    })
}
