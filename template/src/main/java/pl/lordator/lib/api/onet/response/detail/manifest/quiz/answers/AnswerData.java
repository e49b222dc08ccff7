/*
 * Carries the content of one answer: caption and text strings, a media Blocks value and a Range,
 * with plain getters, setters and a toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class AnswerData {
    private String caption;
    /**
     * media has no annotation here, whereas Explanation marks its media field with
     * MediaAdapter.StringToNull.
     */
    private Blocks media;
    private Range range;
    private String text;

    public String getCaption() {
        return this.caption;
    }

    public Blocks getMedia() {
        return this.media;
    }

    public Range getRange() {
        return this.range;
    }

    public String getText() {
        return this.text;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setMedia(Blocks media) {
        this.media = media;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Fields print in the order caption, text, media, range; media and range print through
        // their own toString, and unset ones print as null.
        StringBuilder builder = StringBuilderFactory.create("AnswerData(caption=");
        builder.append(getCaption());
        builder.append(", text=");
        builder.append(getText());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(", range=");
        builder.append(getRange());
        builder.append(")");
        return builder.toString();
    }
}
