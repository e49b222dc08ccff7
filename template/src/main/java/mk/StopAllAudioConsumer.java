package mk;

import com.annimon.stream.function.Consumer;

import pl.lordator.player.PlayerView;

/**
 * What the list does to a player it takes out of play: pause it, release it, or drop its set-up
 * video.
 */
public enum StopAllAudioConsumer implements Consumer<PlayerView> {
    PAUSE_PLAYER {
        @Override
        public void accept(PlayerView playerView) {
            playerView.pause();
        }
    },
    RELEASE_PLAYER {
        @Override
        public void accept(PlayerView playerView) {
            playerView.release();
        }
    },
    UNINITIALIZE_PLAYER {
        @Override
        public void accept(PlayerView playerView) {
            playerView.uninitialize();
        }
    }
}
