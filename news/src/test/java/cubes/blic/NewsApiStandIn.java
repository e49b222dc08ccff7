package cubes.blic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.GsonBuilder;

import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.NewsApi;
import cubes.blic.data.source.remote.networking.NewsApiConfig;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.newsapi.NewsApiServer;

/**
 * Test support: starts the stand-in news API on a free port, points the app's base-URL setting
 * at it, and runs the main looper until an answer has arrived.
 */
public final class NewsApiStandIn {

    private NewsApiStandIn() {
    }

    public static NewsApiServer start() throws IOException {
        NewsApiServer server = NewsApiServer.start(0);
        System.setProperty(NewsApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** A RemoteDataSource over the Retrofit client the app builds, at the configured base URL. */
    public static RemoteDataSource remoteDataSource() {
        return new RemoteDataSource(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .baseUrl(NewsApiConfig.getBaseUrl())
                .build()
                .create(NewsApi.class));
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
