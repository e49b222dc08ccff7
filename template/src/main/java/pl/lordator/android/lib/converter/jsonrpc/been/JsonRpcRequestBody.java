package pl.lordator.android.lib.converter.jsonrpc.been;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * JSON-RPC request envelope: {id, method, params}.
 */
@Getter
@Builder
@ToString
public class JsonRpcRequestBody<T> {

    private final String id;

    private final String method;

    /**
     * Held as Object, so the JSON adapter writes it by its runtime class.
     */
    private final Object params;
}
