/*
 * Immutable single-image header with the URL and pixel dimensions of the displayed and original
 * image, plus an optional image id, caption and content source. All fields are final, so the
 * required-args constructor and the builder take all nine values in declaration order.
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
public class ImageHeader extends Header {

    @NonNull
    @Getter
    private final String imageUrl;
    @NonNull
    @Getter
    private final String originalImageUrl;
    @Nullable
    @Getter
    private final String imageId;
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
        return Type.IMAGE;
    }
}
