/*
 * Renders a news list item that shows a title and an embedded video player. The list calls setUp
 * to hand over the player root, player listener and list configuration, then calls inflate to
 * build the view and find its children, then calls render for each bound model. render builds a
 * PlayerConfig from the list configuration and the video model, starts the PlayerView with it and
 * draws the extra item data through a CustomDataRenderer. When a player becomes active, the
 * renderer reports itself to the OnPlayerViewHolderListener, if one has been set.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.functions.Action1;
import rx.functions.Action2;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.OnPlayerViewHolderListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.FrescoThumbViewFactory;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerType;
import pl.lordator.player.PlayerView;
import pl.lordator.player.config.PlayerConfig;

public class VideoRenderer extends NewsVideoRenderer {

    @NonNull
    private final DateMapper dateMapper;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    private final PrependController prependController;
    @NonNull
    private final DataRendererFactory dataRendererFactory;
    /**
     * Public and mutable; it is read only when inflate creates the CustomDataRenderer, so a value
     * assigned later reaches only views inflated after that.
     */
    @Nullable
    public PaidContentVerifier paidContentVerifier;
    @Nullable
    private LabelTextView titleView;
    @Nullable
    private PlayerView playerView;
    @Nullable
    private PlayerRootView playerRootView;
    @Nullable
    private OnPlayerViewHolderListener onPlayerViewHolderListener;
    @Nullable
    private VideoPlayerListener videoPlayerListener;
    /**
     * Stays null until setUp runs; while it is null no player config can be built, so render
     * leaves both the player and the custom data untouched.
     */
    @Nullable
    private SneakPeekListConfiguration sneakPeekListConfiguration;
    @Nullable
    private CustomDataRenderer customDataRenderer;

    public VideoRenderer(@NonNull DateMapper dateMapper,
                         @NonNull DataRendererFactory dataRendererFactory,
                         @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                         @Nullable PaidContentVerifier paidContentVerifier) {
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // Built once per renderer from two dimension resources; setUpView must give it a Context
        // before it renders titles.
        prependController = new PrependController(
                R.dimen.sneak_peek_video_title_size,
                R.dimen.sneak_peek_lifestyle_prepanded_size);
    }

    @Nullable
    private PlayerConfig createVideoPlayerConfiguration(SneakPeekVideoModel videoModel) {
        // Returns null until setUp has supplied the list configuration; the caller treats null as
        // nothing to play.
        if (sneakPeekListConfiguration != null) {
            SneakPeekListConfiguration.Player playerConfiguration = sneakPeekListConfiguration.getPlayer();
            // Player-wide ids and the ad and Gemius settings come from the list configuration,
            // while the area, video id, thumbnail and start position come from the model. Autoplay
            // is off and sound is on, so the video waits for the user; seeking to the model's
            // current play time lets a rebound item resume where it stopped.
            return new PlayerConfig.PlayerConfigBuilder(
                    playerConfiguration.getAppId(),
                    playerConfiguration.getTenantId(),
                    playerConfiguration.getSite(),
                    videoModel.getArea(),
                    videoModel.getVideoId())
                    .withDfp(playerConfiguration.getDfpId(), playerConfiguration.getDfpCmsId())
                    .withDfpSlot(playerConfiguration.getDfpSlot())
                    .withThumbUrl(videoModel.getImage())
                    .withThumbViewFactory(new FrescoThumbViewFactory())
                    .withAutoplay(false)
                    .withMute(false)
                    .withRelated(true)
                    .withPlayerType(PlayerType.AUTO)
                    .withKeepWatching(true)
                    .withSeek(videoModel.getCurrentPlayTime())
                    .withGemius(playerConfiguration.getGemiusHost(), playerConfiguration.getGemiusIdentifier(), playerConfiguration.getGemiusPlayerId())
                    .build();
        }

        return null;
    }

    @Override
    public void setUp(Action2<View, BaseSneakPeekModel> blockRenderHelper, Action1<BaseSneakPeekModel> showContentAction, Action1<SneakPeekVideoModel> showVideoContentAction, PlayerRootView playerRootView, VideoPlayerListener videoPlayerListener, SneakPeekListConfiguration sneakPeekListConfiguration) {
        // The superclass gets every value; the three kept here are the ones renderPlayer needs.
        super.setUp(blockRenderHelper, showContentAction, showVideoContentAction, playerRootView, videoPlayerListener, sneakPeekListConfiguration);
        this.playerRootView = playerRootView;
        this.videoPlayerListener = videoPlayerListener;
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
    }

    @Override
    public void setUpView(View view) {
        prependController.setUpView(view.getContext());
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list adds the item view itself.
        final View view = inflater.inflate(R.layout.item_news_video, parent, false);
        titleView = view.findViewById(R.id.item_title);
        playerView = view.findViewById(R.id.item_player);
        // A new CustomDataRenderer is made for each inflated view, so each item keeps its own
        // child views; it takes the paidContentVerifier held at this moment.
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(view);
        // The share button is optional: a layout without item_share gets no listener and raises no
        // error.
        Optional.ofNullable(view.<View>findViewById(R.id.item_share))
                .ifPresent(v -> setUpClickListener(VideoRenderer.this, v));
        return view;
    }

    @Override
    public void render() {
        // Assumes the bound model is a SneakPeekVideoModel; any other type throws
        // ClassCastException here.
        final SneakPeekVideoModel content = (SneakPeekVideoModel) getContent();
        renderTitle(content);
        renderPlayer(content);
    }

    private void renderTitle(@NonNull SneakPeekVideoModel contentModel) {
        if (titleView != null) {
            prependController.render(titleView, contentModel);
        }
    }

    private void renderPlayer(@NonNull SneakPeekVideoModel contentModel) {
        PlayerConfig playerConfig = createVideoPlayerConfiguration(contentModel);

        // Both inflate and setUp must have run; if either is missing, the player is not
        // initialized and the custom data is not rendered either, since that call sits inside this
        // check.
        if (playerView != null && playerConfig != null) {
            // sneakPeekListConfiguration cannot be null here, because a non-null playerConfig is
            // built only when it is set.
            playerView.initialize(playerConfig, videoPlayerListener, sneakPeekListConfiguration.getPlayer().getOkHttpClient());
            playerView.setPlayerRootView(playerRootView);
            // The lambda holds this renderer, so an activation of this player is reported against
            // the item that owns it.
            playerView.setOnPlayerActivationListener(() -> notifyActivePlayerChanged(this));

            // The fullscreen request is used once: the flag is cleared afterwards, so a later
            // render of the same model does not switch to fullscreen again.
            if (contentModel.isFullScreen()) {
                playerView.setFullscreen(true);
                contentModel.setFullScreen(false);
            }

            if (customDataRenderer != null) {
                customDataRenderer.render(contentModel);
            }
        }
    }

    private static void notifyActivePlayerChanged(VideoRenderer videoRenderer) {
        videoRenderer.dispatchActivePlayerChanged();
    }

    private void dispatchActivePlayerChanged() {
        // Activations that happen before setPlayerViewHolderListener is called are dropped without
        // notice.
        if (onPlayerViewHolderListener != null) {
            onPlayerViewHolderListener.onActivePlayerChanged(this);
        }
    }

    private static void setUpClickListener(VideoRenderer videoRenderer, View shareButton) {
        videoRenderer.attachShareClickListener(shareButton);
    }

    private void attachShareClickListener(View shareButton) {
        // shareArticle comes from the superclass and receives the clicked view.
        shareButton.setOnClickListener(this::shareArticle);
    }

    /**
     * Null before inflate, or when the layout has no item_player.
     */
    @Nullable
    @Override
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public void setPlayerViewHolderListener(OnPlayerViewHolderListener listener) {
        onPlayerViewHolderListener = listener;
    }
}
