package pl.lordator.android.lib.converter.jsonrpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit parameter that is sent wrapped in a JSON-RPC envelope {id, method, params}.
 * Without id and method the parameter must already be a JsonRpcRequestBody.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface JsonRpcRequest {

    String id() default "undefined";

    String method() default "undefined";
}
