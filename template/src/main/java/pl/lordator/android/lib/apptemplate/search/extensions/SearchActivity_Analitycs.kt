/*
 * Sends search analytics events built from the activity's SearchView phrase, its screen state and
 * the current fragment's sort type. Open and close events go out at once, while result events are
 * posted to the activity's eventHandler.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import androidx.appcompat.widget.SearchView
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.apptemplate.search.SearchActivity

/**
 * Milliseconds a result event waits before it is sent.
 */
private const val EVENT_DELAY = 2000L

fun SearchActivity.trackSearchOpen() {
    analytics.trackEvent(Event().withName("SEARCH_OPENED"))
}

fun SearchActivity.trackSearchClose() {
    val searchEvent: Event = Event.builder()
        .name("SEARCH_CLOSED")
        .parameter("RESULTS_FOUND", (screenState == ScreenState.CONTENT).toString())
        .parameter("PHRASE", findViewById<SearchView>(R.id.search).query.toString())
        .parameter("SORT_TYPE", currentFragment?.sortType)
        .build()
    analytics.trackEvent(searchEvent)
}

// The result event is sent after a delay; a newer search cancels the pending one.
fun SearchActivity.trackSearchResult(name: String) {
    val event = Event.builder()
        .name(name)
        .parameter("PHRASE", findViewById<SearchView>(R.id.search).query.toString())
        .parameter("SORT_TYPE", currentFragment?.sortType)
        .build()

    // Drops any pending result event, so only the latest one within the delay is sent.
    removeEventCallbacks()
    eventHandler.postDelayed({ analytics.trackEvent(event) }, EVENT_DELAY)
}
