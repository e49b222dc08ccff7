/*
 * Provides one OkHttpClient with default settings per component; the open class and method allow
 * overriding.
 */
package pl.lordator.android.lib.pdfshelf.ioc

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal open class NetworkModule {

    @Provides
    @Singleton
    open fun providesOkHttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .build()
        return okHttpClient
    }
}
