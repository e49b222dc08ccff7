/*
 * A horizontal, end-aligned row that inflates a play button and a caption, then forwards every
 * TextToSpeechButton state query and display command to the play button. Queries answer false and
 * commands do nothing when the layout supplies no play button, so callers need no null checks. The
 * caption only shows whether voice commands are allowed, and release() is passed on to the button
 * for its cleanup.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class TextToSpeechView
        extends LinearLayout
        implements TextToSpeechButton {

    @Nullable
    private PlayButton playButton;
    @NonNull
    private final TextView textView;

    /**
     * The shorter constructors chain down to the three-argument one, so all setup happens there.
     */
    public TextToSpeechView(Context context) {
        this(context, null);
    }

    public TextToSpeechView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextToSpeechView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Inflating with this as root attaches the layout's children to this row, which lets the
        // findViewById calls below find them.
        inflate(context, R.layout.view_article_tts, this);
        // May be null if the inflated layout has no view with this id, which is why every
        // forwarding method guards it.
        playButton = findViewById(R.id.article_tts_play_button);
        textView = findViewById(R.id.article_tts_play_button_text);
    }

    @Override
    public boolean isEnabled() {

        // A missing play button reports as disabled, and the two queries below report it as not
        // playing and not visible.
        return playButton != null && playButton.isEnabled();
    }

    @Override
    public boolean isPlaying() {

        return playButton != null && playButton.isPlaying();
    }

    @Override
    public boolean isVisible() {

        return playButton != null && playButton.isVisible();
    }

    public void release() {

        if (playButton != null) {
            playButton.release();
        }
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {

        // The not-allowed text is set first and replaced only when allowed is true, so the caption
        // always ends as one of the two strings.
        textView.setText(R.string.article_text_to_speech_voice_not_allowed);
        if (allowed) {
            textView.setText(R.string.article_text_to_speech_voice_allowed);
        }
    }

    @Override
    public void showDisabled() {

        if (playButton != null) {
            playButton.showDisabled();
        }
    }

    @Override
    public void showEnabled() {

        if (playButton != null) {
            playButton.showEnabled();
        }
    }

    @Override
    public void showPaused() {

        if (playButton != null) {
            playButton.showPaused();
        }
    }

    @Override
    public void showPlaying() {

        if (playButton != null) {
            playButton.showPlaying();
        }
    }

    @Override
    public void showStopped() {

        if (playButton != null) {
            playButton.showStopped();
        }
    }
}
