/*
 * Builds a fixed-size header that hosts a video player, with an optional audio-from-video label
 * below it. The constructor creates a PlayerView, wraps it in a PlayerController that reports back
 * to this view, and adds the player as the only child it adds itself. The setters pass network
 * info, tracker, callback and configuration on to the controller. setPlayerConfiguration also
 * keeps the configuration, because render reads its ad slot, area and ad flag from it, so it must
 * run before render. Sizing always uses the screen width and a panoramic height, and hands the
 * controller the part left over after the label.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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

class MvpHeaderView extends HeaderView<VideoBlockModel>
        implements VideoPlayerView, PlayerController.OnPlayerControllerListener {

    /**
     * Slot name render falls back to when the player configuration gives no slot of its own.
     */
    private static final String DEFAULT_DFP_SLOT = "player";
    @NonNull
    private final PlayerController playerController;
    /**
     * Becomes true only at the end of render; destroy does not reset it.
     */
    private boolean isInitialized;
    @NonNull
    private PlayerView playerView;
    @Nullable
    private AudioFromVideoViewHelper audioFromVideoViewHelper;
    @Nullable
    private ArticleConfiguration.Player playerConfiguration;

    public MvpHeaderView(Context context) {
        this(context, null);
    }

    @Override
    public void destroy() {
        // Releases the controller before the view reference is dropped, so the controller is not
        // left holding a player that this view has forgotten.
        playerController.release();
        playerView = null;
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::destroy);
        audioFromVideoViewHelper = null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isMainVideo() {
        // Always true, so callers treat this header's player as the article's main video.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Resizes the controller only when the bounds change. The label height is taken off the
        // measured height, so the player gets only its own area and not the label below it.
        if (changed) {
            int playerWidth = getMeasuredWidth();
            int playerHeight = getMeasuredHeight() - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(playerWidth, playerHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs. Width is the screen width, and height is the panoramic height
        // for that width plus the label height, matching what onLayout later subtracts.
        int playerWidth = getScreenWidth();
        int playerHeight = getPanoramicAspectRatioHeight(playerWidth) + AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);

        setMeasuredDimension(playerWidth, playerHeight);
        // Replaces the layout params with the exact size, so the parent lays out this view at the
        // size just measured.
        setLayoutParams(new LinearLayout.LayoutParams(playerWidth, playerHeight));
    }

    @Override
    public void onVideoWarning() {
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void pauseAudio(@NonNull String id) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.pauseAudio(id));
    }

    @Override
    public void play() {
        playerController.play();
    }

    @Override
    public void resume() {
        playerController.resume();
    }

    public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    public void setPlayerConfiguration(@NonNull ArticleConfiguration.Player playerConfiguration) {
        playerController.setAppConfiguration(playerConfiguration);
        // Kept for render, which needs the slot, area and ad flag when it builds the module
        // configuration.
        this.playerConfiguration = playerConfiguration;
    }

    public void setTracker(@NonNull Tracker tracker) {
        playerController.setTracker(tracker);
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    @Override
    public void showEmpty() {
        //nothing to do here
    }

    public void setupAudioFromVideo(boolean showAudioButton,
                                    boolean shouldPause,
                                    @NonNull AudioFromVideoCallback callback,
                                    AudioFromVideoFilter filter) {
        // When the button is hidden, no helper is created and any helper already held stays in
        // place.
        if (showAudioButton) {
            audioFromVideoViewHelper = new AudioFromVideoViewHelper(shouldPause, callback, filter);
        }
    }

    @Override
    public void startAudio(@NonNull String id) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.startAudio(id));
    }

    @Override
    public void stopAudio() {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::stopAudio);
    }

    public MvpHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void render(@NonNull VideoBlockModel videoBlockModel) {
        // The slot is the configured one or "player", and the area is the configured one or else
        // the model's. Ads are skipped when the configuration says they are not visible in this
        // header, and autoplay is always allowed.
        playerController.setModuleConfiguration(
                PlayerConfiguration.builder()
                        .dfpSlot(playerConfiguration.getDfpSlot() != null ? playerConfiguration.getDfpSlot() : DEFAULT_DFP_SLOT)
                        .dfpArea(playerConfiguration.getArea() != null ? playerConfiguration.getArea() : videoBlockModel.getDfpArea())
                        .skipAds(!playerConfiguration.isAdsInMvpHeaderViewVisible())
                        .contentUrl(videoBlockModel.getContentUrl())
                        .autoplayAllowed(true)
                        .build()
        );
        // Runs after the module configuration is set, so the player starts with the ad and content
        // settings above.
        playerController.initialize(videoBlockModel.getVideoId(), videoBlockModel.getImageUrl(), videoBlockModel.getKeywords(), videoBlockModel.isAudioStreamLive());
        // The helper renders against this view only after the player has been initialized.
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(it -> it.render(this, videoBlockModel));
        isInitialized = true;
    }

    public MvpHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The one- and two-argument constructors both end here, so every instance gets its own
        // player view and controller.
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        playerController = new PlayerController(this, playerView);
        addView(playerView);
    }
}
