// Stand-in for ExoPlayer 2's Player interface (com.google.android.exoplayer2, not served here):
// the playback states, the listener and the controls the news app's audio player calls.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    int getPlaybackState();

    void play();

    void pause();

    boolean isPlaying();

    void seekTo(long positionMs);

    void setVolume(float volume);

    long getCurrentPosition();

    long getDuration();

    void release();
}
