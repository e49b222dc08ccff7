/*
 * Binds the read-aloud section view to an article and to the host's TextToSpeechCallback. render
 * stores the model's text-to-speech data and shows or hides the section. A tap on the section or
 * its play button becomes a start or stop request for the host. Each time scrolling stops, the
 * section's on-screen state is reported, but only when it changed. The TextToSpeechButton methods
 * pass straight to the section view, so the host sets the button's look from the player's state.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

/**
 * The read-aloud section: shows the button when the article has text to read, hands play and stop
 * to the host, and tells it whether the button is on screen once scrolling stops.
 */
public class TextToSpeechRenderer implements SectionView<ArticleModel>, TextToSpeechButton,
        StopScrollingDetector.OnScrollStoppedListener {

    @Nullable
    private TextToSpeechCallback textToSpeechCallback;
    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @Nullable
    private NestedScrollView nestedScrollView;
    @Nullable
    private TextToSpeechView textToSpeechView;
    @Nullable
    private TextToSpeechModel textToSpeechModel;
    /**
     * The last visibility sent to the host. It is null until the first report, so the first scroll
     * stop always sends one.
     */
    @Nullable
    private Boolean lastVisible;

    public TextToSpeechRenderer(@Nullable TextToSpeechCallback textToSpeechCallback,
                                @NonNull ArticleConfiguration articleConfiguration) {
        this.textToSpeechCallback = textToSpeechCallback;
        this.articleConfiguration = articleConfiguration;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setTextToSpeechView(@Nullable TextToSpeechView textToSpeechView) {
        this.textToSpeechView = textToSpeechView;
    }

    @Override
    public void render(@NonNull ArticleModel model) {
        // The model is stored before the view check, so later calls see this article's data. A
        // null model makes onClicked and onScrollStopped ignore input until a render brings text
        // to read.
        textToSpeechModel = model.getTextToSpeech();
        if (textToSpeechView == null) {
            return;
        }
        if (textToSpeechModel == null) {
            textToSpeechView.setVisibility(View.GONE);
            return;
        }
        textToSpeechView.setVisibility(View.VISIBLE);
        // The section and its inner play button get the same handler, so a tap anywhere in the
        // section counts. Rendering again replaces the earlier listeners rather than adding more.
        textToSpeechView.setOnClickListener(v -> onClicked());
        View playButton = textToSpeechView.findViewById(pl.lordator.android.lib.article.R.id.article_tts_play_button);
        if (playButton != null) {
            playButton.setOnClickListener(v -> onClicked());
        }
    }

    private void onClicked() {
        // A disabled button swallows taps, so the host hears nothing while showDisabled is in
        // effect. Otherwise the request asks to start when the button is not playing and to stop
        // when it is.
        if (textToSpeechCallback == null || textToSpeechModel == null || !isEnabled()) {
            return;
        }
        // The host sets the icon from the player's state, so the button shows what the player does.
        textToSpeechCallback.onTextToSpeechClicked(textToSpeechModel, !isPlaying());
    }

    @Override
    public void onScrollStopped() {
        if (textToSpeechCallback == null || textToSpeechView == null || nestedScrollView == null
                || textToSpeechModel == null) {
            return;
        }
        Rect scrollBounds = new Rect();
        nestedScrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect fills the rect with the part of the section that is on screen and
        // returns whether any part is. For example, stopping with the button shown, shown again,
        // then scrolled off sends true once, then nothing, then false.
        boolean visible = textToSpeechView.getLocalVisibleRect(scrollBounds);
        if (lastVisible == null || lastVisible != visible) {
            lastVisible = visible;
            textToSpeechCallback.onTextToSpeechVisibilityChanged(visible);
        }
    }

    @Override
    public boolean isEnabled() {
        // With no section view, every query answers false and every show call below does nothing,
        // which is the state after destroy.
        return textToSpeechView != null && textToSpeechView.isEnabled();
    }

    @Override
    public boolean isPlaying() {
        return textToSpeechView != null && textToSpeechView.isPlaying();
    }

    @Override
    public boolean isVisible() {
        return textToSpeechView != null && textToSpeechView.isVisible();
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        if (textToSpeechView != null) {
            textToSpeechView.setVoiceCommandAllowed(allowed);
        }
    }

    @Override
    public void showDisabled() {
        if (textToSpeechView != null) {
            textToSpeechView.showDisabled();
        }
    }

    @Override
    public void showEnabled() {
        if (textToSpeechView != null) {
            textToSpeechView.showEnabled();
        }
    }

    @Override
    public void showPaused() {
        if (textToSpeechView != null) {
            textToSpeechView.showPaused();
        }
    }

    @Override
    public void showPlaying() {
        if (textToSpeechView != null) {
            textToSpeechView.showPlaying();
        }
    }

    @Override
    public void showStopped() {
        if (textToSpeechView != null) {
            textToSpeechView.showStopped();
        }
    }

    /**
     * These lifecycle calls have no section-specific work here and go to BlockViewHelper with this
     * renderer.
     */
    @Override
    public void updateInjections(@NonNull ArticleComponent articleComponent) {
        BlockViewHelper.updateInjections(this, articleComponent);
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void pause() {
        BlockViewHelper.pause(this);
    }

    @Override
    public void resume() {
        BlockViewHelper.resume(this);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        BlockViewHelper.saveState(this, outState);
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        BlockViewHelper.restoreState(this, savedInstanceState);
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
        // the button keeps its size
    }

    @Override
    public void destroy() {
        // release is called on the section view before the references are cleared. Afterwards
        // render, clicks and scroll stops all return early.
        if (textToSpeechView != null) {
            textToSpeechView.release();
        }
        textToSpeechView = null;
        nestedScrollView = null;
        textToSpeechCallback = null;
    }
}
