/*
 * A Fresco drawee view that loads an image from a URL string and notifies an optional callback
 * when loading finishes. setUrl builds a request at high priority, resized to the view's current
 * size and passed through a color-mask postprocessor. It then wraps the request in a controller
 * that reuses the previous one and installs it. The listener calls the onFinalImageSet() hook and
 * then the callback with the image info, or only the callback with null on failure. The ThumbView
 * side maps show and hide to visibility.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.cache.common.SimpleCacheKey;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.toolkit.basic.L;

import com.facebook.imagepipeline.image.ImageInfo;

import rx.functions.Action1;

import pl.lordator.player.thumb.ThumbView;

public class UrlDrawView extends GenericDraweeView implements ThumbView {
    /**
     * Null when no callback is set; the listener checks it on every event.
     */
    @Nullable
    private Action1<ImageInfo> onFinalImageSet;

    /**
     * Color mask drawn over the image. 0 if none specified.
     */
    private int colorMask = 0;

    /**
     * Inflates the view from XML.
     */
    public UrlDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In a layout editor preview the attributes are not read and the mask stays 0.
        if (isInEditMode()) {
            return;
        }
        // Only this constructor reads colorMask from XML; the others keep 0, meaning no mask.
        final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.UrlDrawView);
        if (arr != null) {
            colorMask = arr.getColor(R.styleable.UrlDrawView_colorMask, 0);
            arr.recycle();
        }
    }

    public UrlDrawView(Context context) {
        super(context);
    }

    public UrlDrawView(Context context, com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public UrlDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UrlDrawView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    private ImageRequest createRequest(@Nullable String url) {
        L.flow("IMAGE_FLOW");
        // The postprocessor is attached even with no mask; it then copies the bitmap and marks it
        // as having alpha.
        return ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setRequestPriority(Priority.HIGH)
                .setPostprocessor(getColorMaskPostprocessor())
                .setResizeOptions(getResizeOptions())
                .build();
    }

    @NonNull
    private com.facebook.imagepipeline.request.BasePostprocessor getColorMaskPostprocessor() {
        return new com.facebook.imagepipeline.request.BasePostprocessor() {

            @Override
            public String getName() {
                return this.getClass().getSimpleName();
            }

            @Override
            public com.facebook.cache.common.CacheKey getPostprocessorCacheKey() {
                // Puts the mask in the cache key so images with different masks are cached
                // separately; mask 0xFF000000 gives "color=-16777216".
                return new SimpleCacheKey("color=" + colorMask);
            }

            @Override
            public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
                // The base class copies the source into destBitmap; the mask drawing below goes on
                // top of that copy.
                super.process(destBitmap, sourceBitmap);
                destBitmap.setHasAlpha(true);
                if (hasColorMask()) {
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // Each drawn pixel is the mask color composited over the source pixel. A 50%
                    // black mask halves every channel of opaque pixels.
                    paint.setColorFilter(new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_OVER));
                    Canvas canvas = new Canvas(destBitmap);
                    canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                }
            }

        };
    }

    /**
     * Empty hook for subclasses, called on the main image's final set before the external
     * callback.
     */
    public void onFinalImageSet() {
    }

    @Nullable
    private ResizeOptions getResizeOptions() {
        // Before layout, width or height is 0, so no resize hint is sent. A 200x100 view asks the
        // pipeline to resize to 200x100.
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            return new ResizeOptions(width, height);
        } else {
            return null;
        }
    }

    private boolean hasColorMask() {
        return colorMask != 0;
    }

    public com.facebook.drawee.interfaces.DraweeController createController(ImageRequest request) {
        // Reusing the old controller lets Fresco recycle it. Retaining on failure keeps the last
        // available image showing when a load fails.
        return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setRetainImageOnFailure(true)
                .setOldController(getController())
                .setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        if (onFinalImageSet != null) {
                            // Callers must handle null, which signals a failed load.
                            onFinalImageSet.call(null);
                        }
                    }

                    @Override
                    public void onFinalImageSet(String id, final @Nullable ImageInfo imageInfo,
                                                @Nullable Animatable animatable) {
                        // The subclass hook runs before the external callback, so the callback
                        // sees any drawable it has set.
                        UrlDrawView.this.onFinalImageSet();
                        if (onFinalImageSet != null) {
                            onFinalImageSet.call(imageInfo);
                        }
                    }
                })
                .build();
    }

    public int getColorMask() {
        return colorMask;
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Takes effect for images processed after the change; the current image is not reloaded until
     * setUrl is called again.
     */
    public void setColorMask(int colorMask) {
        this.colorMask = colorMask;
    }

    @Override
    public void setImageUrl(String url) {
        this.setUrl(url);
    }

    public void setOnFinalImageSet(@Nullable Action1<ImageInfo> onFinalImageSet) {
        this.onFinalImageSet = onFinalImageSet;
    }

    public void setUrl(@Nullable String url) {
        // A null or empty URL installs a controller with no request, so nothing is loaded.
        setController(createController(TextUtils.isEmpty(url) ? null : createRequest(url)));
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Empty: clear() and release() leave the current controller and image in place.
     */
    @Override
    public void clear() {

    }

    @Override
    public void release() {

    }

    @Override
    public View getView() {
        return this;
    }
}
