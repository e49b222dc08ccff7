/*
 * Renders a video news item in the sneak-peek list. It inflates a data-bound layout and builds a
 * player configuration from the list configuration and the item model, then hands both to the
 * embedded player view. It also keeps the audio title color in step with the listen button's
 * state. setUp must run after inflate and before render, because render reads the configuration
 * and setUp wires player-thumbnail clicks only when the binding exists. Item clicks, and
 * optionally thumbnail or play-button clicks, all go through openArticle, which first stores the
 * player's current stream time in the model. cleanUp drops the callbacks and tracker and releases
 * the color subscription and play-button controller.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.jakewharton.rxbinding.view.RxView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.OnPlayerViewHolderListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PlayerViewPlayButtonController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.FrescoThumbViewFactory;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerType;
import pl.lordator.player.PlayerView;
import pl.lordator.player.config.ConsentConfig.ConsentConfigBuilder;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.PlayerConfig.PlayerConfigBuilder;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.functions.Action2;

public class NewsVideoRenderer extends BaseRenderer<BaseSneakPeekModel> {

    /**
     * Null until inflate runs; every method that touches views checks it and either does nothing
     * or returns null without it.
     */
    @Nullable
    private NewsVideoItemBinding binding;
    @NonNull
    private final PrependController prependController = new PrependController(R.dimen.sneak_peek_news_title_size, R.dimen.sneak_peek_news_prepanded_size);
    /**
     * Told about this renderer whenever its player reports activation; may stay null, in which
     * case activation is ignored.
     */
    private OnPlayerViewHolderListener onPlayerViewHolderListener;
    private int textColorPrimary;
    private int textColorDisable;
    /**
     * Created in render from the listen button's state stream; cleanUp unsubscribes and clears it.
     */
    private Subscription onStatusChangeSubscription;

    private Action2<View, BaseSneakPeekModel> openArticle;
    private Action1<BaseSneakPeekModel> shareArticle;
    private Action1<SneakPeekVideoModel> playAudioVideo;
    @Nullable
    private Tracker tracker;

    private PlayerRootView playerRootView;
    private VideoPlayerListener videoPlayerListener;
    private SneakPeekListConfiguration sneakPeekListConfiguration;

    @Nullable
    private PlayerViewPlayButtonController playerViewPlayButtonController;

    // State 0 uses the primary title color, any other state the disabled one.
    private Subscription createChangeTextColorSubscription(@NonNull ListenButton listenButton, @NonNull TextView textView) {
        return listenButton.getStateObservable()
                .subscribe(integer -> {
                    textView.setTextColor(integer == 0 ? textColorPrimary : textColorDisable);
                });
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached to the container here; it is returned as the item view.
        binding = NewsVideoItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUpView(View view) {
        // Colors and prepend sizes are resolved once per view from its context and reused by every
        // later render.
        prependController.setUpView(view.getContext());
        textColorPrimary = ContextCompat.getColor(view.getContext(), R.color.sneak_peek_audio_from_video_title_text);
        textColorDisable = ContextCompat.getColor(view.getContext(), R.color.sneak_peek_audio_from_video_title_text_disable);
    }

    @Override
    public void render() {
        // The content must be a SneakPeekVideoModel; the cast throws for any other model, even
        // before the binding check.
        SneakPeekVideoModel sneakPeekVideoModel = (SneakPeekVideoModel) getContent();

        if (binding == null) {
            return;
        }

        // The shared player listener is pointed at this model before the player is initialized, so
        // its callbacks refer to the item now shown.
        Optional.ofNullable(videoPlayerListener).ifPresent(it -> {
            setListenerModel(sneakPeekVideoModel, it);
        });

        // Audio-from-video flags are copied from the configuration into the model before it is
        // bound, so the layout reads current values.
        sneakPeekVideoModel.setAudioStreamFeatureEnable(sneakPeekListConfiguration.isEnableAudioFromVideoFeature());
        sneakPeekVideoModel.setAudioStreamAlwaysVisible(sneakPeekListConfiguration.isEnableAudioFromVideoAlwaysVisible());
        sneakPeekVideoModel.setAudioStreamFilter(sneakPeekListConfiguration.getAudioFromVideoFilter());

        binding.setSneak(sneakPeekVideoModel);
        prependController.render(binding.audioFromVideoLabel, sneakPeekVideoModel);

        // Each render builds a new config, so the seek position is whatever play time openArticle
        // last saved in the model.
        final PlayerConfig playerConfig = createVideoPlayerConfiguration(sneakPeekVideoModel);
        binding.sneakPeekNewsPlayer.initialize(
            playerConfig,
            videoPlayerListener,
            sneakPeekListConfiguration.getPlayer().getOkHttpClient()
        );
        binding.sneakPeekNewsPlayer.setPlayerRootView(playerRootView);

        binding.sneakPeekNewsPlayer.setOnPlayerActivationListener(this::onActivePlayerChanged);

        final ListenButton listenButton = binding.audioFromVideoLayout.findViewById(R.id.listen_button);
        // The button starts from the state stored in the model; the subscription then recolors the
        // title on each later state change.
        listenButton.updateState(sneakPeekVideoModel.getAudioVideoPlayerState());
        onStatusChangeSubscription = createChangeTextColorSubscription(listenButton,
                binding.audioFromVideoLayout.findViewById(R.id.audio_from_video_title));

        // A pending full-screen request is applied once and then cleared.
        if (sneakPeekVideoModel.isFullScreen()) {
            binding.sneakPeekNewsPlayer.setFullscreen(true);
            sneakPeekVideoModel.setFullScreen(false);
        }
    }

    private void onActivePlayerChanged() {
        if (onPlayerViewHolderListener != null) {
            onPlayerViewHolderListener.onActivePlayerChanged(this);
        }
    }

    @Override
    public void hookListeners(View view) {
        // Exposes this renderer to the bound layout, so playAudioVideo and shareArticle can be
        // invoked from it.
        if (binding != null) {
            binding.setHandler(this);
        }

        // Only the first click in each 200 ms window passes, so a fast double tap opens the
        // article once.
        RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onArticleClicked);
    }

    @Override
    public void cleanUp() {
        openArticle = null;
        shareArticle = null;
        tracker = null;

        if (onStatusChangeSubscription != null) {
            onStatusChangeSubscription.unsubscribe();
        }

        onStatusChangeSubscription = null;

        // The controller exists only in the configured case, hence the null check before
        // destroying it.
        if (playerViewPlayButtonController != null) {
            playerViewPlayButtonController.destroy();
        }
        playerViewPlayButtonController = null;
    }

    /**
     * Stores the callbacks, player root, listener and configuration that render and the click
     * handlers rely on.
     */
    public void setUp(Action2<View, BaseSneakPeekModel> openArticle,
                      Action1<BaseSneakPeekModel> shareArticle,
                      Action1<SneakPeekVideoModel> playAudioVideo,
                      PlayerRootView playerRootView,
                      VideoPlayerListener videoPlayerListener,
                      SneakPeekListConfiguration sneakPeekListConfiguration) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.playAudioVideo = playAudioVideo;
        this.playerRootView = playerRootView;
        this.videoPlayerListener = videoPlayerListener;
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
        this.tracker = Optional.ofNullable(sneakPeekListConfiguration.getAnalytics())
                .map(analytics -> analytics.getTracker())
                .orElse(null);

        // Thumbnail clicks and the play-button controller open the article only when the
        // configuration asks for it and the view is already inflated.
        if (binding != null && sneakPeekListConfiguration.isOpenArticleFromVideoPlayerView()) {
            RxView.clicks(binding.sneakPeekNewsPlayer.findViewById(R.id.thumb_container))
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSetUpArticleClicked);

            // The controller receives openArticle as its callback, so its action follows the same
            // save-then-open path as item clicks.
            playerViewPlayButtonController = new PlayerViewPlayButtonController(binding.sneakPeekNewsPlayer, this::openArticle);
            playerViewPlayButtonController.init();
        }
    }

    private void onArticleClicked(Void __) {
        openArticle();
    }

    private void onSetUpArticleClicked(Void it) {
        openArticle();
    }

    /**
     * The player's main-stream time goes into the model first, so a player configured from it
     * later seeks there; openArticle must be set by setUp and not yet cleared by cleanUp.
     */
    private void openArticle() {
        Optional.ofNullable(getPlayerView()).ifPresent(it -> {
            saveCurrentPlayTime(this, it);
        });

        openArticle.call(getRootView(), getContent());
    }

    public void playAudioVideo(@NonNull View view) {
        if (binding == null) {
            return;
        }

        ListenButton listenButton = binding.audioFromVideoLayout.findViewById(R.id.listen_button);
        // Only a stopped button starts audio playback; presses in any other state are ignored.
        if (listenButton.isStopped()) {
            playAudioVideo.call((SneakPeekVideoModel) getContent());
        }
    }

    public void shareArticle(@NonNull View view) {
        // The share event is tracked only when a tracker exists; the share callback is called
        // either way.
        track("LIST_VIDEO_SHARE");
        shareArticle.call(getContent());
    }

    @Nullable
    public ListenButton getListenButton(String videoId) {
        if (binding == null) {
            return null;
        }
        if (!getContent().isVideoEqual(videoId)) {
            return null;
        }
        return binding.listenButton;
    }

    @Nullable
    public ListenButton getListenViewExcludeId(String videoId) {
        if (binding == null) {
            return null;
        }
        if (getContent().isVideoEqual(videoId)) {
            return null;
        }

        return binding.listenButton;
    }

    @Nullable
    public PlayerView getPlayerView() {
        return binding == null ? null : binding.sneakPeekNewsPlayer;
    }

    /**
     * App, tenant and site come from the list configuration, and area and video id from the model.
     * Autoplay and mute are off, and the model's keyword is the only custom tag. Playback seeks to
     * the model's saved play time. The error display type is 2 when toast errors are enabled and 1
     * otherwise.
     */
    private PlayerConfig createVideoPlayerConfiguration(SneakPeekVideoModel video) {
        SneakPeekListConfiguration.Player playerConfig = sneakPeekListConfiguration.getPlayer();

        ArrayList<String> tags = new ArrayList<>();
        tags.add(video.getKeyword());

        return new PlayerConfigBuilder(
              playerConfig.getAppId(),
              playerConfig.getTenantId(),
              playerConfig.getSite(),
              video.getArea(),
              video.getVideoId()
            )
            .withAppVersion(playerConfig.getAppVersion())
            .withConsentConfig(new ConsentConfigBuilder()
                .withGemiusEventsEnabled(playerConfig.isGemiusEventsEnabled())
                .withMediaStatsEnabled(playerConfig.isMediaStatsEnabled())
                .withKropkaEventsEnabled(playerConfig.isKropkaEventsEnabled())
                .withAdsEnabled(playerConfig.isAdsEnabled())
                .build())
            .withDfp(playerConfig.getDfpId(), playerConfig.getDfpCmsId())
            .withDfpSlot(playerConfig.getDfpSlot())
            .withDescriptionUrl(playerConfig.getDescriptionUrl())
            .withThumbUrl(video.getImage())
            .withThumbViewFactory(new FrescoThumbViewFactory())
            .withAutoplay(false)
            .withMute(false)
            .withRelated(true)
            .withDisplayErrorType(playerConfig.isShowToastErrors() ? 2 : 1)
            .withCustomTags(tags)
            .withPlayerType(PlayerType.AUTO)
            .withKeepWatching(true)
            .withSeek(video.getCurrentPlayTime())
            .withGemius(
                playerConfig.getGemiusHost(),
                playerConfig.getGemiusIdentifier(),
                playerConfig.getGemiusPlayerId())
            .build();
    }

    public VideoPlayerListener getVideoPlayerListener() {
        return videoPlayerListener;
    }

    public void setPlayerViewHolderListener(OnPlayerViewHolderListener onPlayerViewHolderListener) {
        this.onPlayerViewHolderListener = onPlayerViewHolderListener;
    }

    /**
     * Builds an event carrying only a name; without a tracker the call is a no-op.
     */
    private void track(@NonNull String name) {
        if (tracker != null) {
            tracker.trackEvent(Event.builder()
                .name(name)
                .build()
            );
        }
    }

    /**
     * Static forwarder: writes the given player's main-stream time into this renderer's current
     * content.
     */
    private static void saveCurrentPlayTime(NewsVideoRenderer __this, PlayerView __it) {
        __this.saveCurrentPlayTimeFromView(__it);
    }

    private void saveCurrentPlayTimeFromView(PlayerView $it) {
        SneakPeekVideoModel content = (SneakPeekVideoModel) getContent();
        content.setCurrentPlayTime($it.getMainStreamTime());
    }

    /**
     * Static forwarder that makes the given model the listener's current model.
     */
    private static void setListenerModel(SneakPeekVideoModel content, VideoPlayerListener videoPlayerListener) {
        applyListenerModel(content, videoPlayerListener);
    }

    private static void applyListenerModel(SneakPeekVideoModel content, VideoPlayerListener videoPlayerListener) {
        videoPlayerListener.setCurrentModel(content);
    }
}
