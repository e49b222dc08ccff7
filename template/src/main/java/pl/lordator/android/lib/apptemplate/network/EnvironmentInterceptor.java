package pl.lordator.android.lib.apptemplate.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

/**
 * Adds the content API cookie from the remote configuration to every request; with no cookie
 * configured the request goes out unchanged. The host is never changed, so it may run as a
 * network interceptor.
 */
public class EnvironmentInterceptor implements Interceptor {
    private static final String HEADER_COOKIE = "Cookie";

    @NonNull
    private final RemoteConfiguration remoteConfiguration;

    @Inject
    public EnvironmentInterceptor(@NonNull RemoteConfiguration remoteConfiguration) {
        this.remoteConfiguration = remoteConfiguration;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = remoteConfiguration.getContentApiCookie();
        if (TextUtils.isEmpty(cookie)) {
            return chain.proceed(request);
        }
        String existing = request.header(HEADER_COOKIE);
        String value = TextUtils.isEmpty(existing) ? cookie : existing + "; " + cookie;
        return chain.proceed(request.newBuilder().header(HEADER_COOKIE, value).build());
    }
}
