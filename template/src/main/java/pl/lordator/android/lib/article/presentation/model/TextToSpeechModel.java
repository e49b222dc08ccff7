/*
 * Collects an article's text as a list of paragraphs, together with its id, title, image and audio
 * URLs and a flag for showing the text-to-speech view, which starts true. Paragraphs are appended
 * through addParagraph. They are read back in insertion order by iterating the model or through
 * getParagraphs.
 */
package pl.lordator.android.lib.article.presentation.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextToSpeechModel implements Model, Iterable<String>  {

    private String articleId;

    private String imageUrl;

    private String audioUrl;

    private String title;

    @NonNull
    private final List<String> paragraphs = new ArrayList<>();

    private boolean showTextToSpeechView = true;

    /**
     * Skips null and zero-length strings, since TextUtils.isEmpty is true for both. A string of
     * spaces is still added.
     */
    public void addParagraph(String paragraph) {
        if (!TextUtils.isEmpty(paragraph))
            paragraphs.add(paragraph);
    }

    public String getArticleId() {
        return articleId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the backing list itself, so additions made through it skip the emptiness check in
     * addParagraph.
     */
    @NonNull
    public List<String> getParagraphs() {
        return paragraphs;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTextToSpeechView() {
        return showTextToSpeechView;
    }

    @NonNull
    @Override
    public Iterator<String> iterator() {
        return this.paragraphs.iterator();
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowTextToSpeechView(boolean showTextToSpeechView) {
        this.showTextToSpeechView = showTextToSpeechView;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
