/*
 * Hosts a video player inside an article as a block with a 16:9 player area, followed by an
 * audio-from-video label when that feature is set up. The constructor creates the PlayerView and a
 * PlayerController bound to it. The setters pass the tracker, network info, video callback and app
 * configuration to that controller. render then attaches the player, builds its module
 * configuration from the app configuration and the model, and initializes it. Playback calls go to
 * the controller, audio calls go to the helper when it exists, and destroy releases both.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerController;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;

public class MvpBlockView extends FrameLayout implements BlockView<VideoBlockModel>, VideoPlayerView, PlayerController.OnPlayerControllerListener {

    /**
     * Used as the ad slot when the player configuration gives none.
     */
    private static final String DEFAULT_DFP_SLOT = "splayer";
    /**
     * Width-to-height ratio of the player area; heights are derived as width divided by it.
     */
    private static final float PANORAMIC_ASPECT_RATIO = 16f / 9f;

    @NonNull
    private final PlayerController playerController;

    /**
     * Set only at the end of a render that had both a player view and a player configuration;
     * nothing here resets it.
     */
    private boolean isInitialized;

    private VideoBlockModel blockModel;
    /**
     * Stays null until setPlayerConfiguration is called, and while it is null render does nothing.
     */
    @Nullable
    private ArticleConfiguration.Player playerConfiguration;
    @Nullable
    private PlayerView playerView;
    /**
     * Created only by setupAudioFromVideo with the feature enabled; null means no label, no audio
     * handling and no helper to destroy.
     */
    @Nullable
    private AudioFromVideoViewHelper audioFromVideoViewHelper;

    public MvpBlockView(Context context) {
        this(context, null);
    }

    public MvpBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.playerView = new PlayerView(context);
        // The controller keeps this view as its listener and drives the same PlayerView that
        // render later attaches as a child.
        this.playerController = new PlayerController(this, playerView);
    }

    @Override
    public VideoBlockModel getBlockModel() {
        return this.blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        // The controller is released first and the player view is then dropped, so a later render
        // finds it null and skips setup; the helper is destroyed and cleared as well.
        playerController.release();
        playerView = null;
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::destroy);
        audioFromVideoViewHelper = null;
    }

    @Override
    public boolean isMainVideo() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }


    /**
     * Rounds the 16:9 height for a width, e.g. a width of 720 gives 405.
     */
    public int getPanoramicAspectRatioHeight(float width) {
        return Math.round(width / PANORAMIC_ASPECT_RATIO);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The controller is resized only when the size changed, and the label height is taken off
        // again so the player gets just the 16:9 part; e.g. 720 x 453 minus a 48 label leaves 720
        // x 405.
        if (changed) {
            int viewWidth = getMeasuredWidth();
            int viewHeight = getMeasuredHeight() - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(viewWidth, viewHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width from the parent's spec is kept, but the spec's height is replaced by the 16:9
        // height plus the label height; e.g. a width of 720 with a 48 label measures 720 x 453.
        int viewWidth = getMeasuredWidth();
        int viewHeight = getPanoramicAspectRatioHeight(viewWidth);
        int labelViewHeight = AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
        setMeasuredDimension(viewWidth, viewHeight + labelViewHeight);
    }

    @Override
    public void render(@NonNull VideoBlockModel model) {
        // Needs both the player view and a player configuration, so without setPlayerConfiguration
        // first, or after destroy, the block stays empty and isInitialized stays false.
        if (playerView != null && playerConfiguration != null) {
            addView(playerView);
            // Slot and area come from the app configuration when it sets them, and otherwise fall
            // back to DEFAULT_DFP_SLOT and the model's area; ads are not skipped and autoplay is
            // off for this block.
            playerController.setModuleConfiguration(PlayerConfiguration.builder()
                    .dfpSlot(playerConfiguration.getDfpSlot() != null ? playerConfiguration.getDfpSlot() : DEFAULT_DFP_SLOT)
                    .dfpArea(playerConfiguration.getArea() != null ? playerConfiguration.getArea() : model.getDfpArea()).contentUrl(model.getContentUrl())
                    .skipAds(false)
                    .autoplayAllowed(false)
                    .build());

            // Starts the player for the model's video, image, keywords and live-audio flag once
            // its module configuration is in place; the helper then renders its part against this
            // view with the same model.
            playerController.initialize(model.getVideoId(), model.getImageUrl(), model.getKeywords(), model.isAudioStreamLive());
            Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.render(this, model));
            isInitialized = true;
        }
    }

    @Override
    public void setBlockModel(VideoBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // NOOP
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // NOOP
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
        // NOOP
    }

    @Override
    public void onVideoWarning() {
        // Hides the whole block with GONE, so after a player warning it takes no space in the
        // article.
        setVisibility(GONE);
    }

    @Override
    public void onVerticalScrollStopped() {
        // NOOP
    }

    public void setTracker(@NonNull Tracker tracker) {
        playerController.setTracker(tracker);
    }

    /**
     * The config goes both to the controller and to the field that render reads, so it has to be
     * set before render.
     */
    public void setPlayerConfiguration(@NonNull ArticleConfiguration.Player config) {
        playerController.setAppConfiguration(config);
        playerConfiguration = config;
    }

    public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void resume() {
        playerController.resume();
    }

    @Override
    public void play() {
        playerController.play();
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    public void setupAudioFromVideo(boolean audioFromVideoEnabled,
                                    boolean defaultAudioMode,
                                    @NonNull AudioFromVideoCallback audioFromVideoCallback,
                                    AudioFromVideoFilter audioFromVideoFilter) {
        // When the feature is disabled nothing is created and any earlier helper is left as it
        // was; call this before measuring and render so the label is counted and rendered.
        if (audioFromVideoEnabled) {
            audioFromVideoViewHelper = new AudioFromVideoViewHelper(defaultAudioMode, audioFromVideoCallback, audioFromVideoFilter);
        }
    }

    @Override
    public void stopAudio() {
        // Audio calls are ignored when audio-from-video was not set up.
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::stopAudio);
    }

    @Override
    public void startAudio(@NonNull String url) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.startAudio(url));
    }

    @Override
    public void pauseAudio(@NonNull String url) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.pauseAudio(url));
    }
}
