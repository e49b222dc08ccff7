package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.NonNull;

/** Lets the host's audio player drive the Listen buttons of the article's videos. */
public interface AudioFromVideoManager {
    void startAudio(@NonNull String id);

    void pauseAudio(@NonNull String id);

    void stopAllAudio();
}
