/*
 * Keeps text-to-speech buttons keyed by UUID; the class itself never removes an entry, so each
 * caller must call remove or clear.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;

/**
 * The text-to-speech buttons of the article pages now alive, by article id.
 */
public class AudioButtons {

    /**
     * A HashMap, so adding a UUID that is already present replaces the earlier button, and a null
     * UUID is accepted as a key.
     */
    private final Map<String, TextToSpeechButton> buttons = new HashMap<>();

    public void add(String uuid, TextToSpeechButton audioButton) {
        buttons.put(uuid, audioButton);
    }

    @Nullable
    public TextToSpeechButton get(String uuid) {
        // Returns null when no button was added under this UUID, or after it was removed.
        return buttons.get(uuid);
    }

    public void remove(String uuid) {
        buttons.remove(uuid);
    }

    public void clear() {
        buttons.clear();
    }
}
