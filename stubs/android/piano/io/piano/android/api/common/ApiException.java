// Stand-in for the Piano API SDK's ApiException: a failed call to the Piano service.
package io.piano.android.api.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
