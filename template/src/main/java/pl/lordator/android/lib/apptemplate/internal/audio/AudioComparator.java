/*
 * Checks whether the player currently holds an article's audio by mapping its text-to-speech model
 * to request data and asking the player controller to compare.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.Nullable;

import dagger.Lazy;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

/**
 * Tells whether the player holds the audio of a given article.
 */
public class AudioComparator {

    /**
     * A public Lazy that must be set before isSame gets a non-null model. The controller is only
     * resolved on the first get().
     */
    public Lazy<AudioPlayerController> player;

    public boolean isSame(@Nullable ArticleModel articleModel) {
        return articleModel != null && isSame(articleModel.getTextToSpeech());
    }

    public boolean isSame(@Nullable TextToSpeechModel model) {
        // Mapped with a null app name. A null model or a null article returns false without
        // touching the player.
        return model != null && player.get().isSameAudio(AudioPlayerDataMapper.map(model, null));
    }
}
