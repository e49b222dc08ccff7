/*
 * Carries one audio news item (title, audio URL, two date strings and a listened flag) as a
 * mutable Model. It is built either by the five-argument constructor or by the nested fluent
 * builder. The dates are kept as plain strings, so no parsing or format check happens here.
 * userHasListened is a boxed Boolean, so besides true and false it can be null when it was never
 * set. Code that unboxes it to a boolean throws NullPointerException in that case.
 */
package pl.lordator.android.lib.domain.onet.model;

import pl.lordator.android.lib.baseui.model.Model;

public class NewsOfTheDay extends Model {
    private String title;
    private String audioUrl;
    private String dateCreated;
    private String datePublished;
    /**
     * Stays null when the builder's userHasListened(...) is never called, so compare with
     * Boolean.TRUE.equals(...) instead of unboxing it directly.
     */
    private Boolean userHasListened;

    public NewsOfTheDay(String title, String audioUrl, String dateCreated, String datePublished, Boolean userHasListened) {
        this.title = title;
        this.audioUrl = audioUrl;
        this.dateCreated = dateCreated;
        this.datePublished = datePublished;
        this.userHasListened = userHasListened;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDatePublished() {
        return this.datePublished;
    }

    public String getTitle() {
        return this.title;
    }

    public Boolean getUserHasListened() {
        return this.userHasListened;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserHasListened(Boolean userHasListened) {
        this.userHasListened = userHasListened;
    }

    public static NewsOfTheDayBuilder builder() {
        return new NewsOfTheDayBuilder();
    }

    /**
     * Each field left unset is passed to the constructor as null. build() can be called more than
     * once, and each call returns a new NewsOfTheDay.
     */
    public static class NewsOfTheDayBuilder {
        private String title;
        private String audioUrl;
        private String dateCreated;
        private String datePublished;
        private Boolean userHasListened;

        public NewsOfTheDayBuilder audioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
            return this;
        }

        public NewsOfTheDay build() {
            // Argument order must match the constructor: title, audioUrl, dateCreated,
            // datePublished, userHasListened. Both date arguments are String, so swapping them
            // would compile without any error.
            return new NewsOfTheDay(this.title, this.audioUrl, this.dateCreated, this.datePublished, this.userHasListened);
        }

        public NewsOfTheDayBuilder dateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public NewsOfTheDayBuilder datePublished(String datePublished) {
            this.datePublished = datePublished;
            return this;
        }

        public NewsOfTheDayBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return "NewsOfTheDay.NewsOfTheDayBuilder(title=" + this.title + ", audioUrl=" + this.audioUrl + ", dateCreated=" + this.dateCreated + ", datePublished=" + this.datePublished + ", userHasListened=" + this.userHasListened + ")";
        }

        public NewsOfTheDayBuilder userHasListened(Boolean userHasListened) {
            this.userHasListened = userHasListened;
            return this;
        }
    }
}
