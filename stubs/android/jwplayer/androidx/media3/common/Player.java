// Stand-in for media3's Player (androidx.media3:media3-common, not served here): the playback
// state that JW Player's analytics listener reports when a video ends.
package androidx.media3.common;

public interface Player {

    int STATE_ENDED = 4;
}
