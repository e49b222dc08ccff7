// Stand-in for media3's PlaybackException (androidx.media3:media3-common, not served here): the
// error JW Player's stand-in reports to its analytics listener.
package androidx.media3.common;

public class PlaybackException extends Exception {

    public PlaybackException(String message) {
        super(message);
    }
}
