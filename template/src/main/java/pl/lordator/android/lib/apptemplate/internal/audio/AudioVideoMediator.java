/*
 * Arbitrates between the audio player and video playback. Video may autoplay only when the audio
 * player is disabled or not visible, and a starting video stops the audio player. Both decisions
 * go through getAudioPlayer, which checks the configuration before touching the lazy holder, so a
 * disabled player is never requested.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import dagger.Lazy;

import com.annimon.stream.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

@Singleton
public class AudioVideoMediator {
    @Inject
    @NonNull
    public Lazy<AudioPlayerController> audioPlayerController;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public AudioVideoMediator() {
        //Default Constructor
    }

    @NonNull
    private Optional<AudioPlayerController> getAudioPlayer() {
        // ofNullable guards against the holder yielding null; an empty result is handled exactly
        // like a disabled player.
        return appConfiguration.isAudioPlayerEnabled() ? Optional.ofNullable(audioPlayerController.get()) : Optional.empty();
    }

    public boolean canVideoAutoPlay() {
        // Empty means there is no player, so autoplay is allowed (TRUE). Otherwise the player must
        // be hidden; for example, a visible player gives false.
        return getAudioPlayer().map(AudioVideoMediator::isPlayerHidden).orElse(Boolean.TRUE);
    }

    public void onPlayerStarted() {
        getAudioPlayer().ifPresent(AudioPlayerController::stop);
    }

    private static Boolean isPlayerHidden(AudioPlayerController player) {
        return !player.getVisible();
    }
}
