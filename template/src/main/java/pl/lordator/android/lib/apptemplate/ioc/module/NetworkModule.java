/*
 * Dagger module for the HTTP stack. It supplies one OkHttpClient per @Singleton scope, carrying
 * user-agent, logging and environment network interceptors, and a new Retrofit.Builder per
 * injection. OkHttp log lines go to the L logger, and GET request lines are URL-decoded first so
 * their parameters are readable.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dagger.Provides;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.lib.module.UserAgentInterceptor;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {
    private static final String OK_HTTP_GET_PREFIX = "--> GET";
    private static final String OK_HTTP = "OkHTTP";

    private static void logHttpMessageBody(String message) {
        try {
            if (!TextUtils.isEmpty(message) && message.startsWith(OK_HTTP_GET_PREFIX)) {
                message = URLDecoder.decode(message, Constants.UTF_8.name());
            }
            // Both paths log the message under the fixed tag, decoded when possible.
            L.flow(OK_HTTP).d(message);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            L.flow(OK_HTTP).d(message);
        }
    }

    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(@NonNull Application application, @NonNull EnvironmentInterceptor environmentInterceptor) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(NetworkModule::logHttpMessage);
        // BASIC logs only the request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Network interceptors run in the order they are added. Any change EnvironmentInterceptor
        // makes to a request therefore happens after the logger has printed it.
        builder.addNetworkInterceptor(new UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(application)));
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        builder.addNetworkInterceptor(environmentInterceptor);

        return builder.build();
    }

    /**
     * Unscoped, so each injection gets a fresh Builder and one caller's settings never carry over
     * to another.
     */
    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    private static void logHttpMessage(String message) {
        logHttpMessageBody(message);
    }
}
