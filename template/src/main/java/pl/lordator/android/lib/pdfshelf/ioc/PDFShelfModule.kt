/*
 * Builds the shelf's Dagger object graph from the Context and PDFShelfConfiguration passed to the
 * module's constructor. A Ktor client with JSON support feeds PDFShelfContentAPI, which the
 * repository wraps together with a page mapper, the application context and a cache; the view
 * model factory in turn takes that repository. Every provider except the factory's is @Singleton,
 * so each such object exists once per component.
 */
package pl.lordator.android.lib.pdfshelf.ioc

import android.content.Context
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import javax.inject.Singleton
import pl.lordator.android.lib.module.UserAgentInfo
import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI
import pl.lordator.android.lib.pdfshelf.domain.mapper.EditionMapper
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory

@Module
internal open class PDFShelfModule(
    val context: Context,
    val configuration: PDFShelfConfiguration
) {
    /**
     * Reads the constructor's configuration directly; it is the same object that
     * providesPDFShelfConfiguration binds.
     */
    @Provides
    @Singleton
    @JvmName("provideEditionMapper\$pdfshelf_release")
    internal fun provideEditionMapper() =
        EditionMapper(
            configuration = configuration
        )

    /**
     * The User-Agent header is built from the module's constructor context, not from the
     * application context that providesContext binds.
     */
    @Provides
    @Singleton
    @JvmName("providePdfShelfAPI\$pdfshelf_release")
    internal fun providePdfShelfAPI(
        httpClient: HttpClient,
        configuration: PDFShelfConfiguration
    ) =
        PDFShelfContentAPI(
            httpClient,
            UserAgentInfo.getInterceptorHeader(context),
            configuration
        )

    /**
     * No provider in this module supplies PageMapper or PDFShelfCache, so Dagger must obtain them
     * from an injectable constructor or another module. The Context parameter resolves to
     * providesContext's application context.
     */
    @Provides
    @Singleton
    @JvmName("providePdfShelfRepository\$pdfshelf_release")
    internal fun providePdfShelfRepository(
        pdfShelfContentAPI: PDFShelfContentAPI,
        pageMapper: PageMapper,
        context: Context,
        pdfShelfCache: PDFShelfCache
    ) =
        PDFShelfRepository(
            pdfShelfContentAPI,
            pageMapper,
            context,
            pdfShelfCache
        )

    /**
     * Unscoped: every injection builds a new factory, though all of them share the singleton
     * repository.
     */
    @Provides
    @JvmName("providePdfShieldFragmentController\$pdfshelf_release")
    internal fun providePdfShieldFragmentController(
        pdfShelfRepository: PDFShelfRepository
    ): PdfShelfFragmentViewModelFactory =
        PdfShelfFragmentViewModelFactory(
            pdfShelfRepository
        )

    /**
     * Application context lives as long as the process, so singletons holding it cannot keep an
     * Activity alive.
     */
    @Provides
    @Singleton
    fun providesContext(
    ): Context =
        context.applicationContext

    /**
     * API calls go through this Ktor client, separate from the OkHttp client used for images.
     */
    @Provides
    @Singleton
    fun providesHttpClient(
    ): HttpClient =
        HttpClient(Android) {
            // Response bodies are deserialized with Gson.
            install(JsonFeature) {
                serializer = GsonSerializer()
            }
        }

    /**
     * Returns the instance given at construction, so the mapper and the API share one
     * configuration.
     */
    @Provides
    @Singleton
    fun providesPDFShelfConfiguration(
    ): PDFShelfConfiguration =
        configuration
}
