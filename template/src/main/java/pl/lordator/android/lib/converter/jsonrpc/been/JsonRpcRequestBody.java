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

    private final T params;
}
