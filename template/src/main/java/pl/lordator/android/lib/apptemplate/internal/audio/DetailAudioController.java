/*
 * Keeps the text-to-speech buttons of article detail screens in step with a shared audio player.
 * Buttons are registered by key in AudioButtons. The visible article is tracked through
 * articleChanged or setVisibleArticleModel, and only that article's button is redrawn, either by
 * polling the player in updateAudioButtonIcon or from player events after
 * subscribeAudioButtonStateChange. A click plays the article's audio unless the same audio is
 * already showing, and records its uuid in the shared AudioPlayerActualDetailUuid. destroy must
 * come after subscribeAudioButtonStateChange, because it disposes the subscription without a null
 * check.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.data.onet.UuidExtractor;

public class DetailAudioController {

    @Inject
    @NonNull
    public Lazy<AudioPlayerController> audioPlayer;

    @Inject
    @NonNull
    public AudioButtons audioButtons;

    @Inject
    @NonNull
    public AudioComparator audioComparator;

    @Inject
    @NonNull
    public AppInfo appInfo;

    @NonNull
    @Inject
    public Observable<AudioPlayerDelegate> audioPlayerDelegateObservable;

    @NonNull
    @Inject
    public AudioPlayerActualDetailUuid actualDetailUuid;

    /**
     * Assigned by subscribeAudioButtonStateChange and disposed by destroy.
     */
    private Disposable audioPlayerSubscriber;

    /**
     * Null until articleChanged or setVisibleArticleModel runs; while it is null, neither update
     * method touches any button.
     */
    private ArticleModel visibleArticleModel;

    @Inject
    public DetailAudioController() {
    }

    private String getAppName() {
        return appInfo.getAppName();
    }

    @Nullable
    private TextToSpeechButton getAudioButton() {
        if (visibleArticleModel == null) {
            return null;
        }
        // The visible article's id is the key used to look up its button in audioButtons.
        return audioButtons.get(visibleArticleModel.getId());
    }

    private void playNewAudio(@NonNull TextToSpeechModel model) {
        // Playback starts first, then the uuid is stored. The uuid comes from the model's article
        // id through UuidExtractor, not from the key passed to addAudioButton.
        audioPlayer.get().play(AudioPlayerDataMapper.map(model, getAppName()));
        actualDetailUuid.setUuid(new UuidExtractor(model.getArticleId()).getArticleUuid());
    }

    public void addAudioButton(String uuid, TextToSpeechButton audioButton) {
        audioButtons.add(uuid, audioButton);
    }

    public void articleChanged(ArticleModel visibleArticleModel) {
        setVisibleArticleModel(visibleArticleModel);
        // Redraws at once so the new article's button shows the current player state without
        // waiting for the next player event.
        updateAudioButtonIcon();
    }

    public void audioButtonClicked(TextToSpeechModel model) {
        // Example: a visible player holding the same audio skips playback, while a hidden player
        // restarts it even for the same article.
        if (!this.audioPlayer.get().getVisible() || !audioComparator.isSame(model)) {
            playNewAudio(model);
        }
    }

    public void destroy() {
        audioPlayerSubscriber.dispose();
        audioButtons.clear();
    }

    public void removeAudioButton(String uuid) {
        audioButtons.remove(uuid);
    }

    public void setVisibleArticleModel(ArticleModel visibleArticleModel) {
        this.visibleArticleModel = visibleArticleModel;
    }


    public void stop() {
        audioPlayer.get().stop();
    }

    public void subscribeAudioButtonStateChange() {
        audioPlayerSubscriber = audioPlayerDelegateObservable.subscribe(this::updateAudioButtonIconFromState);
    }

    /**
     * Polls the player. A hidden or absent button is left as it is, and a disabled one shows
     * disabled. A button for audio other than the player's shows stopped. For the same audio, the
     * player's visibility and playing flags choose playing, paused or stopped.
     */
    public void updateAudioButtonIcon() {
        TextToSpeechButton audioButton = getAudioButton();
        if (audioButton == null) {
            return;
        } else if (audioButton.isVisible()) {
            if (!audioButton.isEnabled()) {
                audioButton.showDisabled();
            } else {
                if (!audioComparator.isSame(visibleArticleModel)) {
                    audioButton.showStopped();
                } else if (audioPlayer.get().getVisible()) {
                    if (audioPlayer.get().getPlaying()) {
                        audioButton.showPlaying();
                    } else {
                        audioButton.showPaused();
                    }
                } else {
                    audioButton.showStopped();
                }
            }
        }

    }

    /**
     * Follows the same decision order as updateAudioButtonIcon, but the event state replaces
     * polling and the button's own visibility is not checked. States not listed below leave the
     * icon unchanged.
     */
    private void updateAudioButtonIconFromState(AudioPlayerDelegate AudioPlayerDelegate) {
        TextToSpeechButton audioButton = getAudioButton();
        if (audioButton == null) {
            return;
        }

        if (!audioButton.isEnabled()) {
            audioButton.showDisabled();
        } else if (!audioComparator.isSame(visibleArticleModel)) {
            audioButton.showStopped();
        } else {
            switch (AudioPlayerDelegate.getState()) {
                case DID_START_AUDIO_PLAYBACK:
                case DID_RESUME_AUDIO_PLAYBACK:
                    audioButton.showPlaying();
                    break;
                case DID_STOP_AUDIO_PLAYBACK:
                case DID_FINISH_AUDIO_PLAYBACK:
                case DID_FAIL:
                    audioButton.showStopped();
                    break;
                case DID_PAUSE_AUDIO_PLAYBACK:
                    audioButton.showPaused();
                    break;
                default:
                    break;
            }
        }
    }
}
