package pl.lordator.android.lib.converter.jsonrpc;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;

/**
 * Turns a JSON-RPC request envelope into JSON text, for use in a query parameter.
 */
public interface JsonRpcQueryMapper {

    String queryToJsonString(JsonRpcRequestBody requestBody);
}
