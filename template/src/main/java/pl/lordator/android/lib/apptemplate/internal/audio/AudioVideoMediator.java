package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import dagger.Lazy;

import h0.h_2;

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
    private h_2<AudioPlayerController> getAudioPlayer() {
        // When the audio player is disabled in configuration, the Lazy is never resolved, so no
        // controller is created.
        return appConfiguration.isAudioPlayerEnabled() ? h_2.ofNullable(audioPlayerController.get()) : h_2.empty();
    }

    public boolean canVideoAutoPlay() {
        // Video may auto-play only while the audio player is hidden. With no audio player, the
        // TRUE fallback allows it.
        return getAudioPlayer().map(AudioVideoMediator::isPlayerHidden).orElse(Boolean.TRUE);
    }

    public void onPlayerStarted() {
        getAudioPlayer().ifPresent(AudioPlayerController::stop);
    }

    private static Boolean isPlayerHidden(AudioPlayerController player) {
        return !player.getVisible();
    }
}
