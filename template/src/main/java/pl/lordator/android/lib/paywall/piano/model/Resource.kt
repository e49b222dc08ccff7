/*
 * Holds one resource record, which can also be built from a JSON object.
 */
package pl.lordator.android.lib.paywall.piano.model

import org.json.JSONObject

data class Resource(
    var rid: String,
    var aid: String,
    var name: String,
    var type: String?
) {
    /**
     * Missing keys become empty strings through optString, so type is never null when built this
     * way.
     */
    constructor(json: JSONObject) : this(
        rid = json.optString("rid"),
        aid = json.optString("aid"),
        name = json.optString("name"),
        type = json.optString("type")
    )
}
