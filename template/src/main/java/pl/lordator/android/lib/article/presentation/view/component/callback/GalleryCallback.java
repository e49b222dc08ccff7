package pl.lordator.android.lib.article.presentation.view.component.callback;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

/** Opens the full-screen gallery at the given image. */
public interface GalleryCallback {
    void showGallery(@NonNull ImageView sharedView, @NonNull ImageBlockModel model);
}
