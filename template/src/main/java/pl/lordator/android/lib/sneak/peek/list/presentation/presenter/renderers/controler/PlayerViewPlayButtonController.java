/*
 * Connects the PlayButton inside a PlayerView to that player. A pause click pauses the player and
 * remembers that it did. A later play click resumes the player only if it is initialized;
 * otherwise it runs the onIntentionalClick action. init must be called to attach the listener, and
 * destroy drops both references.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler;

import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.player.PlayerView;
import pl.lordator.player.view.play.PlayButton;

import rx.functions.Action0;

public class PlayerViewPlayButtonController implements PlayButton.PlayButtonListener {

    private boolean pauseClicked = false;
    private PlayerView playerView;
    private Action0 onIntentionalClick;

    public PlayerViewPlayButtonController(@NonNull PlayerView playerView, @NonNull Action0 onIntentionalClick) {
        this.playerView = playerView;
        this.onIntentionalClick = onIntentionalClick;
    }

    public void destroy() {
        this.playerView = null;
        this.onIntentionalClick = null;
    }

    public void init() {
        // If the view with this id is missing or is not a PlayButton, no listener is set and no
        // clicks reach this controller.
        View playButtonView = playerView.findViewById(R.id.play_button);
        if (playButtonView instanceof PlayButton) {
            ((PlayButton) playButtonView).setOnPlayButtonListener(this);
        }
    }

    @Override
    public void onPauseClicked() {
        this.pauseClicked = true;
        this.playerView.pause();
    }

    @Override
    public void onPlayClicked() {
        // After a pause click on an initialized player, play resumes it and clears the flag. With
        // no earlier pause, or an uninitialized player, the action runs instead, and the flag
        // stays as it is.
        if (pauseClicked && playerView.isInitialized()) {
            pauseClicked = false;
            playerView.resume();
        } else {
            onIntentionalClick.call();
        }


    }
}
