package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import e2.a_2;

import javax.inject.Inject;

import n3.j_2;

import okhttp3.OkHttpClient;

import t2.c_2;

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
    // 41943040 bytes is 40 × 1024 × 1024, the 40 MB named by MAX_DISC_CACHE_SIZE_MB; change both
    // together.
    a_2 diskCacheConfig = a_2.newBuilder(this.application).setMaxCacheSize(41943040L).build();
    // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and has no alpha channel, so
    // transparency in decoded bitmaps is lost.
    j_2 imagePipelineConfig = j3.a_2.newBuilder(this.application, this.okHttpClient).setDownsampleEnabled(true).setBitmapsConfig(Bitmap.Config.RGB_565).setResizeAndRotateEnabledForNetwork(true).setMainDiskCacheConfig(diskCacheConfig).build();
    c_2.initialize(this.application, imagePipelineConfig);
  }
}
