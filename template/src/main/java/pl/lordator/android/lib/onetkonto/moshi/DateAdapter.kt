/*
 * Moshi adapter that reads a JSON number as epoch milliseconds into a Date and writes Date.time
 * back. A JSON null maps to null in both directions.
 */
package pl.lordator.android.lib.onetkonto.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

/**
 * Dates as epoch milliseconds.
 */
class DateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Date(reader.nextLong())

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(value.time)
    }
}
