package pl.lordator.android.lib.article.presentation.view.component.tts;

/** The read-aloud button as the host's text-to-speech player drives it. */
public interface TextToSpeechButton {
    boolean isEnabled();

    boolean isPlaying();

    boolean isVisible();

    void setVoiceCommandAllowed(boolean allowed);

    void showDisabled();

    void showEnabled();

    void showPaused();

    void showPlaying();

    void showStopped();
}
