/*
 * Unchecked exception carrying the error object from a JSON-RPC response that had no result. Its
 * message is the error's toString(), or a fixed hint about the request URL when no error object
 * was present.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

public class JsonRpcResponseException
        extends RuntimeException {

    @Nullable
    private final JsonRpcResponseError responseBodyError;

    public JsonRpcResponseException(@Nullable JsonRpcResponseError responseBodyError) {

        super(getDetailMessage(responseBodyError));
        // Kept so callers can inspect the structured error, which may be null.
        this.responseBodyError = responseBodyError;
    }

    @Nullable
    public JsonRpcResponseError getResponseBodyError() {

        return responseBodyError;
    }

    private static String getDetailMessage(@Nullable JsonRpcResponseError errorInfo) {

        if (errorInfo == null) {
            return "Response body is null, pls check url to request";
        }

        return errorInfo.toString();
    }
}
