/*
 * Decides which inline article video plays automatically as the user reads. Players are registered
 * with addVideoPlayerView. render() and resume() start the first one when the detail is visible,
 * the autoplay setting permits the current network and no other music is playing. When scrolling
 * stops, playback moves to the first registered player whose vertical midpoint is on screen, and a
 * change in the block container's height schedules a check that pauses the active player once it
 * has left the screen in portrait. Audio requests go to every registered player, and destroy()
 * drops all references.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.player.communication.NetworkInfo;

public class VideoBlocksRenderer implements StopScrollingDetector.OnScrollStoppedListener, AudioFromVideoManager, View.OnLayoutChangeListener {
    /**
     * A player counts as visible only when the point at this fraction of its height lies inside
     * its visible rectangle.
     */
    private static final float PLAYER_VISIBILITY_FACTOR = 0.5f;

    @NonNull
    private final Context context;
    @NonNull
    private final NetworkInfo networkInfo;
    @NonNull
    private SettingsProvider settingsProvider;

    /**
     * Registration order matters: render() only looks at index 0, and getVisibleVideoPlayer
     * returns the earliest visible player. destroy() sets this to null.
     */
    @Nullable
    private List<VideoPlayerView> videoPlayerViews;
    @Nullable
    private AudioManager audioManager;
    /**
     * The player started by render() or chosen by playVisibleVideo; refreshActivePlayer pauses and
     * clears it once it is off screen.
     */
    @Nullable
    private VideoPlayerView activeVideoPlayerView;
    @Nullable
    private ViewGroup blockContainer;
    @Nullable
    private NestedScrollView nestedScrollView;
    /**
     * Last seen container height, so onLayoutChange reacts to height changes rather than to every
     * layout pass.
     */
    private int blockContainerHeight;

    /**
     * Set by resume() and cleared by pause(); it only gates render(), and pause() does not stop a
     * video that is already playing.
     */
    private boolean isDetailVisible;

    @Inject
    public VideoBlocksRenderer(@NonNull Context context, @NonNull NetworkInfo networkInfo, @NonNull SettingsProvider settingsProvider) {
        this.context = context;
        this.networkInfo = networkInfo;
        this.settingsProvider = settingsProvider;
        videoPlayerViews = new ArrayList<>();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void addVideoPlayerView(VideoPlayerView videoPlayerView) {
        videoPlayerViews.add(videoPlayerView);
    }

    /**
     * Also false after destroy(), because a null audio manager makes isMusicNotPlaying return
     * false.
     */
    private boolean canPlay() {
        return isAllowedVideoAutoPlay() && isMusicNotPlaying();
    }

    private boolean canRender() {
        return isDetailVisible && !videoPlayerViews.isEmpty() && canPlay();
    }

    public void destroy() {
        if (blockContainer != null) {
            blockContainer.removeOnLayoutChangeListener(this);
        }
        if (videoPlayerViews != null) {
            videoPlayerViews.clear();
            videoPlayerViews = null;
        }
        nestedScrollView = null;
        blockContainer = null;
        audioManager = null;
        activeVideoPlayerView = null;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (blockContainer != null) {
            int blockContainerNewHeight = blockContainer.getHeight();
            if (blockContainerHeight != blockContainerNewHeight) {
                blockContainerHeight = blockContainerNewHeight;
                // Posting to the scroll view runs the visibility check after the current layout
                // pass has finished.
                postRefreshActivePlayer();
            }
        }
    }

    @Nullable
    private VideoPlayerView getVisibleVideoPlayer() {
        for (VideoPlayerView videoPlayerView : videoPlayerViews) {
            if (isVideoPlayerVisible(videoPlayerView)) {
                return videoPlayerView;
            }
        }
        return null;
    }

    // 1: autoplay on Wi-Fi only, 2: autoplay on Wi-Fi or mobile network
    private boolean isAllowedVideoAutoPlay() {
        // Any setting value other than 1 or 2 disables autoplay.
        switch (settingsProvider.getVideoAutoPlay()) {
            case 1:
                return isWiFiConnection();
            case 2:
                return isWiFiConnection() || isMobileConnection();
            default: return false;
        }
    }

    private boolean isMobileConnection() {
        // An UNKNOWN network type counts as mobile, so setting 2 still allows autoplay when the
        // type cannot be determined.
        return networkInfo.getType() == NetworkInfo.Type.MOBILE || networkInfo.getType() == NetworkInfo.Type.UNKNOWN;
    }

    private boolean isMusicNotPlaying() {
        return audioManager != null && !audioManager.isMusicActive();
    }

    private boolean isPortrait() {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean isVideoPlayerVisible(@NonNull VideoPlayerView videoPlayerView) {
        if (nestedScrollView != null && videoPlayerView.isInitialized()) {
            View videoPlayerRootView = videoPlayerView.getView();
            Rect parentRect = new Rect();
            nestedScrollView.getHitRect(parentRect);

            // getLocalVisibleRect replaces parentRect with the player's visible part in the
            // player's own coordinates, and returns false when no part is visible.
            if (videoPlayerRootView.getLocalVisibleRect(parentRect)) {
                // Both margins are positive only when the player's midpoint lies between the
                // visible top and bottom. For example, with a height of 400 and a visible rect
                // from 150 to 400, bottomMargin is 200 and topMargin is 50, so the player is
                // visible; a top of 250 gives a topMargin of -50.
                int bottomMargin = (int) (parentRect.bottom - videoPlayerRootView.getHeight() * PLAYER_VISIBILITY_FACTOR);
                int topMargin = (int) (videoPlayerRootView.getHeight() * PLAYER_VISIBILITY_FACTOR - parentRect.top);
                return bottomMargin > 0 && topMargin > 0;
            }
        }
        return false;
    }

    private boolean isWiFiConnection() {
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    public void pause() {
        isDetailVisible = false;
    }

    @Override
    public void pauseAudio(@NonNull String id) {
        Stream.ofNullable(videoPlayerViews).withoutNulls().forEach(videoPlayerView -> videoPlayerView.pauseAudio(id));
    }

    private void playVisibleVideo() {
        VideoPlayerView visibleVideoPlayer = getVisibleVideoPlayer();
        // Playback is not restarted when the visible player is already active; when no player is
        // visible, the previously active one is paused.
        if (visibleVideoPlayer != null && !visibleVideoPlayer.equals(activeVideoPlayerView) && canPlay()) {
            visibleVideoPlayer.play();
        } else if (visibleVideoPlayer == null && activeVideoPlayerView != null) {
            activeVideoPlayerView.pause();
        }
        activeVideoPlayerView = visibleVideoPlayer;
    }

    private void postRefreshActivePlayer() {
        if (nestedScrollView != null) {
            nestedScrollView.post(this::refreshActivePlayer);
        }
    }

    private void refreshActivePlayer() {
        // In landscape the active player is never paused here, whatever its visibility.
        if (activeVideoPlayerView != null && shouldPausePlayer(activeVideoPlayerView)) {
            activeVideoPlayerView.pause();
            activeVideoPlayerView = null;
        }
    }

    public void render() {
        if (canRender()) {
            // Only the first registered player is considered: a main video starts even when it is
            // off screen, other videos only when visible.
            VideoPlayerView videoPlayerView = videoPlayerViews.get(0);
            if (videoPlayerView.isMainVideo() || isVideoPlayerVisible(videoPlayerView)) {
                videoPlayerView.play();
                activeVideoPlayerView = videoPlayerView;
            }
        }
    }

    public void resume() {
        isDetailVisible = true;
        render();
    }

    public void setBlocksContainer(@Nullable ViewGroup blocksContainer) {
        if (blockContainer != null) {
            blockContainer.removeOnLayoutChangeListener(this);
        }
        blockContainer = blocksContainer;
        if (blocksContainer != null) {
            // The listener is removed in destroy() or when a later call replaces the container.
            blocksContainer.addOnLayoutChangeListener(this);
        }
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    private boolean shouldPausePlayer(@NonNull VideoPlayerView videoPlayerView) {
        return isPortrait() && !isVideoPlayerVisible(videoPlayerView);
    }

    @Override
    public void startAudio(@NonNull String id) {
        // Stream.ofNullable gives an empty stream once destroy() has set the list to null, and
        // withoutNulls skips null entries.
        Stream.ofNullable(videoPlayerViews).withoutNulls().forEach(videoPlayerView -> videoPlayerView.startAudio(id));
    }

    @Override
    public void stopAllAudio() {
        Stream.ofNullable(videoPlayerViews).withoutNulls().forEach(VideoPlayerView::stopAudio);
    }

    @Override
    public void onScrollStopped() {
        playVisibleVideo();
    }
}
