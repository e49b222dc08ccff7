/*
 * Loads an image from a Uri through Fresco and gives the view the loaded picture's aspect ratio.
 * setImageURI builds a high-priority ImageRequest, sized from a suggested size or from the view's
 * current size. It wraps the request in a controller whose listener sets the aspect ratio once the
 * final image arrives, then installs that controller. A suggested size affects decoding only if it
 * is set before setImageURI.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import pl.lordator.android.lib.toolkit.basic.L;

public class MatchDraweeView extends SimpleDraweeView {

    /**
     * Passed as the largest bitmap dimension in the ResizeOptions built from the view's own size.
     */
    public static final float MAX_BITMAP_SIZE = 8192f;
    @Nullable private ResizeOptions suggestedImageSize;

    public MatchDraweeView(final Context context) {
        super(context);
    }

    public MatchDraweeView(final Context context, final GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MatchDraweeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchDraweeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    private DraweeController createController(@NonNull final ImageRequest imageRequest) {

        // Retaining the image on failure keeps the current picture on screen when a later load
        // fails. Passing the current controller lets Fresco reuse it.
        return Fresco.newDraweeControllerBuilder().setControllerListener(createControllerListener())
                     .setImageRequest(imageRequest).setRetainImageOnFailure(true).setOldController(getController())
                     .build();
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(final String id, @Nullable final ImageInfo imageInfo,
                    @Nullable final Animatable animatable) {
                if (imageInfo != null) {
                    // The ratio is width over height; for example, a 1200 by 800 image gives 1.5.
                    final float aspectRatio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
                    setAspectRatio(aspectRatio);
                }
            }
        };
    }

    private ImageRequest createRequest(@NonNull final Uri imageUri) {
        L.flow("IMAGE_FLOW");
        return ImageRequestBuilder.newBuilderWithSource(imageUri).setRequestPriority(Priority.HIGH)
                                  .setResizeOptions(getResizeOptions()).build();
    }

    @Nullable
    private ResizeOptions getResizeOptions() {
        // A suggested size always wins. Otherwise the current size is used, but only once the view
        // is laid out with both sides positive. Returning null asks for no resizing.
        if (this.suggestedImageSize != null) {
            return this.suggestedImageSize;
        } else {
            if (this.getWidth() > 0 && this.getHeight() > 0) {
                return new ResizeOptions(this.getWidth(), this.getHeight(), MAX_BITMAP_SIZE);
            }
        }
        return null;
    }

    public void layoutSuggestedSize(@NonNull final ResizeOptions suggestedImageSize) {
        this.suggestedImageSize = suggestedImageSize;
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Layout params must already exist. The suggested size becomes the view's exact width and
        // height.
        layoutParams.width = this.suggestedImageSize.width;
        layoutParams.height = this.suggestedImageSize.height;
        setLayoutParams(layoutParams);
    }

    @Override
    public void setImageURI(final Uri uri, @Nullable final Object callerContext) {
        final ImageRequest imageRequest = createRequest(uri);
        this.setController(createController(imageRequest));
    }

    /**
     * Stores the size without touching the layout params. Null makes the next setImageURI fall
     * back to the view's own size.
     */
    public void setSuggestedImageSize(@Nullable final ResizeOptions suggestedImageSize) {
        this.suggestedImageSize = suggestedImageSize;
    }
}
