package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData;

/**
 * An article's audio as the player takes it: the audio address, the article title, the app name
 * as artist and the article image.
 */
public final class AudioPlayerDataMapper {

    private AudioPlayerDataMapper() {
    }

    @NonNull
    public static AudioPlayerRequestData map(@NonNull TextToSpeechModel model, @Nullable String appName) {
        return new AudioPlayerRequestData(model.getAudioUrl(), model.getTitle(), appName, model.getImageUrl());
    }
}
