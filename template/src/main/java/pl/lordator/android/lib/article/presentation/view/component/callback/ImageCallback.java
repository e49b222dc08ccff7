package pl.lordator.android.lib.article.presentation.view.component.callback;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

/** Taps on article images: a target link, or the gallery. */
public interface ImageCallback extends GalleryCallback {
    void openUrlFromImage(@NonNull String url);
}
