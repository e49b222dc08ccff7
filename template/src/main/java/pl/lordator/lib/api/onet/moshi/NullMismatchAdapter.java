/*
 * Wraps the adapter Moshi would otherwise use for one exact type. A value that does not fit that
 * type then decodes to null instead of failing the whole parse. The factory returns this wrapper
 * only for that type, and writing goes straight to the delegate.
 */
package pl.lordator.lib.api.onet.moshi;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class NullMismatchAdapter<T> extends JsonAdapter<T> {

    private final JsonAdapter<T> delegate;

    public static <T> JsonAdapter.Factory newFactory(Class<T> type) {
        return new JsonAdapter.Factory() {
            @Nullable
            @Override
            public JsonAdapter<?> create(Type requestedType, Set<? extends Annotation> annotations, Moshi moshi) {
                if (type != requestedType) {
                    return null;
                }
                // nextAdapter skips this factory, so the delegate is the next adapter in line and
                // not this wrapper again.
                JsonAdapter<T> delegate = moshi.nextAdapter(this, type, annotations);
                return new NullMismatchAdapter<>(delegate);
            }
        };
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        // The whole value is read first, so the reader has already moved past it even when the
        // conversion below fails.
        Object leastInterestingValue = reader.readJsonValue();
        try {
            return delegate.fromJsonValue(leastInterestingValue);
        } catch (JsonDataException doesntMatter) {
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        delegate.toJson(writer, value);
    }

    private NullMismatchAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

}
