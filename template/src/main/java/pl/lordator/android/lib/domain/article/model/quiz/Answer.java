/*
 * Holds one possible quiz outcome: a caption, text, a media Block, a Range and a uuid, all fixed
 * at construction since no setters exist. Choice links to an Answer by comparing its bucket with
 * getUuid(), and Quiz.getAnswerByPoint picks one by testing its Range, skipping answers whose
 * Range is null. Instances come from the constructor or from AnswerBuilder.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

public class Answer extends Model {

    private String caption;
    private String text;
    private Block media;

    /**
     * May be null; Quiz.getAnswerByPoint then never returns this answer, while bucket matching
     * through the uuid still works.
     */
    private Range range;
    /**
     * Key that Choice.bucketMatches compares with a choice's bucket; TextUtils.equals treats two
     * nulls as equal.
     */
    private String uuid;

    public Answer(String caption, String text, Block media, Range range, String uuid) {
        this.caption = caption;
        this.text = text;
        this.media = media;
        this.range = range;
        this.uuid = uuid;
    }

    public static AnswerBuilder builder() {
        return new AnswerBuilder();
    }

    public String getCaption() {
        return this.caption;
    }

    public Block getMedia() {
        return this.media;
    }

    public Range getRange() {
        return this.range;
    }

    public String getText() {
        return this.text;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Answer(caption=").append(getCaption()).append(", text=").append(getText())
                .append(", media=").append(getMedia()).append(", range=").append(getRange()).append(", uuid=")
                .append(getUuid()).append(")").toString();
    }

    /**
     * Collects fields through chained setters in any order; nothing is validated, so any field
     * left unset is passed as null to the Answer constructor.
     */
    public static class AnswerBuilder {
        private String caption;
        private String text;
        private Block media;
        private Range range;
        private String uuid;

        /**
         * Package-private, so code outside this package must start from Answer.builder().
         */
        AnswerBuilder() {
        }

        public Answer build() {
            return new Answer(this.caption, this.text, this.media, this.range, this.uuid);
        }

        public Answer.AnswerBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        public Answer.AnswerBuilder media(final Block media) {
            this.media = media;
            return this;
        }

        public Answer.AnswerBuilder range(final Range range) {
            this.range = range;
            return this;
        }

        public Answer.AnswerBuilder text(final String text) {
            this.text = text;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Answer.AnswerBuilder(caption=").append(caption)
                    .append(", text=").append(text).append(", media=").append(media).append(", range=")
                    .append(range).append(", uuid=").append(uuid).append(")").toString();
        }

        public Answer.AnswerBuilder uuid(final String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
