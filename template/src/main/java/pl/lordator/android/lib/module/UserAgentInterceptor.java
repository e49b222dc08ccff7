/*
 * OkHttp interceptor that rebuilds each request with the User-Agent set to the string fixed at
 * construction. header() replaces any value already on the request, and the chain then carries the
 * request on.
 */
package pl.lordator.android.lib.module;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the given User-Agent header on every request.
 */
public class UserAgentInterceptor implements Interceptor {

    private static final String USER_AGENT = "User-Agent";

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header(USER_AGENT, userAgent)
                .build());
    }
}
