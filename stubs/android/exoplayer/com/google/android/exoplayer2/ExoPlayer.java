// Stand-in for ExoPlayer 2's ExoPlayer and its Builder (not served here). No audio is decoded or
// played: the built player runs a playback clock on the main looper instead. prepare() buffers and
// becomes ready with a fixed length (DURATION_MS); play() moves the position with the clock until
// the end, where it reports STATE_ENDED. A media item without an address fails with an error.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {

    long DURATION_MS = 60_000;

    final class Builder {

        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ClockPlayer();
        }
    }

    final class ClockPlayer implements ExoPlayer {

        /**
         * Callbacks always run on the main looper, whereas ExoPlayer uses the looper of the thread
         * that builds it when that thread has one.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final List<Listener> mListeners = new ArrayList<>();
        private final Runnable mEnd = this::onEnd;
        private MediaItem mMediaItem;
        private int mState = STATE_IDLE;
        private boolean mPlayWhenReady;
        private boolean mPlaying;
        private long mPositionMs;
        private long mPlayingSince;

        @Override
        public void addListener(Listener listener) {
            mListeners.add(listener);
        }

        @Override
        public void setMediaItem(MediaItem mediaItem) {
            mMediaItem = mediaItem;
            mPositionMs = 0;
        }

        @Override
        public void prepare() {
            if (mMediaItem == null || mMediaItem.uri == null || mMediaItem.uri.toString().isEmpty()) {
                mHandler.post(() -> {
                    for (Listener listener : new ArrayList<>(mListeners)) {
                        listener.onPlayerError(new PlaybackException("No media address"));
                    }
                });
                return;
            }
            setState(STATE_BUFFERING);
            mHandler.post(() -> {
                if (mState == STATE_BUFFERING) {
                    setState(STATE_READY);
                    updatePlaying();
                }
            });
        }

        @Override
        public int getPlaybackState() {
            return mState;
        }

        @Override
        public void play() {
            mPlayWhenReady = true;
            updatePlaying();
        }

        @Override
        public void pause() {
            mPlayWhenReady = false;
            updatePlaying();
        }

        @Override
        public boolean isPlaying() {
            return mPlaying;
        }

        @Override
        public void seekTo(long positionMs) {
            boolean wasPlaying = mPlaying;
            mPositionMs = Math.max(0, Math.min(positionMs, DURATION_MS));
            mPlayingSince = SystemClock.uptimeMillis();
            // Leaving the ended state goes straight to READY here, while ExoPlayer passes through
            // BUFFERING first.
            if (mState == STATE_ENDED && mPositionMs < DURATION_MS) {
                setState(STATE_READY);
            }
            mHandler.removeCallbacks(mEnd);
            if (wasPlaying) {
                mHandler.postDelayed(mEnd, DURATION_MS - mPositionMs);
            }
            updatePlaying();
        }

        /**
         * The volume is ignored, while ExoPlayer scales its audio output by it.
         */
        @Override
        public void setVolume(float volume) {
        }

        @Override
        public long getCurrentPosition() {
            if (!mPlaying) return mPositionMs;
            return Math.min(DURATION_MS, mPositionMs + SystemClock.uptimeMillis() - mPlayingSince);
        }

        @Override
        public long getDuration() {
            return mState == STATE_IDLE ? C.TIME_UNSET : DURATION_MS;
        }

        @Override
        public void release() {
            mHandler.removeCallbacksAndMessages(null);
            mPlaying = false;
            mState = STATE_IDLE;
            mListeners.clear();
        }

        private void onEnd() {
            mPositionMs = DURATION_MS;
            mPlayWhenReady = false;
            setPlaying(false);
            setState(STATE_ENDED);
        }

        private void updatePlaying() {
            setPlaying(mPlayWhenReady && mState == STATE_READY);
        }

        private void setPlaying(boolean playing) {
            if (playing == mPlaying) return;
            if (playing) {
                mPlayingSince = SystemClock.uptimeMillis();
                mHandler.postDelayed(mEnd, DURATION_MS - mPositionMs);
            } else {
                mPositionMs = getCurrentPosition();
                mHandler.removeCallbacks(mEnd);
            }
            mPlaying = playing;
            for (Listener listener : new ArrayList<>(mListeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }

        private void setState(int state) {
            mState = state;
            for (Listener listener : new ArrayList<>(mListeners)) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }
}
