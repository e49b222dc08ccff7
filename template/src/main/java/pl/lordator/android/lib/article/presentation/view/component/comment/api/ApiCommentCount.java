/*
 * Fetches an article's comment count as an RxJava Observable through a Retrofit interface, at a
 * URL built from the article URL. Each call to getCommentsAmount builds a new OkHttp client,
 * Retrofit instance and Api proxy, so calls share no client or connection state. The client adds a
 * user-agent header and basic request logging. logHttpMessage is a separate hook that runs a log
 * message through decodeAndLog.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment.api;


import android.content.Context;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.apptemplate.ioc.module.LoggingModule;
import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.lib.module.UserAgentInterceptor;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Observable;

public class ApiCommentCount {

    private static final String OK_HTTP = "OkHTTP";
    private static final Charset UTF_8 = StandardCharsets.UTF_8;
    private static final String OK_HTTP_GET_PREFIX = "--> GET";

    /**
     * Appended unchanged to the article URL. The result is the URL the count request goes to.
     */
    public static final String COMMENT_COUNT_PATH = "?&platform=mobile_applications&type=comments_count";

    /**
     * The suffix is appended with no encoding or checks, so an article URL "a/1" becomes
     * "a/1?&platform=mobile_applications&type=comments_count".
     */
    private static String createUrl(final String articleUrl) {
        return articleUrl + COMMENT_COUNT_PATH;
    }

    private static Api getApi(final Context context) {
        return getRetrofit(context).create(Api.class);
    }

    /**
     * The RxJava call adapter defers the request, so nothing is sent until the returned Observable
     * is subscribed.
     */
    public static Observable<CommentsCount> getCommentsAmount(final String articleUrl, final Context context) {
        return getApi(context).getCommentsCount(createUrl(articleUrl));
    }

    /**
     * The user-agent interceptor is added before the logger, and network interceptors run in the
     * order they are added, so the BASIC log shows the request after the header is set.
     */
    private static OkHttpClient getHttpClient(final Context context) {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(LoggingModule.logger);
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context)));
        builder.addNetworkInterceptor(interceptor);
        return builder.build();
    }

    /**
     * Rebuilt on every call around a fresh client from getHttpClient. Response bodies are parsed
     * by Moshi with the Kotlin reflection adapter, and calls are returned as RxJava Observables.
     */
    private static Retrofit getRetrofit(final Context context) {
        return new Retrofit.Builder()
                .baseUrl("https://news.example/")
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
                        .addLast(new KotlinJsonAdapterFactory())
                        .build()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getHttpClient(context))
                .build();
    }

    // Decodes GET request lines (result unused) and touches the flow logger; decoding errors are swallowed.
    private static void decodeAndLog(final String message) {
        try {
            // Only non-empty lines that start with "--> GET" are decoded. A null or empty message
            // skips decoding and goes straight to the logger call.
            if (!TextUtils.isEmpty(message) && message.startsWith(OK_HTTP_GET_PREFIX)) {
                URLDecoder.decode(message, UTF_8.name());
            }
            // requireNonNull throws NullPointerException if L.flow returns null. That exception is
            // not in the catch list.
            Objects.requireNonNull(L.flow(OK_HTTP));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // URLDecoder throws IllegalArgumentException on malformed '%' escapes. The same logger
            // call then runs, so a bad escape never leaves this method as that exception.
            Objects.requireNonNull(L.flow(OK_HTTP));
        }
    }

    /**
     * Only delegates to decodeAndLog. A null message passes through without error, because
     * TextUtils.isEmpty treats null as empty.
     */
    public static void logHttpMessage(final String message) {
        decodeAndLog(message);
    }
}
