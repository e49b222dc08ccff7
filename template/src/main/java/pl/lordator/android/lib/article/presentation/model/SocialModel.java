/*
 * Carries the data for sharing an article: a required title and URL, an optional image and
 * description, and a flag for showing a comments button in the social bar. Instances come from the
 * constructor or from SocialModelBuilder, which leaves the null checks to build(). Only the
 * comments-button flag can change after construction.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import pl.lordator.android.lib.article.ArticleFragment;

public class SocialModel implements Model, ArticleFragment.ShareModel {

    @NonNull
    private final String title;
    @NonNull
    private final String url;
    @Nullable
    private final String image;
    @Nullable
    private final String description;
    /**
     * Public and non-final, so it can be changed directly or through the setter, unlike the four
     * final fields.
     */
    public boolean commentsButtonInSocialBarVisible;

    /**
     * Rejects a null title or url with a NullPointerException that carries the given message.
     * image and description may stay null.
     */
    public SocialModel(@NonNull String title, @NonNull String url, @Nullable String image, @Nullable String description, boolean commentsButtonInSocialBarVisible) {
        this.title = Objects.requireNonNull(title, "title is marked non-null but is null");
        this.url = Objects.requireNonNull(url, "url is marked non-null but is null");
        this.image = image;
        this.description = description;
        this.commentsButtonInSocialBarVisible = commentsButtonInSocialBarVisible;
    }

    public static SocialModelBuilder builder() {
        return new SocialModelBuilder();
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public String getImage() {
        return this.image;
    }

    @NonNull
    public String getTitle() {
        return this.title;
    }

    @NonNull
    public String getUrl() {
        return this.url;
    }

    public boolean isCommentsButtonInSocialBarVisible() {
        return commentsButtonInSocialBarVisible;
    }

    public void setCommentsButtonInSocialBarVisible(boolean commentsButtonInSocialBarVisible) {
        this.commentsButtonInSocialBarVisible = commentsButtonInSocialBarVisible;
    }

    /**
     * Reads through the getters, so a null image or description prints as "null".
     */
    public String toString() {
        return "SocialModel(title=" + this.getTitle() + ", url=" + this.getUrl() + ", image=" + this.getImage() + ", description=" + this.getDescription() + ", commentsButtonInSocialBarVisible=" + this.isCommentsButtonInSocialBarVisible() + ")";
    }

    public static class SocialModelBuilder {
        private String title;
        private String url;
        private String image;
        private String description;
        private boolean commentsButtonInSocialBarVisible;

        /**
         * A builder whose title() or url() was never called still holds null, so build() throws
         * NullPointerException from the constructor instead of creating a model. For example,
         * builder().title("T").build() fails on url.
         */
        public SocialModel build() {
            return new SocialModel(this.title, this.url, this.image, this.description, this.commentsButtonInSocialBarVisible);
        }

        public SocialModelBuilder commentsButtonInSocialBarVisible(boolean commentsButtonInSocialBarVisible) {
            this.commentsButtonInSocialBarVisible = commentsButtonInSocialBarVisible;
            return this;
        }

        public SocialModelBuilder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        public SocialModelBuilder image(@Nullable String image) {
            this.image = image;
            return this;
        }

        /**
         * Accepts null without checking; the check happens in build().
         */
        public SocialModelBuilder title(@NonNull String title) {
            this.title = title;
            return this;
        }

        public String toString() {
            return "SocialModel.SocialModelBuilder(title=" + this.title + ", url=" + this.url + ", image=" + this.image + ", description=" + this.description + ", commentsButtonInSocialBarVisible=" + this.commentsButtonInSocialBarVisible + ")";
        }

        public SocialModelBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }
    }
}
