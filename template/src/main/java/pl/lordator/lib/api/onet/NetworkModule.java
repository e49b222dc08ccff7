package pl.lordator.lib.api.onet;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The network objects of the Onet API: a client, a Retrofit builder and the API's configuration.
 */
@dagger.Module
public class NetworkModule {

    @Provides
    public OkHttpClient providesOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    public OnetApiConfig providesOnetApiConfig() {
        return new OnetApiConfig();
    }

    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }
}
