/*
 * Converts SubscriptionType to and from a flat JSON object. Parsing collects fields in any order
 * and picks the variant only once the object ends.
 */
package pl.lordator.android.lib.paywall.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType

/**
 * SubscriptionType as {"type": "EXTERNAL"} or {"type": "IN_APP", "sku": ...}.
 */
class SubscriptionTypeAdapter : JsonAdapter<SubscriptionType>() {
    override fun fromJson(reader: JsonReader): SubscriptionType? {
        var type: String? = null
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a JSON null sku is read as null; a null type makes
            // nextString throw.
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "sku" -> sku = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Any type other than IN_APP, including a missing one, becomes EXTERNAL; for example
        // {"type":"X"} parses as EXTERNAL.
        return if (type == "IN_APP") SubscriptionType.IN_APP(sku) else SubscriptionType.EXTERNAL
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionType?) {
        writer.beginObject()
        writer.name("type").value(if (value is SubscriptionType.IN_APP) "IN_APP" else "EXTERNAL")
        // sku is written only for IN_APP, so a null value is written as EXTERNAL with no sku.
        if (value is SubscriptionType.IN_APP) writer.name("sku").value(value.sku)
        writer.endObject()
    }
}
