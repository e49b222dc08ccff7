/*
 * Models one quiz question: its text, the ordered list of Choices, an Explanation and a media
 * Block. The choices list is stored by reference, not copied, so the Choice objects in it are the
 * ones Quiz's builder later links to answers through updateAnswer; Quiz reads them via
 * getChoices(), treating a null list as empty.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

public class Question extends Model {

    private String text;
    /**
     * May be null; Quiz.choicesOfQuestion turns a null list into an empty stream, so such a
     * question simply contributes no choices.
     */
    private List<Choice> choices;

    private Explanation explanation;
    private Block media;

    public Question(final String text,
                    final List<Choice> choices,
                    final Explanation explanation,
                    final Block media) {
        this.text = text;
        this.choices = choices;
        this.explanation = explanation;
        this.media = media;
    }

    public static QuestionBuilder builder() {
        return new QuestionBuilder();
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this question and by
     * Quiz.
     */
    public List<Choice> getChoices() {
        return this.choices;
    }

    public Explanation getExplanation() {
        return this.explanation;
    }

    public Block getMedia() {
        return this.media;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Question(text=").append(getText()).append(", choices=")
                .append(getChoices()).append(", explanation=").append(getExplanation()).append(", media=")
                .append(getMedia()).append(")").toString();
    }

    /**
     * Each setter overwrites its field and returns the same builder, and unset fields reach the
     * Question as null.
     */
    public static class QuestionBuilder {
        private String text;
        private List<Choice> choices;
        private Explanation explanation;
        private Block media;

        /**
         * Package-private; external code starts from Question.builder().
         */
        QuestionBuilder() {
        }

        public Question build() {
            return new Question(this.text, this.choices, this.explanation, this.media);
        }

        public Question.QuestionBuilder choices(final List<Choice> choices) {
            this.choices = choices;
            return this;
        }

        public Question.QuestionBuilder explanation(final Explanation explanation) {
            this.explanation = explanation;
            return this;
        }

        public Question.QuestionBuilder media(final Block media) {
            this.media = media;
            return this;
        }

        public Question.QuestionBuilder text(final String text) {
            this.text = text;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Question.QuestionBuilder(text=").append(text).append(", choices=")
                    .append(choices).append(", explanation=").append(explanation).append(", media=").append(media)
                    .append(")").toString();
        }
    }
}
