/*
 * Holds an explanation made of a caption, a text and a media Blocks, the type of QuizData's
 * explanation field, with getters, setters and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import daldetix.newswidget.StringBuilderFactory;

import pl.lordator.lib.api.onet.moshi.MediaAdapter;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class Explanation {
    private String caption;

    /**
     * Only media carries the StringToNull annotation from MediaAdapter; caption and text carry
     * none. The getter and setter pass the value through unchanged.
     */
    @MediaAdapter.StringToNull
    private Blocks media;
    private String text;

    public String getCaption() {
        return this.caption;
    }

    public Blocks getMedia() {
        return this.media;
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

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints caption, text, then media.
        StringBuilder builder = StringBuilderFactory.create("Explanation(caption=");
        builder.append(getCaption());
        builder.append(", text=");
        builder.append(getText());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(")");
        return builder.toString();
    }
}
