/*
 * Retrofit converter factory that wraps request values in JSON-RPC envelopes and unwraps JSON-RPC
 * responses, handing the actual JSON work to other converters. A parameter annotated with
 * JsonRpcRequest becomes an envelope with the annotation's id and method and the value as params.
 * For a body it is serialized by the next request-body converter in the Retrofit chain; for a
 * string it goes through the query mapper and is then URL-encoded. Responses of methods annotated
 * with JsonRpcResponse are parsed as a JsonRpcResponseBody of the declared type and reduced to its
 * result, and a null result raises JsonRpcResponseException. All other responses go straight to
 * the delegate factory.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Objects;

import okhttp3.RequestBody;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.converter.jsonrpc.internal.AnnotationFinder;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import com.squareup.moshi.Types;
import pl.lordator.android.lib.converter.jsonrpc.internal.been.JsonRpcResponseBody;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonRpcConverterFactory
        extends Converter.Factory {

    private static final String TAG = "JsonRpcConverterFactory";

    /**
     * Delegate that parses response bodies, while the request-body path uses Retrofit's next
     * converter instead.
     */
    @NonNull
    private final Converter.Factory jsonConverterFactory;

    /**
     * Turns a request envelope into a JSON string on the string-converter path.
     */
    @NonNull
    private final JsonRpcQueryMapper queryMapper;

    private JsonRpcConverterFactory(
            @NonNull JsonRpcQueryMapper queryMapper,
            @NonNull Converter.Factory converterFactory) {

        this.queryMapper = queryMapper;
        this.jsonConverterFactory = converterFactory;
    }

    @NonNull
    public static JsonRpcConverterFactory create(
            @NonNull JsonRpcQueryMapper queryMapper,
            @NonNull Converter.Factory converterFactory) {

        return new JsonRpcConverterFactory(queryMapper, converterFactory);
    }

    private Object convertPlainResponse(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit,
            okhttp3.ResponseBody responseBody)
            throws IOException {

        // The converter is looked up again for every response rather than cached.
        Converter<okhttp3.ResponseBody, ?> converter =
                jsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return converter.convert(responseBody);
    }

    private Object convertJsonRpcResponse(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit,
            okhttp3.ResponseBody responseBody)
            throws IOException {

        JsonRpcResponseBody<?> responseBodyResult =
                getJsonRpcResponseBody(type, annotations, retrofit, responseBody);
        return getResultFromBody(responseBodyResult);
    }

    private String encodeRequestBody(
            JsonRpcRequest jsonRpcRequest,
            Object value)
            throws IOException {

        JsonRpcRequestBody jsonRpcRequestBody = buildBodyObject(jsonRpcRequest, value);
        return toEncodedJsonRpc(jsonRpcRequestBody);
    }

    @NonNull
    @VisibleForTesting
    public JsonRpcRequestBody buildBodyObject(
            @NonNull JsonRpcRequest jsonRpcRequest,
            @NonNull Object value) {

        // A value that is already an envelope is sent unchanged, and the annotation's id and
        // method are ignored.
        if (value instanceof JsonRpcRequestBody) {
            return (JsonRpcRequestBody) value;
        }
        // An id or method equal to the literal string "undefined" is rejected with
        // IllegalArgumentException before any envelope is built.
        if ("undefined".equals(jsonRpcRequest.id())
                || "undefined".equals(jsonRpcRequest.method())) {
            throw new IllegalArgumentException(
                    "You must supply id and method, received id: " + jsonRpcRequest.id()
                            + " and method: " + jsonRpcRequest.method());
        }
        return JsonRpcRequestBody.builder()
                .id(jsonRpcRequest.id())
                .method(jsonRpcRequest.method())
                .params(value)
                .build();
    }

    @Nullable
    @VisibleForTesting
    public JsonRpcResponseBody<?> getJsonRpcResponseBody(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit,
            okhttp3.ResponseBody responseBody)
            throws IOException {

        // Wraps the declared type, so for a declared type Foo the delegate parses
        // JsonRpcResponseBody<Foo> and the envelope's result is already a Foo.
        type = Types.newParameterizedType(JsonRpcResponseBody.class, type);
        Converter<okhttp3.ResponseBody, ?> converter =
                jsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return (JsonRpcResponseBody<?>) converter.convert(responseBody);
    }

    @NonNull
    @VisibleForTesting
    public Object getResultFromBody(@Nullable JsonRpcResponseBody<?> responseBody)
            throws JsonRpcResponseException, NullPointerException {

        // If the delegate yields null, for example for an empty body, it surfaces here as a
        // NullPointerException.
        Objects.requireNonNull(responseBody);
        Object result = responseBody.getResult();
        // A missing result is treated as an error response. The error may itself be null, and the
        // exception then uses a fallback message.
        if (result == null) {
            throw new JsonRpcResponseException(responseBody.getError());
        }
        return result;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            final Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            final Retrofit retrofit) {

        AnnotationFinder<JsonRpcRequest> methodValue =
                new AnnotationFinder<>(JsonRpcRequest.class);
        // Returning null when the parameter lacks the annotation lets Retrofit try the next
        // factory for that parameter.
        final JsonRpcRequest jsonRpcRequest = methodValue.find(parameterAnnotations);
        if (jsonRpcRequest == null) {
            return null;
        }

        final Annotation[] requestBodyAnnotations = parameterAnnotations;
        final Annotation[] requestHeadersAnnotations = methodAnnotations;

        return new Converter<Object, RequestBody>() {

            @Override
            public RequestBody convert(@NonNull Object value)
                    throws IOException {

                JsonRpcRequestBody requestBody = JsonRpcRequestBody.builder()
                        .id(jsonRpcRequest.id())
                        .method(jsonRpcRequest.method())
                        .params(value)
                        .build();
                // The envelope type is parameterized with the parameter's type so the next
                // converter can pick the right adapter for params.
                Type requestBodyType = Types.newParameterizedType(JsonRpcRequestBody.class, type);
                //noinspection unchecked
                Converter<JsonRpcRequestBody, RequestBody> converter =
                        (Converter<JsonRpcRequestBody, RequestBody>) retrofit
                                .<JsonRpcRequestBody>nextRequestBodyConverter(
                                        JsonRpcConverterFactory.this,
                                        requestBodyType,
                                        requestBodyAnnotations,
                                        requestHeadersAnnotations);
                return converter.convert(requestBody);
            }
        };
    }

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            final Retrofit retrofit) {

        AnnotationFinder<JsonRpcResponse> methodValue = new AnnotationFinder<>(JsonRpcResponse.class);
        JsonRpcResponse jsonRpcResponse = methodValue.find(annotations);
        // This method never returns null, so this factory takes every response type, and
        // unannotated responses fall through to the plain delegate.
        if (jsonRpcResponse == null) {
            return responseBody -> convertPlainResponse(type, annotations, retrofit, responseBody);
        }

        return responseBody -> convertJsonRpcResponse(type, annotations, retrofit, responseBody);
    }

    @Override
    public Converter<?, String> stringConverter(
            @Nullable final Type type,
            @Nullable Annotation[] annotations,
            @Nullable Retrofit retrofit) {

        AnnotationFinder<JsonRpcRequest> methodValue =
                new AnnotationFinder<>(JsonRpcRequest.class);
        // Only the annotations of the parameter being turned into a string are searched. Without
        // JsonRpcRequest, Retrofit uses another string converter.
        final JsonRpcRequest jsonRpcRequest = methodValue.find(annotations);
        if (jsonRpcRequest == null) {
            return null;
        }

        // Runs once per value, so each query value becomes its own encoded envelope.
        return value -> encodeRequestBody(jsonRpcRequest, value);
    }

    @Nullable
    @VisibleForTesting
    public String toEncodedJsonRpc(
            @Nullable JsonRpcRequestBody requestBody) {

        // Null input gives null, and so does an encoding failure below, so callers may get null
        // either way.
        if (requestBody == null) {
            return null;
        }
        String jsonString = null;
        try {
            // The JSON is URL-encoded as UTF-8 so it can stand as a query value. For example,
            // {"id":"1"} becomes %7B%22id%22%3A%221%22%7D.
            jsonString = URLEncoder.encode(queryMapper.queryToJsonString(requestBody), Constants.UTF_8.name());
        }
        catch (UnsupportedEncodingException e) {
            // The failure is logged and null is returned instead of an exception being thrown.
            L.e("Problem with encode object to json", e);
        }
        return jsonString;
    }
}
