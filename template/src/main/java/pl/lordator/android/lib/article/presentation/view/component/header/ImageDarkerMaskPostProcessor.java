/*
 * Image-pipeline postprocessor that lets the base class copy the source bitmap and then draws the
 * source again through the article_image_mask colour filter. SRC_ATOP keeps each pixel's alpha, so
 * the colour lands only where the image has content. The cache key contains the colour value, so
 * results made with different mask colours are cached apart.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.cache.common.SimpleCacheKey;

import pl.lordator.android.lib.article.R;

public class ImageDarkerMaskPostProcessor extends com.facebook.imagepipeline.request.BasePostprocessor {

  private static final String COLOR_NAME = "color=";
  private int colorMask;

  public ImageDarkerMaskPostProcessor(@NonNull Context context) {
    colorMask = ContextCompat.getColor(context, R.color.article_image_mask);
  }

  @Override
  public String getName() {
    return getClass().getSimpleName();
  }

  @Override
  public com.facebook.cache.common.CacheKey getPostprocessorCacheKey() {
    // The key is "color=" followed by the colour int, so a change of mask colour never reuses an
    // old cached result.
    return new SimpleCacheKey(COLOR_NAME + colorMask);
  }

  @Override
  public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
    super.process(destBitmap, sourceBitmap);

    // A colour int of 0 is fully transparent, so the tint pass is skipped and the output is a
    // plain copy.
    if (colorMask != 0) {
      drawMask(destBitmap, sourceBitmap);
    }
  }

  private void drawMask(Bitmap destBitmap, Bitmap sourceBitmap) {
    Canvas canvas = new Canvas(destBitmap);
    Paint paint = new Paint();

    paint.setAntiAlias(true);
    paint.setColorFilter(new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_ATOP));
    canvas.drawBitmap(sourceBitmap, 0, 0, paint);
  }
}
