/*
 * Holds a question's explanation as caption, text and a media Block, set once through the
 * constructor or ExplanationBuilder and exposed only through getters; Question keeps one as its
 * explanation.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

public class Explanation extends Model {

    private String caption;
    private String text;
    private Block media;

    public Explanation(final String caption, final String text, final Block media) {
        this.caption = caption;
        this.text = text;
        this.media = media;
    }

    public static ExplanationBuilder builder() {
        return new ExplanationBuilder();
    }

    public String getCaption() {
        return this.caption;
    }

    public Block getMedia() {
        return this.media;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Explanation(caption=").append(getCaption()).append(", text=")
                .append(getText()).append(", media=").append(getMedia()).append(")").toString();
    }

    /**
     * Chained setters store values unchecked and may be called in any order or repeatedly, the
     * last call winning; unset fields reach the Explanation as null.
     */
    public static class ExplanationBuilder {
        private String caption;
        private String text;
        private Block media;

        /**
         * Package-private, so callers outside this package go through Explanation.builder().
         */
        ExplanationBuilder() {
        }

        /**
         * Each call creates a new Explanation from the current field values, so one builder can
         * produce several instances.
         */
        public Explanation build() {
            return new Explanation(this.caption, this.text, this.media);
        }

        public Explanation.ExplanationBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        public Explanation.ExplanationBuilder media(final Block media) {
            this.media = media;
            return this;
        }

        public Explanation.ExplanationBuilder text(final String text) {
            this.text = text;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Explanation.ExplanationBuilder(caption=").append(caption)
                    .append(", text=").append(text).append(", media=").append(media).append(")").toString();
        }
    }
}
