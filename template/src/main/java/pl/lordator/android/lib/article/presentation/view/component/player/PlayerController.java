/*
 * Wraps one PlayerView, sends commands to it and passes its playback events back out. The
 * constructor registers the controller as the view's listener, so onPlayStarted and onPlayStopped
 * arrive here. They go on to whatever VideoCallback is set at that moment. initialize, play and
 * pause reach the view only while it is held. release drops both the view and the callback, and
 * every later command is ignored. A missing or empty video id is reported through
 * OnPlayerControllerListener instead of being loaded.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;

/**
 * Drives one {@link PlayerView} for the article: loads the video, plays and pauses it, and tells
 * the host when playback starts or stops.
 */
public class PlayerController implements PlayerView.Listener {

    @NonNull
    private final OnPlayerControllerListener listener;
    @Nullable
    private PlayerView playerView;
    @Nullable
    private VideoCallback videoCallback;
    @Nullable
    private PlayerConfiguration moduleConfiguration;
    @Nullable
    private ArticleConfiguration.Player appConfiguration;
    @Nullable
    private Tracker tracker;
    @Nullable
    private NetworkInfo networkInfo;
    private int width;
    private int height;

    /**
     * The controller registers on the view at once, so playback events can arrive before any
     * setter runs. They are dropped until setVideoCallback has been called.
     */
    public PlayerController(@NonNull OnPlayerControllerListener listener, @NonNull PlayerView playerView) {
        this.listener = listener;
        this.playerView = playerView;
        playerView.setListener(this);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setModuleConfiguration(@NonNull PlayerConfiguration moduleConfiguration) {
        this.moduleConfiguration = moduleConfiguration;
    }

    public void setAppConfiguration(@NonNull ArticleConfiguration.Player appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    public void setTracker(@NonNull Tracker tracker) {
        this.tracker = tracker;
    }

    public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    /** Loads the video; without an id the player has nothing to show and the block is hidden. */
    public void initialize(@Nullable String videoId, @Nullable String imageUrl,
                           @Nullable List<String> keywords, boolean live) {
        if (playerView == null) {
            return;
        }
        // Both null and an empty id count as no video. The listener gets onVideoWarning, load is
        // never called, and the view keeps whatever it showed before.
        if (videoId == null || videoId.isEmpty()) {
            listener.onVideoWarning();
            return;
        }
        playerView.load(videoId, imageUrl, keywords, live);
    }

    public void play() {
        if (playerView != null) {
            playerView.play();
        }
    }

    public void pause() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    public void resume() {
        // playback is started again only by the autoplay rules or the user
    }

    /**
     * Clearing the view turns later initialize, play and pause calls into no-ops. Clearing the
     * callback stops any event the view still sends from reaching the host.
     */
    public void release() {
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        videoCallback = null;
    }

    @Override
    public void onPlayStarted() {
        if (videoCallback != null) {
            videoCallback.onPlayerStarted();
        }
    }

    @Override
    public void onPlayStopped() {
        if (videoCallback != null) {
            videoCallback.onPlayerStopped();
        }
    }

    public interface OnPlayerControllerListener {
        void onVideoWarning();
    }
}
