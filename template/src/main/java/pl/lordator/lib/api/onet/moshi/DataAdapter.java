package pl.lordator.lib.api.onet.moshi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.annimon.stream.Stream;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;

/**
 * Ta klasa ma odpowiadać za właściwe sparsowanie pola <b>data</b> w JSONie
 */
public class DataAdapter extends JsonAdapter<Data> {

    private static final String FLOW = "Moshi-Data-Adapter";
    @NonNull
    private final JsonAdapter.Factory delegateFactory;
    @NonNull
    private final Set<? extends Annotation> annotations;
    @NonNull
    private final Moshi moshi;
    /**
     * Only these keys are considered. Matching here ignores case, but a value is stored only when
     * the key also equals a declared field name of Data exactly.
     */
    private static final String[] SUPPORTED_JSON_KEYS =
            new String[] { "available", "publicationId", "uuid", "copyright", "caption", "url", "size", "text", "lines", "listItems", "links", "frameType", "counter", "image", "style", "parameters", "mobileEmbedUrl",
                    "description", "contentSources", "rows", "player", "audio_stream_url", "alignment", "type", "target", "level" };

    public DataAdapter(@NonNull JsonAdapter.Factory delegateFactory, @NonNull Moshi moshi, @NonNull Set<? extends Annotation> annotations) {
        this.delegateFactory = delegateFactory;
        this.annotations = annotations;
        this.moshi = moshi;
    }

    /**
     * A value whose shape the delegate rejects becomes null and is logged, so one bad field does
     * not fail the whole Data object.
     */
    private Object delegateFromJson(JsonReader reader, JsonAdapter delegateAdapter) throws IOException {
        Object value;
        try {
            value = delegateAdapter.fromJson(reader);
        } catch (JsonDataException e) {
            reader.skipValue();
            L.flow(FLOW).e(" Error while parsing so skip value", e);
            value = null;
        }
        return value;
    }

    /**
     * Looks up Data's own declared field with exactly this name, including private ones. Returns
     * null when Data has no such field.
     */
    private Field extractField(String s) {
        Field fieldFromName = null;
        try {
            fieldFromName = Data.class.getDeclaredField(s);
            fieldFromName.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // na razie brak
        }
        return fieldFromName;
    }

    private boolean isJsonKeySupported(String key) {
        return Stream.of(SUPPORTED_JSON_KEYS)
                .anyMatch(key::equalsIgnoreCase);
    }

    /**
     * Answers only for exactly Data.class. It passes itself as delegateFactory so that field
     * adapters are looked up past it.
     */
    public static <T> JsonAdapter.Factory newFactory() {
        return new JsonAdapter.Factory() {
            @Nullable
            @Override
            public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
                if (Data.class == type) {
                    return new DataAdapter(this, moshi, annotations);
                }
                return null;
            }
        };
    }

    /**
     * Returns null for keys outside SUPPORTED_JSON_KEYS, and the caller then skips their value.
     */
    @Nullable
    private String parseJsonKey(JsonReader reader) throws IOException {

        final String key = reader.nextName();
        if (!isJsonKeySupported(key)) {
            L.flow("API");
            return null;
        }
        return key;
    }

    private void setDataField(String key, JsonReader reader, Field field, Data object) {

        if (field == null) {
            return;
        }

        // Parameterized fields keep their generic type, e.g. List<Foo>, so the delegate knows the
        // element type. Plain fields use the raw class.
        Type type = field.getGenericType() instanceof ParameterizedType ? field.getGenericType() : field.getType();
        // nextAdapter starts after this factory, so a field of type Data does not loop back into
        // this adapter.
        JsonAdapter delegateAdapter = moshi.nextAdapter(delegateFactory, type, annotations);
        try {
            Object value = delegateFromJson(reader, delegateAdapter);
            field.set(object, value);
        } catch (IllegalAccessException e) {
        } catch (IOException ex) {
            L.flow(FLOW)
                    .e("Problem with delegate adapter ", ex, delegateAdapter, delegateFactory, annotations);
        }
    }

    @Override
    public Data fromJson(JsonReader reader) throws IOException {

        // Anything other than a JSON object, e.g. an array, yields null instead of a Data
        // instance.
        if (JsonReader.Token.BEGIN_OBJECT != reader.peek()) {
            L.flow(FLOW).e(" Impossibru ! DetailResult.Manifest.Content.List<Blocks>.Data is ARRAY !!! return null !");
            return null;
        }

        final Data object = new Data();

        reader.beginObject();
        while (reader.hasNext()) {
            final String key = parseJsonKey(reader);
            // Values of unsupported keys are skipped so the reader stays positioned on the next
            // name.
            if (!TextUtils.isEmpty(key)){
                setDataField(key, reader, extractField(key), object);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return object;
    }

    @Override
    public void toJson(JsonWriter writer, Data value) throws IOException {
        // nothing to do here...
    }
}
