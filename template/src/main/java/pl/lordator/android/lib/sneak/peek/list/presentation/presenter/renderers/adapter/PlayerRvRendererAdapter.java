/*
 * Binds sneak-peek models to renderers in a RecyclerView and keeps track of the one video renderer
 * that is currently active. Each holder whose renderer is a NewsVideoRenderer registers this
 * adapter as its listener when the holder is created. The renderer then reports activation through
 * onActivePlayerChanged, which stores it in activeVideoRenderer. pause and resume act on that
 * renderer's player view, and the paused flag limits resume to a player that was playing when
 * pause ran. Recycling a holder uninitializes its player, while detaching from the RecyclerView
 * releases the active player and clears the reference. Sticky-header queries are answered from
 * each item's flags.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;
import pl.lordator.player.PlayerView;
import rx.functions.Action1;

public class PlayerRvRendererAdapter extends RVRendererAdapter<BaseSneakPeekModel> implements OnPlayerViewHolderListener,
        StickyHeaderLayout.StickyAdapter {
    /**
     * Run on every renderer in updateRendererExtraValues, before the base class update.
     */
    private Action1<Renderer<BaseSneakPeekModel>> setCallbacks;
    /**
     * Set only by pause() when the active player was playing, and cleared only by resumeView.
     */
    private boolean paused = false;
    /**
     * Assigned by the renderer callback and nulled by releaseView; while it is null,
     * getActivePlayerView returns empty.
     */
    private NewsVideoRenderer activeVideoRenderer;

    public PlayerRvRendererAdapter(Action1<Renderer<BaseSneakPeekModel>> setCallbacks,
                                   RendererBuilder<BaseSneakPeekModel> rendererBuilder,
                                   AdapteeCollection<BaseSneakPeekModel> actionHandler) {
        super(rendererBuilder, actionHandler);
        this.setCallbacks = setCallbacks;
    }

    @NonNull
    private Optional<NewsVideoRenderer> getNewsVideoRendererFromHolder(@NonNull RendererViewHolder holder) {
        // Empty when the holder has no renderer yet or its renderer is not a video renderer.
        return Optional.ofNullable(holder.getRenderer())
                .filter(r -> isVideoRenderer(r))
                .map(r -> asVideoRenderer(r));
    }

    private static boolean isVideoRenderer(Renderer renderer) {
        return renderer instanceof NewsVideoRenderer;
    }

    private static NewsVideoRenderer asVideoRenderer(Renderer renderer) {
        return (NewsVideoRenderer) renderer;
    }

    private void registerListener(NewsVideoRenderer renderer) {
        renderer.setPlayerViewHolderListener(this);
    }

    /**
     * Besides releasing the player, drops the active reference so that later pause and resume
     * calls find nothing to act on.
     */
    private void releaseView(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.release();
        activeVideoRenderer = null;
    }

    /**
     * Unlike releaseView, this leaves activeVideoRenderer as it is.
     */
    private static void uninitializeView(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.uninitialize();
    }

    private static boolean isPlaying(PlayerView playerView) {
        return playerView != null && playerView.isPlaying();
    }

    private void markPaused(PlayerView playerView) {
        paused = true;
    }

    private boolean isPausedState(PlayerView playerView) {
        return paused;
    }

    private void resumeView(PlayerView playerView) {
        playerView.resume();
        this.paused = false;
    }

    @NonNull
    public Optional<PlayerView> getActivePlayerView() {
        // Empty either when no renderer is active or when the active renderer returns a null
        // player view.
        return activeVideoRenderer == null ? Optional.empty() : Optional.ofNullable(activeVideoRenderer.getPlayerView());
    }

    @Override
    public boolean isEndOfSection(int position) {
        return getItem(position).isEndsStickySection();
    }

    @Override
    public boolean isSticky(int position) {
        return getItem(position).isSticky();
    }

    @Override
    public void onActivePlayerChanged(NewsVideoRenderer activeVideoRenderer) {
        this.activeVideoRenderer = activeVideoRenderer;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the active player before the base class handles the detach.
        getActivePlayerView().ifPresent(this::releaseView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void pause() {
        // The playing check runs before the pause call, so the flag records whether the player was
        // playing at the moment pause() was invoked.
        Optional<PlayerView> playerView = getActivePlayerView();
        playerView
                .filter(view -> isPlaying(view))
                .ifPresent(this::markPaused);
        playerView.ifPresent(PlayerView::pause);
    }

    public void resume() {
        // A pause while playing sets the flag, so resume() resumes the player and clears it; if
        // the flag is false, resume() does nothing.
        getActivePlayerView()
                .filter(this::isPausedState)
                .ifPresent(this::resumeView);
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RendererViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The listener is attached once per holder here, not on each bind, because the holder
        // keeps its renderer when it is rebound.
        getNewsVideoRendererFromHolder(holder).ifPresent(this::registerListener);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RendererViewHolder holder) {
        // Generic cleanup runs first, then the video player, if any, is uninitialized before the
        // holder goes back to the pool.
        if (holder.getRenderer() instanceof BaseRenderer) ((BaseRenderer) holder.getRenderer()).cleanUp();
        getNewsVideoRendererFromHolder(holder)
                .map(NewsVideoRenderer::getPlayerView)
                .ifPresent(PlayerRvRendererAdapter::uninitializeView);
        super.onViewRecycled(holder);
    }

    @Override
    public void updateRendererExtraValues(BaseSneakPeekModel newContent, Renderer<BaseSneakPeekModel> renderer,
                                          int position) {
        // Setting callbacks on the renderer passed in
        setCallbacks.call(renderer);
        // The callbacks are attached before the base update runs for this position.
        super.updateRendererExtraValues(newContent, renderer, position);
    }
}
