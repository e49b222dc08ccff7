// Stand-in for media3's AnalyticsListener (androidx.media3:media3-exoplayer, not served here), as
// JW Player hands it playing and playback state changes: the callbacks the news app overrides.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {

    final class EventTime {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }
}
