/*
 * Configures Glide for the whole app with bounded memory and disk caches and with network loading
 * through the Dagger-provided OkHttpClient. Glide calls applyOptions and registerComponents while
 * it initializes. Because the client is injected inside registerComponents, Injector.component
 * must be assigned before Glide's first use. Manifest parsing is turned off, so only this module
 * configures Glide.
 */
package pl.lordator.android.lib.pdfshelf.network

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import pl.lordator.android.lib.pdfshelf.ioc.Injector

@Keep
class GlideModule : AppGlideModule() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder
            .setMemoryCache(LruResourceCache(MEMORY_CACHE_SIZE.toLong()))
            .setDiskCache(
                InternalCacheDiskCacheFactory(
                    context,
                    DISK_CACHE_SIZE.toLong()
                )
            )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Must run before replace below, which reads okHttpClient; otherwise the lateinit field
        // throws.
        Injector.component.inject(this)
        // Routes GlideUrl loads through the shared OkHttp client instead of Glide's default URL
        // loader.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(
                okHttpClient
            )
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    companion object {

        /**
         * Sizes are in bytes: memory 40 × 1,048,576 = 41,943,040 and disk 80 × 1,048,576 =
         * 83,886,080, both within Int range.
         */
        private const val MEGABYTE = 1024 * 1024

        const val MEMORY_CACHE_SIZE = 40 * MEGABYTE
        const val DISK_CACHE_SIZE = 80 * MEGABYTE
    }
}
