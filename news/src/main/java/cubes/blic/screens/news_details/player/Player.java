/*
 * Wraps an ExoPlayer for one audio URL and translates its callbacks into this class's listener
 * events: play state, formatted "mm:ss / mm:ss" progress, completion, errors, mute changes and
 * one-time percentage milestones. While audio plays, a main-thread Handler re-runs a progress tick
 * every 500 ms; ExoPlayer's onIsPlayingChanged starts and stops it. Each progress notification
 * also checks the milestones. The host is expected to forward onPause/onResume and call release
 * when done.
 */
package cubes.blic.screens.news_details.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;

import cubes.blic.common.BaseObservable;
import cubes.blic.common.tools.Tools;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class Player extends BaseObservable<Player.Listener> {

    public interface Listener {
        default void onMuteChanged(boolean isMuted) {
        }

        default void onProgressTime(String time) {
        }

        default void onComplete() {
        }

        default void onError() {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onSendAudioProgressEvent(AudioProgressEvent event) {
        }
    }

    /**
     * Progress tick period in milliseconds; SECONDS_10 is the seek step, also in milliseconds.
     */
    public static final int REFRESH_INTERVAL = 500;
    public static final int SECONDS_10 = 10 * 1000;
    private ExoPlayer mPlayer;
    private final Handler mHandler;
    private final Runnable mRunnable;
    private final String mUrl;
    private boolean mPrepared;
    private boolean mMuted;
    private boolean mWasPlaying;

    /**
     * Milestones already reported; it is never cleared, so each milestone fires at most once per
     * Player even after replays or seeks backwards.
     */
    private final Set<AudioProgressEvent> eventSent = new HashSet<>();

    public Player(Context context, String url) {
        mPlayer = new ExoPlayer.Builder(context).build();

        Tools.log("Audio: " + url);

        mUrl = url;

        // The runnable reposts itself after each tick, so progress keeps updating until
        // stopRunnable removes it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                notifyProgress();
                mHandler.postDelayed(this, REFRESH_INTERVAL);
            }
        };

        // mHandler is assigned after the runnable is built; that works because run only reads
        // mHandler when it executes, after the constructor has finished.
        mHandler = new Handler(Looper.getMainLooper());

        mPlayer.addListener(new com.google.android.exoplayer2.Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case com.google.android.exoplayer2.Player.STATE_BUFFERING:
                        // Buffering counts as prepared so a click during loading toggles play
                        // instead of preparing the media again.
                        mPrepared = true;
                        break;

                    case com.google.android.exoplayer2.Player.STATE_READY:
                        notifyProgress();
                        mPrepared = true;
                        break;

                    // On end, a final progress update shows the full time, listeners are told
                    // playback completed and the tick is stopped.
                    case com.google.android.exoplayer2.Player.STATE_ENDED:
                        notifyProgress();
                        notifyCompleted();
                        stopRunnable();
                        break;

                    case com.google.android.exoplayer2.Player.STATE_IDLE:
                        // IDLE, which ExoPlayer enters for example after an error, clears the flag
                        // so the next playPause prepares the media again.
                        mPrepared = false;
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                for (Listener listener : getListeners()) {
                    listener.onIsPlayingChanged(isPlaying);
                }

                if (isPlaying) {
                    startRunnable();
                } else {
                    stopRunnable();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                notifyError();
            }

        });

        initPlayer();
    }

    private void initPlayer() {
        MediaItem mediaItem = MediaItem.fromUri(mUrl);
        mPlayer.setMediaItem(mediaItem);
        mPlayer.prepare();
    }

    private void stopRunnable() {
        mHandler.removeCallbacks(mRunnable);
    }

    private void notifyProgress() {
        for (Listener listener : getListeners()) {
            listener.onProgressTime(getFormattedTime());
        }

        sendAudioProgressEvent();
    }

    private void notifyCompleted() {
        for (Listener listener : getListeners()) {
            listener.onComplete();
        }
    }

    private void notifyError() {
        for (Listener listener : getListeners()) {
            listener.onError();
        }
    }

    /**
     * When the media is not prepared, a click only re-prepares it and returns, so a second click
     * is needed to start playback.
     */
    public void playPause() {
        if (!mPrepared) {
            initPlayer();
            return;
        }

        // After the end, seeking to 0 makes the following play restart from the beginning.
        if (mPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED) {
            mPlayer.seekTo(0);
        }

        if (isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.play();
        }
    }

    private void startRunnable() {
        stopRunnable();
        mHandler.postDelayed(mRunnable, REFRESH_INTERVAL);
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void onVolumeClick() {
        if (isMuted()) {
            unMute();
        } else {
            mute();
        }

        for (Listener listener : getListeners()) {
            listener.onMuteChanged(isMuted());
        }
    }

    public boolean isMuted() {
        return mMuted;
    }

    private void unMute() {
        mMuted = false;
        mPlayer.setVolume(1);
    }

    private void mute() {
        mMuted = true;
        mPlayer.setVolume(0);
    }

    public void replay10sClick() {
        // Clamped at zero: at 7,000 ms, 7,000 − 10,000 gives −3,000, so the seek goes to 0.
        long seekTimeBy10sPrevious = Math.max(0, getCurrentPosition() - SECONDS_10);

        Tools.log("seekTo: " + formatTime(seekTimeBy10sPrevious));
        mPlayer.seekTo(seekTimeBy10sPrevious);
        notifyProgress();
    }

    public void forward10s() {
        long seekTimeBy10sNext = getCurrentPosition() + SECONDS_10;
        // The forward seek is capped at the duration only when ExoPlayer knows the duration.
        if (mPlayer.getDuration() != C.TIME_UNSET) {
            seekTimeBy10sNext = Math.min(seekTimeBy10sNext, getDuration());
        }

        Tools.log("seekTo: " + formatTime(seekTimeBy10sNext));
        mPlayer.seekTo(seekTimeBy10sNext);
        notifyProgress();
    }

    /**
     * Positions are narrowed to int milliseconds, which covers values up to about 24.8 days.
     */
    private int getCurrentPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    private int getDuration() {
        return (int) mPlayer.getDuration();
    }

    /**
     * Remembers whether audio was playing so onResume restarts it only in that case.
     */
    public void onPause() {
        mWasPlaying = mPlayer.isPlaying();
        stopRunnable();
        if (isPlaying()) {
            mPlayer.pause();
        }
    }

    public void onResume() {
        if (mWasPlaying) {
            mWasPlaying = false;
            mPlayer.play();
        }
    }

    /**
     * The null check lets release be called more than once.
     */
    public void release() {
        stopRunnable();

        if (mPlayer == null)
            return;

        mPlayer.release();
        mPlayer = null;
    }

    public String getFormattedTime() {
        String current = formatTime(getCurrentPosition());
        String duration = formatTime(getDuration());
        return String.format(Locale.getDefault(), "%s / %s", current, duration);
    }

    /**
     * Minutes are total minutes and seconds the remainder; hours are not split out, so 3,725,000
     * ms formats as "62:05".
     */
    private String formatTime(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Milestones are checked in ascending order and at most one is reported per call, so jumping
     * past several sends them one per tick.
     */
    private void sendAudioProgressEvent() {
        int progressPercent = calculateProgressPercent();

        if (sendEvent(progressPercent, AudioProgressEvent.Start)) return;
        if (sendEvent(progressPercent, AudioProgressEvent.p10)) return;
        if (sendEvent(progressPercent, AudioProgressEvent.p50)) return;
        if (sendEvent(progressPercent, AudioProgressEvent.p75)) return;

        sendEvent(progressPercent, AudioProgressEvent.p95);
    }

    private int calculateProgressPercent() {
        if (mPlayer.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        int duration = getDuration();
        int currentPosition = getCurrentPosition();

        // Integer division truncates: 30,000 ms of 120,000 ms gives 3,000,000 / 120,000 = 25.
        return (currentPosition * 100) / duration;
    }

    public boolean sendEvent(int progressPercent, AudioProgressEvent e) {
        // The comparison is strict, so Start fires once progress reaches 1% and p95 once it
        // reaches 96%.
        if (!eventSent.contains(e) && progressPercent > e.percent) {

            for (Listener listener : getListeners()) {
                listener.onSendAudioProgressEvent(e);
            }

            eventSent.add(e);
            return true;
        }

        return false;
    }
}
