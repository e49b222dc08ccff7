/*
 * Sets up the Fresco image library for the app and wires its image pipeline to the injected
 * OkHttpClient, so image downloads go through that client. initialize builds a disk cache config,
 * adds it to the pipeline config, and only then calls Fresco.initialize.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.cache.disk.DiskCacheConfig;

import javax.inject.Inject;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

import com.facebook.drawee.backends.pipeline.Fresco;

public class FrescoConfigurationController implements ConfigurationController {
  private static final int MAX_DISC_CACHE_SIZE_MB = 40;

  @NonNull
  private final Application application;

  @NonNull
  private final OkHttpClient okHttpClient;

  @Inject
  public FrescoConfigurationController(@NonNull Application application, @NonNull OkHttpClient okHttpClient) {
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  @Override
  public void initialize() {
    // 41943040 bytes is 40 × 1024 × 1024, the same 40 MB given by MAX_DISC_CACHE_SIZE_MB.
    DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this.application).setMaxCacheSize(41943040L).build();
    // RGB_565 uses two bytes per pixel instead of four and has no alpha, so transparency is lost.
    // Downsampling and network resize/rotate let large images decode at a smaller size.
    ImagePipelineConfig imagePipelineConfig = com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory.newBuilder(this.application, this.okHttpClient).setDownsampleEnabled(true).setBitmapsConfig(Bitmap.Config.RGB_565).setResizeAndRotateEnabledForNetwork(true).setMainDiskCacheConfig(diskCacheConfig).build();
    Fresco.initialize(this.application, imagePipelineConfig);
  }
}
