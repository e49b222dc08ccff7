/*
 * Plays one article video in a JW Player view and reports viewing milestones to the listener.
 * loadVideo sets the aspect ratio, builds a one-item playlist with optional IMA or VAST ad breaks,
 * sets up the player and attaches an analytics listener. While the video plays, a runnable
 * re-posts itself every 300 ms to work out the progress percentage. Playback starting or stopping
 * also triggers a check, and the end of playback reports every milestone still unsent. eventSent
 * makes each milestone go out once per loaded video, and stop and onPause pass straight to the
 * player.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockJwPlayerBinding;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class DetailJWPlayerBlockItemView extends BaseRvItemView<BlockJwPlayerBinding, RvListener> implements RvItemView<BlockJwPlayerBinding, RvListener> {

    /**
     * Checks progress and schedules itself again 300 ms later; it keeps running until
     * onIsPlayingChanged removes it when playback stops.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            sendProgressEvent();
            getRootView().postDelayed(this, 300);
        }
    };
    /**
     * The video being played; sendEvent reads its URL and title, so loadVideo has to run before
     * any event is sent.
     */
    private NewsDetails.JwPlayerVideo data;
    /**
     * Milestones already reported for the current video. Each one goes out at most once, and
     * loadVideo clears the set for each new video.
     */
    private final Set<VideoProgressEvent> eventSent = new HashSet<>();

    public DetailJWPlayerBlockItemView(BlockJwPlayerBinding viewBinding) {
        super(viewBinding);
    }

    public void loadVideo(NewsDetails.JwPlayerVideo data) {
        this.data = data;
        // Cleared first so that milestones from a previous video on this reused view can fire
        // again for the new one.
        eventSent.clear();
        JWPlayerView jwPlayerView = getViewBinding().jwPlayerView;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) jwPlayerView.getLayoutParams();
        // The ratio string from the video data goes to ConstraintLayout as is.
        layoutParams.dimensionRatio = data.aspectRatio();
        jwPlayerView.setLayoutParams(layoutParams);
        PlaylistItem playlistItem = new PlaylistItem.Builder()
                .file(data.url())
                .build();
        ArrayList<PlaylistItem> playlist = new ArrayList<>();
        playlist.add(playlistItem);

        PlayerConfig.Builder config = new PlayerConfig.Builder()
                .playerId(data.playerId())
                .playlist(playlist);

        NewsDetails.JwPlayerVideo.Ads ads = data.ads();
        Tools.log("jwPlayer ads: " + ads);

        // Without ads data the player is set up with no advertising config at all.
        if (ads != null) {
            AdvertisingConfig advertisingConfig = getAdvertisingConfig(ads);
            config.advertisingConfig(advertisingConfig);
        }

        JWPlayer player = getPlayer();
        player.setup(config.build());
        player.setAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
                Tools.log("-- onIsPlayingChanged -- " + isPlaying);
                // Starts the 300 ms loop when playback begins and removes it when playback pauses
                // or ends; the check right after still records the point reached at a pause.
                if (isPlaying) {
                    getRootView().post(mRunnable);
                } else {
                    getRootView().removeCallbacks(mRunnable);
                }
                sendProgressEvent();
            }

            @Override
            public void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
                // Playback ending reports every milestone at 100%, so Completed and any skipped
                // ones still go out even if the last measured position fell short of the duration.
                if (state == Player.STATE_ENDED) {
                    for (VideoProgressEvent event : VideoProgressEvent.values()) {
                        sendEvent(100, event);
                    }
                }
            }
        });
    }

    private AdvertisingConfig getAdvertisingConfig(NewsDetails.JwPlayerVideo.Ads ads) {
        // Every ad becomes an ad break, then the block's ad type picks the config builder; IMA and
        // VAST get the same schedule.
        List<AdBreak> adBreaks = ads.ads().stream().map(this::getAdBreak).collect(Collectors.toList());

        switch (ads.type()) {
            case Ima:
                return imaAds(adBreaks);
            case Vast:
                return vastAds(adBreaks);
            default:
                // Any type outside Ima and Vast throws IncompatibleClassChangeError.
                throw new IncompatibleClassChangeError();
        }
    }

    private AdvertisingConfig imaAds(List<AdBreak> adBreaks) {
        return new ImaAdvertisingConfig.Builder()
                .schedule(adBreaks)
                .build();
    }

    private AdvertisingConfig vastAds(List<AdBreak> adBreaks) {
        return new VastAdvertisingConfig.Builder()
                .schedule(adBreaks)
                .build();
    }

    @NonNull
    private AdBreak getAdBreak(NewsDetails.JwPlayerVideo.Ads.Ad ad) {
        AdBreak adBreak = new AdBreak.Builder()
                .tag(ad.url())
                .offset(getOffset(ad.type()))
                .build();
        Tools.log("add jwPlayerAd at: " + getOffset(ad.type()));
        return adBreak;
    }

    /**
     * Turns the ad kind into a JW Player offset: pre before the video, 50% at the halfway point,
     * post after it.
     */
    private String getOffset(NewsDetails.JwPlayerVideo.Ads.Ad.Type adType) {
        switch (adType) {
            case Preroll:
                return "pre";
            case Midroll:
                return "50%";
            case Postroll:
                return "post";
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    public void stop() {
        getPlayer().stop();
    }

    private JWPlayer getPlayer() {
        return getViewBinding().jwPlayerView.getPlayer();
    }

    public void onPause() {
        getPlayer().pause();
    }

    private void sendProgressEvent() {
        // Every milestone at or below the current percentage that has not gone out yet is sent
        // now, so a seek from 5% to 60% sends p10, p25 and p50 in one pass.
        final int percent = calculateProgressPercent();
        Tools.log(percent + "%");
        for (VideoProgressEvent event : VideoProgressEvent.values()) {
            sendEvent(percent, event);
        }
    }

    private int calculateProgressPercent() {
        // Position over duration times 100, cut toward zero: 45 of 120 seconds gives 37. A zero
        // duration gives 0 when the position is also zero, and Integer.MAX_VALUE otherwise, which
        // passes every threshold.
        return (int) (getPlayer().getPosition() * 100.0 / getPlayer().getDuration());
    }

    public boolean sendEvent(int percent, VideoProgressEvent event) {
        // An event goes out only once per video and only when the percentage has reached its
        // threshold; Start at 0 passes on the first check, and the return value says whether
        // anything was sent.
        if (!eventSent.contains(event) && percent >= event.percent) {
            // The title only labels the log line; the listener gets the event with the video's URL
            // and data.title().
            String title;
            switch (event) {
                case Start:
                    title = "Start";
                    break;
                case Completed:
                    title = "Completed";
                    break;
                default:
                    title = event.percent + "%";
            }
            Tools.log("-- onSendVideoProgressEvent -- " + title);
            getListener().onSendVideoProgressEvent(event, data.url(), data.title());
            eventSent.add(event);
            return true;
        }
        return false;
    }

    /**
     * Declared in rising order, and both loops walk values() in that order, so milestones reached
     * together are reported lowest first.
     */
    public enum VideoProgressEvent {
        /**
         * Thresholds are percentages of the duration. Completed needs the position to reach the
         * full duration or playback to end.
         */
        Start(0), p10(10), p25(25), p50(50), p75(75), p90(90), Completed(100);

        public final int percent;

        VideoProgressEvent(int percent) {
            this.percent = percent;
        }
    }
}
