// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// The player's play/pause button: a click reports play or pause to its listener.
package pl.lordator.player.view.play;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class PlayButton extends AppCompatImageButton {

    private PlayButtonListener listener;
    private boolean playing;

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (playing) {
                listener.onPauseClicked();
            } else {
                listener.onPlayClicked();
            }
        });
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setOnPlayButtonListener(PlayButtonListener listener) {
        this.listener = listener;
    }

    public interface PlayButtonListener {
        void onPlayClicked();

        void onPauseClicked();
    }
}
