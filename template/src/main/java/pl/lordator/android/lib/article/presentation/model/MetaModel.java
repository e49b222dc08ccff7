/*
 * Holds an article's metadata for presentation: date, logo, author and image-author strings,
 * content sources, tags, category id and name, comment count, popularity and flags. Every field
 * can be changed through a setter. Instances come from the twelve-argument constructor or from
 * MetaModelBuilder, whose build() forwards its fields to that constructor. No value is checked or
 * copied, so the tags list and the flags object are shared with whoever passed them in.
 */
package pl.lordator.android.lib.article.presentation.model;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Tag;

public class MetaModel implements Model {

    private String date;
    private String logoUrl;
    private String authors;
    private String imageAuthor;
    private String contentSources;
    private List<Tag> tags;
    private String categoryId;
    private String categoryName;
    private int commentsCount;
    private int popularity;
    private String articleAuthorImageOcdn;
    private Flags flags;

    /**
     * Stores each argument as given, with no null checks. The tags list is kept by reference, so
     * later changes to the caller's list show through getTags(). Many parameters are adjacent
     * Strings, so a swapped argument still compiles, and build() below must keep this exact order.
     */
    public MetaModel(String date, String logoUrl, String authors, String imageAuthor, String contentSources, List<Tag> tags, String categoryId, String categoryName, int commentsCount, int popularity, String articleAuthorImageOcdn, Flags flags) {
        this.date = date;
        this.logoUrl = logoUrl;
        this.authors = authors;
        this.imageAuthor = imageAuthor;
        this.contentSources = contentSources;
        this.tags = tags;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.commentsCount = commentsCount;
        this.popularity = popularity;
        this.articleAuthorImageOcdn = articleAuthorImageOcdn;
        this.flags = flags;
    }

    /**
     * Returns a fresh builder whose references start as null and whose commentsCount and
     * popularity start at 0. Any value left unset reaches the model in that state.
     */
    public static MetaModelBuilder builder() {
        return new MetaModelBuilder();
    }

    public String getArticleAuthorImageOcdn() {
        return articleAuthorImageOcdn;
    }

    public String getAuthors() {
        return authors;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getContentSources() {
        return contentSources;
    }

    public String getDate() {
        return date;
    }

    public Flags getFlags() {
        return flags;
    }

    public String getImageAuthor() {
        return imageAuthor;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getPopularity() {
        return popularity;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public void setArticleAuthorImageOcdn(String articleAuthorImageOcdn) {
        this.articleAuthorImageOcdn = articleAuthorImageOcdn;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setContentSources(String contentSources) {
        this.contentSources = contentSources;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public void setImageAuthor(String imageAuthor) {
        this.imageAuthor = imageAuthor;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Collects values through chainable setters, each returning this, so they can be called in any
     * order. Setting the same field twice keeps the last value. build() does not reset the
     * builder, so one builder can produce several models that share the same tags list and flags
     * instance.
     */
    public static class MetaModelBuilder {
        private String date;
        private String logoUrl;
        private String authors;
        private String imageAuthor;
        private String contentSources;
        private List<Tag> tags;
        private String categoryId;
        private String categoryName;
        private int commentsCount;
        private int popularity;
        private String articleAuthorImageOcdn;
        private Flags flags;

        public MetaModelBuilder articleAuthorImageOcdn(String articleAuthorImageOcdn) {
            this.articleAuthorImageOcdn = articleAuthorImageOcdn;
            return this;
        }

        public MetaModelBuilder authors(String authors) {
            this.authors = authors;
            return this;
        }

        /**
         * Passes fields by position in the constructor's order. A field added to MetaModel needs a
         * matching builder field, setter and argument here, or it stays at its default.
         */
        public MetaModel build() {
            return new MetaModel(date, logoUrl, authors, imageAuthor, contentSources, tags, categoryId, categoryName, commentsCount, popularity,
                    articleAuthorImageOcdn, flags);
        }

        public MetaModelBuilder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public MetaModelBuilder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public MetaModelBuilder commentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
            return this;
        }

        public MetaModelBuilder contentSources(String contentSources) {
            this.contentSources = contentSources;
            return this;
        }

        public MetaModelBuilder date(String date) {
            this.date = date;
            return this;
        }

        public MetaModelBuilder flags(Flags flags) {
            this.flags = flags;
            return this;
        }

        public MetaModelBuilder imageAuthor(String imageAuthor) {
            this.imageAuthor = imageAuthor;
            return this;
        }

        public MetaModelBuilder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public MetaModelBuilder popularity(int popularity) {
            this.popularity = popularity;
            return this;
        }

        public MetaModelBuilder tags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Lists every builder field for debugging, and string concatenation prints unset
         * references as "null". MetaModel itself keeps Object's toString.
         */
        public String toString() {
            return "MetaModel.MetaModelBuilder(date=" + this.date + ", logoUrl=" + this.logoUrl + ", authors=" + this.authors + ", imageAuthor=" + this.imageAuthor + ", contentSources=" + this.contentSources + ", tags=" + this.tags + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", commentsCount=" + this.commentsCount + ", popularity=" + this.popularity + ", articleAuthorImageOcdn=" + this.articleAuthorImageOcdn + ", flags=" + this.flags + ")";
        }
    }
}
