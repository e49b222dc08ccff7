// Stand-in for JW Player 4.x's JWPlayer (not reached here). No video is decoded or shown: after
// setup the player runs a playback clock on the main looper over a fixed length (DURATION_S), and
// tells the analytics listener when playing starts and stops. Positions are in seconds.
package com.jwplayer.pub.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.jwplayer.pub.api.configuration.PlayerConfig;

public class JWPlayer {

    public static final double DURATION_S = 120;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEnd = () -> {
        mPositionS = DURATION_S;
        setPlaying(false);
    };
    private PlayerConfig mConfig;
    private AnalyticsListener mAnalyticsListener;
    private boolean mPlaying;
    private double mPositionS;
    private long mPlayingSince;

    public void setup(PlayerConfig config) {
        stop();
        mConfig = config;
        mPositionS = 0;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setAnalyticsListener(AnalyticsListener analyticsListener) {
        mAnalyticsListener = analyticsListener;
    }

    public void play() {
        if (mConfig == null) return;
        if (mPositionS >= DURATION_S) mPositionS = 0;
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void stop() {
        setPlaying(false);
        mPositionS = 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public double getPosition() {
        if (!mPlaying) return mPositionS;
        return Math.min(DURATION_S, mPositionS + (SystemClock.uptimeMillis() - mPlayingSince) / 1000.0);
    }

    public double getDuration() {
        return mConfig == null ? 0 : DURATION_S;
    }

    private void setPlaying(boolean playing) {
        if (playing == mPlaying) return;
        if (playing) {
            mPlayingSince = SystemClock.uptimeMillis();
            mHandler.postDelayed(mEnd, (long) ((DURATION_S - mPositionS) * 1000));
        } else {
            mPositionS = getPosition();
            mHandler.removeCallbacks(mEnd);
        }
        mPlaying = playing;
        if (mAnalyticsListener != null) {
            mAnalyticsListener.onIsPlayingChanged(new AnalyticsListener.EventTime(SystemClock.elapsedRealtime()), playing);
        }
    }
}
