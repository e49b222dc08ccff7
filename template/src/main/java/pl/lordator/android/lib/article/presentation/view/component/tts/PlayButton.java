package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The play/stop control of the read-aloud section. Enabled, playing and paused states show as the
 * view's enabled, activated and selected states, so a state list drawable can tell them apart.
 */
public class PlayButton extends AppCompatImageView implements TextToSpeechButton {

    private boolean playing;

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isVisible() {
        return isShown();
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        // the text beside the button tells this
    }

    @Override
    public void showDisabled() {
        setEnabled(false);
    }

    @Override
    public void showEnabled() {
        setEnabled(true);
    }

    @Override
    public void showPaused() {
        setPlaying(false, true);
    }

    @Override
    public void showPlaying() {
        setPlaying(true, false);
    }

    @Override
    public void showStopped() {
        setPlaying(false, false);
    }

    private void setPlaying(boolean playing, boolean paused) {
        this.playing = playing;
        setActivated(playing);
        setSelected(paused);
    }

    public void release() {
        setOnClickListener(null);
    }
}
