package pl.lordator.android.lib.converter.jsonrpc.been;

import lombok.Getter;
import lombok.ToString;

/**
 * The error object of a JSON-RPC answer: {code, message, data}.
 */
@Getter
@ToString
public class JsonRpcResponseError {

    private int code;

    private String message;

    private Object data;
}
