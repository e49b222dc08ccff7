// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.fidget.player.video;

/** A video stream format the player can ask for. */
public enum VideoFormat {
    MP4,
    HLS,
    DASH
}
