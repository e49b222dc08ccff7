/*
 * Holds a tag's taxonomy, service id and display name, and carries them from an Intent built by
 * create into NewsListFromTagActivity and through saved instance state. Callers launch with
 * create, call readFromExtra in onCreate, then use saveState and restoreState with the Bundle.
 */
package pl.lordator.android.lib.apptemplate.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle

class NewsListFromTagIntent {

    private val serviceUuidKey = "serviceUuidKey"
    private val taxonomyKey = "taxonomyKey"
    private val taxonomyDisplayKey = "taxonomyDisplayKey"

    private var serviceUuid: String? = null
    private var taxonomy: String? = null
    var taxonomyDisplay: String? = null

    /**
     * Null fields are concatenated as the text "null"; for example, taxonomy "abc" with no service
     * gives "abc:null".
     */
    fun buildQuery(): String = taxonomy + ":" + serviceUuid

    fun create(context: Context, taxonomy: String, serviceUuid: String, taxonomyDisplay: String): Intent {
        return Intent(context, NewsListFromTagActivity::class.java).apply {
            putExtra(taxonomyKey, taxonomy)
            putExtra(serviceUuidKey, serviceUuid)
            putExtra(taxonomyDisplayKey, taxonomyDisplay)
        }
    }

    /**
     * A null intent sets all three fields to null.
     */
    fun readFromExtra(intent: Intent?) {
        serviceUuid = intent?.getStringExtra(serviceUuidKey)
        taxonomy = intent?.getStringExtra(taxonomyKey)
        taxonomyDisplay = intent?.getStringExtra(taxonomyDisplayKey)
    }

    /**
     * Uses the same keys as the intent extras, so launch values and saved values share names.
     */
    fun restoreState(savedInstanceState: Bundle) {
        serviceUuid = savedInstanceState.getString(serviceUuidKey)
        taxonomy = savedInstanceState.getString(taxonomyKey)
        taxonomyDisplay = savedInstanceState.getString(taxonomyDisplayKey)
    }

    fun saveState(outState: Bundle) {
        outState.putString(serviceUuidKey, serviceUuid)
        outState.putString(taxonomyKey, taxonomy)
        outState.putString(taxonomyDisplayKey, taxonomyDisplay)
    }
}
