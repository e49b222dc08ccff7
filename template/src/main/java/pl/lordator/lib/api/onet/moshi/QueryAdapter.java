/*
 * When reading, stores any JSON value as its rebuilt text inside Query. When writing, it parses
 * that text back into a map, merges in the query's additional parameters and writes the map.
 * readerToJson rebuilds the text token by token and recurses into arrays and objects. Writing
 * needs the Moshi instance passed to setMoshi.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Query;

public class QueryAdapter extends JsonAdapter<Query> {

    public static final char QUOT_CHAR = '"';

    private Moshi moshi;

    private static String readerToJson(JsonReader reader) throws IOException {
        return readerToJson(reader, false);
    }

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the other order, the backslash added
     * in front of each quote would be doubled as well.
     */
    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String readerToJson(JsonReader reader, boolean b) throws IOException {
        switch (reader.peek()) {
            case STRING:
                return QUOT_CHAR + escape(reader.nextString()) + QUOT_CHAR;
            case BOOLEAN:
                return String.valueOf(reader.nextBoolean());
            case BEGIN_ARRAY:
                StringBuilder arraySb = new StringBuilder();
                reader.beginArray();
                while (reader.hasNext()) {
                    // The first element opens the bracket and each later one is prefixed with ",
                    // ", so [1,2] becomes "[1.0, 2.0]".
                    arraySb.append(arraySb.length() == 0 ? "[" : ", ");
                    arraySb.append(readerToJson(reader, true));
                }
                reader.endArray();

                // An empty array still has no opening bracket here, so one is added to give
                // "[]".
                if (arraySb.length() == 0)
                    arraySb.append('[');

                arraySb.append(']');
                return arraySb.toString();
            case BEGIN_OBJECT:
                StringBuilder objectSb = new StringBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    objectSb.append(objectSb.length() == 0 ? "{" : ", ");
                    objectSb.append(QUOT_CHAR);
                    objectSb.append(escape(reader.nextName()));
                    objectSb.append(QUOT_CHAR);
                    objectSb.append(": ");
                    objectSb.append(readerToJson(reader, true));
                }
                reader.endObject();

                // As with arrays, an empty object gets its opening brace here, which gives "{}".
                if (objectSb.length() == 0)
                    objectSb.append('{');

                objectSb.append('}');
                return objectSb.toString();
            case NUMBER:
                // Every number is read as a double, so 3 is written back as 3.0.
                return String.valueOf(reader.nextDouble());
            case NULL:
                // nextNull returns null, and the StringBuilder in an enclosing array or object
                // appends it as the text null.
                return reader.nextNull();
            default:
                throw new IllegalStateException("Expected a value but was " + reader.peek() + " at path " + reader.getPath());
        }
    }

    @Override
    public Query fromJson(JsonReader reader) throws IOException {
        return Query.builder()
                .query(readerToJson(reader))
                .build();
    }

    @Override
    public void toJson(JsonWriter writer, Query value) throws IOException {
        JsonAdapter jsonAdapter = moshi.adapter(Map.class);
        // When there is no stored query text, the map starts empty, so only the additional
        // parameters are written, or an empty object if there are none.
        Map q = new HashMap();
        if (value != null && value.getQuery() != null)
            q = (Map) jsonAdapter.fromJson(value.getQuery());

        if (value != null && value.getAdditionalParams() != null) {
            for (Map.Entry entry :
                    value.getAdditionalParams().entrySet()) {
                // An additional parameter replaces any entry with the same key from the parsed
                // query.
                q.put(entry.getKey(), entry.getValue());
            }
        }
        jsonAdapter.toJson(writer, q);
    }

}
