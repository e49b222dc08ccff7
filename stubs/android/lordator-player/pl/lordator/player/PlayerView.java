// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not);
// it has no video metadata, so the videos it reports carry no title.
package pl.lordator.player;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.video.VideoItem;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps player state in fields and reports changes to whichever listeners are set. Play needs a
 * video id from load or initialize, and it fires the activation, play-state and config callbacks
 * only when the player goes from idle to playing. Pause fires the stopped and paused callbacks,
 * and release and uninitialize both pause first. Every constructed view sits in a weak map until
 * release, so stopAll pauses each one that is still reachable.
 */
public class PlayerView extends BasePlayerView {

    private static final Map<PlayerView, Boolean> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    private String videoId;
    private String imageUrl;
    private List<String> keywords;
    private boolean live;
    private boolean playing;
    private Listener listener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LIVE.put(this, Boolean.TRUE);
    }

    /** Stops every player of this process. */
    public static void stopAll(Context context) {
        PlayerView[] players;
        synchronized (LIVE) {
            players = LIVE.keySet().toArray(new PlayerView[0]);
        }
        for (PlayerView player : players) {
            player.pause();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load(String videoId, String imageUrl, List<String> keywords, boolean live) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
        this.keywords = keywords;
        this.live = live;
    }

    public void play() {
        if (videoId != null && !playing) {
            playing = true;
            prepared = true;
            if (onPlayerActivationListener != null) {
                onPlayerActivationListener.onPlayerActivated();
            }
            if (listener != null) {
                listener.onPlayStarted();
            }
            if (configListener != null) {
                configListener.onPlayStarted();
                configListener.onVideoStarted(new VideoItem(videoId, null));
            }
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.onPlayStopped();
            }
            if (configListener != null) {
                configListener.onPlayStopped();
                configListener.onVideoPaused(new VideoItem(videoId, null));
            }
        }
    }

    public void release() {
        pause();
        videoId = null;
        LIVE.remove(this);
    }

    /** True once playback has started since the video was set up. */
    public boolean isPrepared() {
        return prepared;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLive() {
        return live;
    }

    private PlayerConfig config;
    private BlockConsumer.Listener configListener;
    private PlayerRootView playerRootView;
    private OnPlayerActivationListener onPlayerActivationListener;
    private boolean fullscreen;
    private boolean prepared;
    private boolean mute;
    private int mainStreamTime;

    /** Sets the player up for one video; it stays idle until played. */
    public void initialize(PlayerConfig config, BlockConsumer.Listener listener, OkHttpClient okHttpClient) {
        this.config = config;
        this.configListener = listener;
        this.videoId = config.getVideoId();
        this.imageUrl = config.getThumbUrl();
        this.mainStreamTime = config.getSeek();
        if (listener != null) {
            listener.onPlayerCreated(config);
        }
    }

    public boolean isInitialized() {
        return config != null;
    }

    /** Drops the set-up video; initialize must be called again before playing. */
    public void uninitialize() {
        pause();
        prepared = false;
        config = null;
        configListener = null;
        videoId = null;
    }

    public void resume() {
        play();
    }

    public void setPlayerRootView(PlayerRootView playerRootView) {
        this.playerRootView = playerRootView;
    }

    public void setOnPlayerActivationListener(OnPlayerActivationListener onPlayerActivationListener) {
        this.onPlayerActivationListener = onPlayerActivationListener;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (playerRootView != null) {
            playerRootView.onFullscreenChanged(this, fullscreen);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Seconds played of the main stream (the start position until playing moves it). */
    @Override
    public int getMainStreamTime() {
        return mainStreamTime;
    }

    public interface OnPlayerActivationListener {
        void onPlayerActivated();
    }

    public interface Listener {
        void onPlayStarted();

        void onPlayStopped();
    }
}
