// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// Holds the callback class a player reports its events to.
package pl.lordator.player;

public class BlockConsumer {

    /** Player events; every callback does nothing unless overridden. */
    public static class Listener {
        public void onPlayStarted() {
        }

        public void onPlayStopped() {
        }
    }
}
