/*
 * Receives Listen button taps, with the button and its video, and whether the button is shown, as
 * AudioFromVideoViewHelper reports it after render.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;

public interface AudioFromVideoCallback {
    void onAudioFromVideoClicked(@NonNull ListenButton button, @NonNull VideoBlockModel video);

    void onAudioFromVideoVisibilityChanged(boolean visible);
}
