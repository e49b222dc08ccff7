/*
 * Shows the gallery's image as the header. The constructor adds a full-width image view sized by
 * the header's aspect ratio. render loads the model's image URL and sets a tap that hands the
 * image view and the model to the gallery callback. The callback is read at tap time, so
 * setGalleryCallback may be called before or after render.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.GalleryCallback;

/** A header that opens the article's gallery: its first image; a tap opens the gallery there. */
public class GalleryHeaderView extends HeaderView<GalleryBlockModel> {

    @NonNull
    private final SimpleDraweeView draweeView;
    @Nullable
    private GalleryCallback galleryCallback;
    @Nullable
    private ArticleScrollView nestedScrollView;

    public GalleryHeaderView(Context context) {
        super(context);
        draweeView = new SimpleDraweeView(context);
        draweeView.setAspectRatio(getAspectRatio());
        addView(draweeView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGalleryCallback(@NonNull GalleryCallback galleryCallback) {
        this.galleryCallback = galleryCallback;
    }

    public void setNestedScrollView(@Nullable ArticleScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void render(@NonNull GalleryBlockModel model) {
        draweeView.setImageURI(model.getImageUrl());
        // Each render replaces the listener, so a tap always opens the most recently rendered
        // model.
        draweeView.setOnClickListener(v -> {
            if (galleryCallback != null) {
                galleryCallback.showGallery(draweeView, model);
            }
        });
    }

    @Override
    public void showEmpty() {
        setVisibility(GONE);
    }

    @Override
    public void destroy() {
        // Clearing the listener releases the lambda, which holds the last rendered model.
        draweeView.setOnClickListener(null);
        galleryCallback = null;
        nestedScrollView = null;
    }
}
