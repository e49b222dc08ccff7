/*
 * Immutable gallery header describing a displayed image and its original: the URL and pixel
 * dimensions of each, the gallery size, and an optional gallery id, caption and content source.
 * Every field is final, so the required-args constructor and the builder take all ten values in
 * declaration order.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@Builder
@RequiredArgsConstructor
@ToString
public class GalleryHeader extends Header {

    @NonNull
    @Getter
    private final String imageUrl;
    @NonNull
    @Getter
    private final String originalImageUrl;
    @Getter
    private final int size;
    @Nullable
    @Getter
    private final String galleryId;
    @Nullable
    @Getter
    private final String imageCaption;
    @Nullable
    @Getter
    private final String imageContentSource;
    @Getter
    private final int imageWidth;
    @Getter
    private final int imageHeight;
    @Getter
    private final int originalImageWidth;
    @Getter
    private final int originalImageHeight;

    @Override
    @Type
    public int getType() {
        return Type.GALLERY;
    }
}
