/*
 * Decides how ad playback is driven: create() picks an IMA-backed or an own strategy, each
 * subclass reacts to the abstract ad, movie and timer events, and the shared helpers pass player
 * actions on to the listener. Every helper casts the listener to PlayerController, so any other
 * listener type throws ClassCastException there. Each helper skips its call while the listener is
 * null, so after release() they all do nothing.
 */
package pl.lordator.player.ads.control;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.config.PlayerConfig;

import ads.AdsItem;

import media.BlockRenderHelper;

import playback.LambdaReferences;
import playback.PlayerController;

public abstract class ControlStrategy {

    public interface AdsListener extends LambdaReferences.Listener {
    }

    public enum Type {
        IMA,
        OWN
    }

    /**
     * Only IMA receives the config; OWN and a null type both go to OwnControlStrategy, since
     * Type.IMA.equals(null) is false.
     */
    public static ControlStrategy create(AdsListener listener, Type type, PlayerConfig config) {
        if (Type.IMA.equals(type)) {
            return new ImaControlStrategy(listener, config);
        } else {
            return new OwnControlStrategy(listener);
        }
    }

    public AdsListener listener;

    public ControlStrategy(AdsListener listener) {
        this.listener = listener;
    }

    public abstract void onAdBreakReady(long adBreakTime);
    public abstract void onAdError();
    public abstract void onAdPlayRequested(AdsItem adsItem);
    public abstract void onAllAdsCompleted();
    public abstract void onMainMovieEnded();
    public abstract void onMediaTimerUpdated(BlockRenderHelper timerMillis);
    public abstract void onVideoResumeRequested();

    public boolean isVideoRoll(VideoRoll videoRoll, AdsItem adsItem) {
        // False for a null adsItem; a null videoRoll throws NullPointerException.
        return adsItem != null && videoRoll.equals(adsItem.getVideoRoll());
    }

    public void playNextVideo() {
        if (listener != null) {
            ((PlayerController) listener).playNextVideo();
        }
    }

    public void prepareAndPlayAds(AdsItem adsItem) {
        // debug message, built but not logged
        new StringBuilder().append("prepareAndPlayAds(adsItem=").append(adsItem).append(")");
        if (listener != null) {
            ((PlayerController) listener).prepareAds(adsItem);
            ((PlayerController) listener).playAdsWhenReady(adsItem);
        }
    }

    /**
     * Releases the ad item first, because once the listener is null releaseAdsItem would do
     * nothing.
     */
    public void release() {
        releaseAdsItem();
        listener = null;
    }

    public void releaseAdsItem() {
        if (listener != null) {
            ((PlayerController) listener).releaseAdsItem();
        }
    }

    public void releaseAdsPlayer() {
        if (listener != null) {
            ((PlayerController) listener).releaseAdsPlayer();
        }
    }

    public void resumeVideo() {
        if (listener != null) {
            ((PlayerController) listener).resumeVideo();
        }
    }

    public void stopAd() {
        if (listener != null) {
            ((PlayerController) listener).stopAdItem();
        }
    }
}
