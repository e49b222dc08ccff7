/*
 * Decodes a JSON object with a "type" name and a "data" payload into ExtData, and turns the
 * payload into an AudioFile or a Quiz depending on the type. The payload is held as a plain value
 * while the object is read. It is converted only after the whole object has been read, using the
 * Moshi instance passed to setMoshi. That instance must be set before any object with a known type
 * is decoded.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class ExtDataAdapter {

    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "data";

    private static final String TYPE_AUDIO = "audio";
    private static final String TYPE_QUIZ = "quiz";

    private Moshi moshi;

    @FromJson
    public ExtData fromJson(JsonReader reader) throws IOException {
        if (JsonReader.Token.BEGIN_OBJECT != reader.peek()) {
            return null;
        }

        ExtData extData = new ExtData<>();
        Object objectData = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case KEY_TYPE:
                    extData.setType(reader.nextString());
                    break;
                case KEY_VALUE:
                    // The payload is buffered because "data" may appear before "type" in the
                    // object.
                    objectData = reader.readJsonValue();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Without a type, the buffered payload is dropped and an ExtData with no data is returned.
        if (extData.getType() == null) return extData;

        // Lower-casing the type lets values such as "Audio" or "QUIZ" match too.
        String type = extData.getType().toLowerCase();
        switch (type) {
            case TYPE_AUDIO:
                extData.setData((AudioFile) moshi.adapter(AudioFile.class).fromJsonValue(objectData));
                break;
            case TYPE_QUIZ:
                extData.setData((Quiz) moshi.adapter(Quiz.class).fromJsonValue(objectData));
                break;
            default:
                // An unknown type keeps its type name but leaves data unset.
                L.w("Unsupported ExtData type for type: %s", extData.getType());
        }

        return extData;
    }

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    @ToJson
    public String toJson(ExtData extData) {
        return moshi.adapter(ExtData.class).toJson(extData);
    }
}
