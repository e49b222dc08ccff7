/*
 * Image block for an article, carrying a required articleId and main image plus optional metadata,
 * and a second original image that can replace the main one. getImage() makes that choice, and
 * getImageUrl(), getImageAspectRatio(), isImageInvalid() and toString() all read through it, so
 * one flag decides which image each of them sees. Instances come from builder(), and the
 * constructor copies every builder field and rejects a missing articleId or image. Booleans left
 * unset on the builder default to false, so the main image and the fixed ratio apply unless
 * enabled.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageBlockModel extends BlockModel implements Cloneable {

    @NonNull
    private final String articleId;

    @Nullable
    private final String imageId;

    @Nullable
    private final String author;

    @NonNull
    private final ImageModel image;

    @Nullable
    private final ImageModel originalImage;

    /**
     * Selects originalImage over image in getImage() only together with a non-null originalImage;
     * on its own it changes nothing.
     */
    private final boolean originalImageEnable;

    /**
     * When false, getImageAspectRatio() ignores the image dimensions and returns the fixed 16:9
     * ratio.
     */
    private final boolean dynamicImageAspectRatio;

    @Nullable
    private final String description;

    @Nullable
    private final String targetUrl;

    @Nullable
    private final String caption;

    @Nullable
    private String copyrightNote;

    /**
     * Both null checks run at build() time, since the builder setters store whatever they receive.
     * articleId is checked first, so when both values are missing the message names articleId.
     */
    public ImageBlockModel(ImageBlockModelBuilder<?, ?> b) {
        super(b);
        this.articleId = b.articleId;
        if (this.articleId == null) {
            throw new NullPointerException("articleId is marked non-null but is null");
        }
        this.imageId = b.imageId;
        this.author = b.author;
        this.image = b.image;
        if (this.image == null) {
            throw new NullPointerException("image is marked non-null but is null");
        }
        this.originalImage = b.originalImage;
        this.originalImageEnable = b.originalImageEnable;
        this.dynamicImageAspectRatio = b.dynamicImageAspectRatio;
        this.description = b.description;
        this.targetUrl = b.targetUrl;
        this.caption = b.caption;
        this.copyrightNote = b.copyrightNote;
    }

    public static ImageBlockModel.ImageBlockModelBuilder<?, ?> builder() {
        return new ImageBlockModel.ImageBlockModelBuilderImpl();
    }

    @NonNull
    public String getArticleId() {
        return this.articleId;
    }

    @Nullable
    public String getAuthor() {
        return this.author;
    }

    @Nullable
    public String getCaption() {
        return this.caption;
    }

    @Nullable
    public String getCopyrightNote() {
        return this.copyrightNote;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    /**
     * Returns originalImage only when the flag is on and that image exists. With the flag true and
     * originalImage null it falls back to image, and with the flag false it returns image even if
     * originalImage is set. Since the constructor rejects a null image, the result is never null.
     */
    @NonNull
    public ImageModel getImage() {
        if (this.originalImageEnable && this.originalImage != null) {
            return this.originalImage;
        }
        return this.image;
    }

    /**
     * The fixed branch divides int 16 by float 9F, so the division is done in float and gives
     * about 1.778, not the integer 1. The dynamic branch uses whichever image getImage() selects;
     * for example, 1200x900 gives about 1.333.
     */
    public float getImageAspectRatio() {
        return dynamicImageAspectRatio ? getImage().getAspectRatio() : 16 / 9F;
    }

    @Nullable
    public String getImageId() {
        return this.imageId;
    }

    /**
     * Follows getImage(), so with an enabled original image this is the original's URL, not the
     * main image's.
     */
    @NonNull
    public String getImageUrl() {
        return getImage().getUrl();
    }

    @Nullable
    public ImageModel getOriginalImage() {
        return this.originalImage;
    }

    @Nullable
    public String getTargetUrl() {
        return this.targetUrl;
    }

    /**
     * Fixed code for every image block, independent of builder input, unlike blocks whose type is
     * set on their builder.
     */
    @Override
    public int getType() {
        return 10;
    }

    public boolean isDynamicImageAspectRatio() {
        return this.dynamicImageAspectRatio;
    }

    /**
     * Invalid means the selected image's URL is empty, as reported by ImageModel.isInvalid().
     */
    public boolean isImageInvalid() {
        return getImage().isInvalid();
    }

    public boolean isOriginalImageEnable() {
        return this.originalImageEnable;
    }

    /**
     * The image= part prints getImage(), the selected image, so the main image field is not shown
     * when the original is in use.
     */
    public String toString() {
        return "ImageBlockModel(articleId=" + this.getArticleId() + ", imageId=" + this.getImageId() + ", author=" + this.getAuthor() + ", image=" + this.getImage() + ", originalImage=" + this.getOriginalImage() + ", originalImageEnable=" + this.isOriginalImageEnable() + ", dynamicImageAspectRatio=" + this.isDynamicImageAspectRatio() + ", description=" + this.getDescription() + ", targetUrl=" + this.getTargetUrl() + ", caption=" + this.getCaption() + ", copyrightNote=" + this.getCopyrightNote() + ")";
    }

    public abstract static class ImageBlockModelBuilder<C extends ImageBlockModel, B extends ImageBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String articleId;
        private String imageId;
        private String author;
        private ImageModel image;
        private ImageModel originalImage;
        private boolean originalImageEnable;
        private boolean dynamicImageAspectRatio;
        private String description;
        private String targetUrl;
        private String caption;
        private String copyrightNote;

        public B articleId(@NonNull final String articleId) {
            this.articleId = articleId;
            return self();
        }

        public B author(@Nullable final String author) {
            this.author = author;
            return self();
        }

        public B caption(@Nullable final String caption) {
            this.caption = caption;
            return self();
        }

        public B copyrightNote(@Nullable final String copyrightNote) {
            this.copyrightNote = copyrightNote;
            return self();
        }

        public B description(@Nullable final String description) {
            this.description = description;
            return self();
        }

        public B dynamicImageAspectRatio(final boolean dynamicImageAspectRatio) {
            this.dynamicImageAspectRatio = dynamicImageAspectRatio;
            return self();
        }

        public B image(@NonNull final ImageModel image) {
            this.image = image;
            return self();
        }

        public B imageId(@Nullable final String imageId) {
            this.imageId = imageId;
            return self();
        }

        public B originalImage(@Nullable final ImageModel originalImage) {
            this.originalImage = originalImage;
            return self();
        }

        public B originalImageEnable(final boolean originalImageEnable) {
            this.originalImageEnable = originalImageEnable;
            return self();
        }

        public B targetUrl(@Nullable final String targetUrl) {
            this.targetUrl = targetUrl;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "ImageBlockModel.ImageBlockModelBuilder(super=" + super.toString() + ", articleId=" + this.articleId + ", imageId=" + this.imageId + ", author=" + this.author + ", image=" + this.image + ", originalImage=" + this.originalImage + ", originalImageEnable=" + this.originalImageEnable + ", dynamicImageAspectRatio=" + this.dynamicImageAspectRatio + ", description=" + this.description + ", targetUrl=" + this.targetUrl + ", caption=" + this.caption + ", copyrightNote=" + this.copyrightNote + ")";
        }
    }

    public static final class ImageBlockModelBuilderImpl extends ImageBlockModel.ImageBlockModelBuilder<ImageBlockModel, ImageBlockModel.ImageBlockModelBuilderImpl> {
        private ImageBlockModelBuilderImpl() {
        }

        public ImageBlockModel.ImageBlockModelBuilderImpl self() {
            return this;
        }

        public ImageBlockModel build() {
            return new ImageBlockModel(this);
        }
    }
}
