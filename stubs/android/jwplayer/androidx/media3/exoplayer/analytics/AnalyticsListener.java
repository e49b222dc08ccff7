// Stand-in for media3's AnalyticsListener (androidx.media3:media3-exoplayer, not served here), as
// JW Player hands it playing changes and player errors: the callback the news app overrides, and
// the error callback the player reports to.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;

public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPlayerError(EventTime eventTime, PlaybackException error) {
    }
}
