/*
 * Audio player controls bound to a Player, which this view also listens to for icon, time text and
 * error updates. All controls are gated on whether the user has text-to-speech access: without it
 * the play button asks the listener for login and the other buttons do nothing. Either setData
 * releases any player the view held, resets the icons, and then either keeps no player and shows
 * zero time, or attaches a Player and registers as its listener. Host lifecycle calls are passed
 * on to the current player.
 */
package cubes.blic.screens.news_details.player;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutPlayerBinding;
import cubes.blic.screens.common.views.BaseObservableView;

public class PlayerView extends BaseObservableView<PlayerView.Listener> implements Player.Listener {

    public interface Listener {
        void onPlayAudioClickLogIn();

        void onSendAudioProgressEvent(AudioProgressEvent event);
    }

    private LayoutPlayerBinding mBinding;
    private Player mPlayer;
    /**
     * Set by each setData call and read by every click handler before it touches mPlayer.
     */
    private boolean mUserHasTtsAccess;

    public PlayerView(LayoutInflater inflater) {
        mBinding = LayoutPlayerBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        mBinding.playPause.setOnClickListener(v -> {

            if (!mUserHasTtsAccess) {
                getListener().onPlayAudioClickLogIn();
                return;
            }

            mPlayer.playPause();
        });

        mBinding.sound.setOnClickListener(v -> {

            if (!mUserHasTtsAccess)
                return;

            mPlayer.onVolumeClick();
        });

        mBinding.replay10s.setOnClickListener(v -> {

            if (!mUserHasTtsAccess)
                return;

            mPlayer.replay10sClick();
        });

        mBinding.forward10s.setOnClickListener(v -> {

            if (!mUserHasTtsAccess)
                return;

            mPlayer.forward10s();
        });
    }

    private void setPlayPauseIcon(boolean isPlaying) {
        mBinding.playPause.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    private void setVolumeIcon(boolean isMuted) {
        mBinding.sound.setImageResource(isMuted ? R.drawable.ic_sound_off : R.drawable.ic_sound_on);
    }

    /**
     * The given Player is kept and registered only with access; without access it is neither
     * stored nor released by this view.
     */
    public void setData(Player player, boolean userHasTtsAccess) {
        mUserHasTtsAccess = userHasTtsAccess;

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        setPlayPauseIcon(false);
        setVolumeIcon(false);

        if (!userHasTtsAccess) {
            onProgressTime("00:00 / 00:00");
            return;
        }

        mPlayer = player;
        mPlayer.registerListener(this);
    }

    /**
     * Same flow as the other setData, but builds a new Player for the URL, and therefore starts
     * preparing the audio right away.
     */
    public void setData(String newsAudioUrl, boolean userHasTtsAccess) {
        mUserHasTtsAccess = userHasTtsAccess;

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        setPlayPauseIcon(false);
        setVolumeIcon(false);

        if (!userHasTtsAccess) {
            onProgressTime("00:00 / 00:00");
            return;
        }

        mPlayer = new Player(getContext(), newsAudioUrl);
        mPlayer.registerListener(this);
    }

    public void onPause() {
        if (mPlayer != null) {
            mPlayer.onPause();
        }
    }

    public void onResume() {
        if (mPlayer != null) {
            mPlayer.onResume();
        }
    }

    /**
     * The view unregisters before releasing the player and clears its binding; mPlayer is set to
     * null so a second release does nothing.
     */
    public void release() {
        mBinding = null;

        if (mPlayer != null) {
            mPlayer.unregisterListener(this);
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onProgressTime(String progressTime) {
        mBinding.time.setText(progressTime);
    }

    private void setTimeColor(boolean isPlaying) {
        // Time text is white while playing and a dimmer color while paused.
        mBinding.time.setTextColor(isPlaying ? Color.WHITE : Color.parseColor("#80ffffff"));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Tools.log("onIsPlayingChanged: " + isPlaying);
        setPlayPauseIcon(isPlaying);
        setTimeColor(isPlaying);
    }

    @Override
    public void onMuteChanged(boolean isMuted) {
        setVolumeIcon(isMuted);
    }

    @Override
    public void onError() {
        // A playback error hides the whole player instead of showing a message.
        mBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
