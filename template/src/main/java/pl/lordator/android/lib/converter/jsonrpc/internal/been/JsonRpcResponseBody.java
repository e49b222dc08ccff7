package pl.lordator.android.lib.converter.jsonrpc.internal.been;

import lombok.Getter;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

/**
 * JSON-RPC answer envelope: {id, result} or {id, error}.
 */
@Getter
public class JsonRpcResponseBody<T> {

    private String id;

    private T result;

    private JsonRpcResponseError error;
}
