/*
 * Groups one quiz entry: a text, a media Blocks, an Explanation and a list of answer choices. Each
 * choice is an Answer from this package, which may carry a Result; accessors pass values through
 * with no checks.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class QuizData {
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list also appear through getAnswers.
     */
    private List<Answer> answers;
    private Explanation explanation;
    private Blocks media;
    private String text;

    public List<Answer> getAnswers() {
        return this.answers;
    }

    public Explanation getExplanation() {
        return this.explanation;
    }

    public Blocks getMedia() {
        return this.media;
    }

    public String getText() {
        return this.text;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setExplanation(Explanation explanation) {
        this.explanation = explanation;
    }

    public void setMedia(Blocks media) {
        this.media = media;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints text, explanation, answers, then media; the nested Explanation and media use
        // their own toString.
        StringBuilder builder = StringBuilderFactory.create("QuizData(text=");
        builder.append(getText());
        builder.append(", explanation=");
        builder.append(getExplanation());
        builder.append(", answers=");
        builder.append(getAnswers());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(")");
        return builder.toString();
    }
}
