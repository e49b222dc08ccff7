/*
 * Pairs a promotional title with a URL, both required to be non-null. Unlike the block classes it
 * does not extend Block, has no type code, and can be changed after creation through its setters.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PromoLink {

    @NonNull
    private String title;

    @NonNull
    private String url;

    public PromoLink(@NonNull String title, @NonNull String url) {
        Objects.requireNonNull(title, "title is marked non-null but is null");
        Objects.requireNonNull(url, "url is marked non-null but is null");
        this.title = title;
        this.url = url;
    }

    public static PromoLinkBuilder builder() {
        return new PromoLinkBuilder();
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Applies the same null check as the constructor, so a PromoLink keeps both fields non-null
     * for its whole life.
     */
    public void setTitle(@NonNull String title) {
        Objects.requireNonNull(title, "title is marked non-null but is null");
        this.title = title;
    }

    public void setUrl(@NonNull String url) {
        Objects.requireNonNull(url, "url is marked non-null but is null");
        this.url = url;
    }

    public static class PromoLinkBuilder {
        private String title;
        private String url;

        /**
         * Throws NullPointerException when title or url was not set on the builder; title is
         * checked first, so its message wins when both are missing.
         */
        public PromoLink build() {
            return new PromoLink(this.title, this.url);
        }

        public PromoLinkBuilder title(@NonNull String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return "PromoLink.PromoLinkBuilder(title=" + this.title + ", url=" + this.url + ")";
        }

        public PromoLinkBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }
    }
}
