// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// Holds the callback class a player reports its events to.
package pl.lordator.player;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.message.PlayerMessage;
import pl.lordator.player.video.VideoItem;

public class BlockConsumer {

    /** Player events; every callback does nothing unless overridden. */
    public static class Listener {
        public void onPlayStarted() {
        }

        public void onPlayStopped() {
        }

        public void onPlayerCreated(PlayerConfig playerConfig) {
        }

        public void onVideoStarted(VideoItem video) {
        }

        public void onVideoStopped(VideoItem video) {
        }

        public void onVideoResumed(VideoItem video) {
        }

        public void onVideoPaused(VideoItem video) {
        }

        public void onVideoEnded(VideoItem video) {
        }

        public void onAudioToggled(boolean enabled) {
        }

        public void onFullScreenToggled(boolean enabled) {
        }

        public void showMessage(PlayerMessage playerMessage) {
        }
    }
}
