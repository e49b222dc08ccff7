/*
 * Dagger module that builds the OnetApi client as a chain. providesMoshi makes the Moshi instance,
 * and providesJsonRpcQueryMapper and providesJsonRpcFactory turn it into a JSON-RPC converter.
 * providesOnetRetrofit joins that converter with the builder, client and config under the name
 * OnetRetrofit, and providesOnetApi creates the interface from that Retrofit. None of the methods
 * is scoped, so each injection runs its part of the chain again.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.moshi.DataAdapter;
import pl.lordator.lib.api.onet.moshi.ExtDataAdapter;
import pl.lordator.lib.api.onet.moshi.MediaAdapter;
import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.moshi.QueryAdapter;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;
import pl.lordator.lib.api.onet.response.base.Query;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class OnetApiModule {

    @Provides
    public OnetApi providesOnetApi(@Named("OnetRetrofit") @NonNull Retrofit retrofit) {
        return retrofit.create(OnetApi.class);
    }

    /**
     * This OnetRetrofit qualifier must match the one on providesOnetApi's parameter, or Dagger
     * would look for an unqualified Retrofit instead.
     */
    @Provides
    @Named("OnetRetrofit")
    public Retrofit providesOnetRetrofit(
            @NonNull Retrofit.Builder retrofitBuilder,
            @NonNull OkHttpClient client,
            @NonNull OnetApiConfig config,
            @NonNull JsonRpcConverterFactory jsonRpcConverterFactory
    ) {
        // The Rx call adapter is what lets OnetApi methods return Observable. The base URL comes
        // from config.getUrl(), so a malformed url fails here in Retrofit's baseUrl.
        return retrofitBuilder
            .baseUrl(config.getUrl())
            .addConverterFactory(jsonRpcConverterFactory)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build();
    }

    @Provides
    public JsonRpcConverterFactory providesJsonRpcFactory(@NonNull Moshi moshi, @NonNull JsonRpcQueryMapper jsonRpcQueryMapper) {
        return JsonRpcConverterFactory.create(jsonRpcQueryMapper, MoshiConverterFactory.create(moshi));
    }

    @Provides
    public JsonRpcQueryMapper providesJsonRpcQueryMapper(@NonNull Moshi moshi) {
        return rpc -> moshi.adapter(JsonRpcRequestBody.class).toJson(rpc);
    }

    @Provides
    public Moshi providesMoshi() {
        QueryAdapter queryAdapter = new QueryAdapter();
        ExtDataAdapter extDataAdapter = new ExtDataAdapter();
        MediaAdapter mediaAdapter = new MediaAdapter();
        // Moshi consults adapters in the order they are added, so earlier entries win when two can
        // handle the same type.
        Moshi moshi = new Moshi.Builder()
                .add(DataAdapter.newFactory())
                .add(Query.class, queryAdapter)
                .add(new NestedChildrenAdapter())
                .add(new StringToBooleanAdapter())
                .add(mediaAdapter)
                .add(extDataAdapter)
                .build();
        // These adapters get the Moshi only after build, because the finished instance, which
        // includes them, does not exist before that point.
        extDataAdapter.setMoshi(moshi);
        queryAdapter.setMoshi(moshi);
        mediaAdapter.setMoshi(moshi);
        return moshi;
    }

}
