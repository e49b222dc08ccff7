package pl.lordator.android.lib.article.presentation.view.component.player;

import android.view.View;

import androidx.annotation.NonNull;

/** A video in the article (header or block) that the autoplay rules can start and stop. */
public interface VideoPlayerView {
    View getView();

    boolean isInitialized();

    /** The header video: it starts even when it is not on screen. */
    boolean isMainVideo();

    void play();

    void pause();

    void startAudio(@NonNull String id);

    void pauseAudio(@NonNull String id);

    void stopAudio();
}
