/*
 * Receives text-to-speech taps, with the model and whether to play, and changes in whether the
 * control is visible.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;

public interface TextToSpeechCallback {
    void onTextToSpeechClicked(@NonNull TextToSpeechModel textToSpeechModel, boolean shouldPlay);

    void onTextToSpeechVisibilityChanged(boolean isVisible);
}
