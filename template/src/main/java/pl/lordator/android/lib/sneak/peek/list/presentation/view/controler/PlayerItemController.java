/*
 * Drives autoplay, pausing, release and centering of inline video players in a RecyclerView that
 * uses a LinearLayoutManager. Each player is reached through its card view's tag, which must be a
 * NewsVideoRenderer. When scrolling goes idle, the controller starts the first video card at least
 * half visible, or tears down the active player once it leaves the screen or drops under half
 * visibility. The fields lastPlayedVideoCardPosition, videoIsFullScreen and currentPlayTime carry
 * state between calls: onSaveInstanceState writes them, onCreateView restores them and refresh
 * pushes them back into the video model. Autoplay needs setSneakPeekListConfiguration to have
 * supplied a settings provider, and no other music may be playing.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import com.annimon.stream.function.Consumer;

import com.pedrogomez.renderers.RVRendererAdapter;

import mk.StopAllAudioConsumer;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;

public class PlayerItemController extends RecyclerView.OnScrollListener {

	/**
	 * Bundle keys shared by saveFullscreenInstanceState and onCreateView, so writer and reader
	 * must use the same constants.
	 */
	private static final String VIDEO_IS_FULL_SCREEN = "VIDEO_IS_FULL_SCREEN";
	private static final String VIDEO_CURRENT_PLAY_TIME = "VIDEO_CURRENT_PLAY_TIME";
	private static final String LAST_PLAY_VIDEO_POSITION = "LAST_PLAY_VIDEO_POSITION";
	/**
	 * Sentinel meaning no card position is recorded; the range checks below compare against it
	 * with > and ==.
	 */
	private static final int POSITION_VIDEO_NOT_PLAYED = -1;

	@Nullable
	private SneakPeekListConfiguration sneakPeekListConfiguration;
	@Nullable
	private NetworkInfo networkInfo;

	private boolean videoIsFullScreen = false;
	private int currentPlayTime = 0;
	/**
	 * Starts at the same value as POSITION_VIDEO_NOT_PLAYED, so a fresh controller has no recorded
	 * card.
	 */
	private int lastPlayedVideoCardPosition = -1;
	/**
	 * One-shot guard for startFirstVideoOnLayoutCompleted; it is only ever set to true here, so
	 * the first-video start happens once per controller.
	 */
	private boolean layoutWasCompleted = false;

	@Nullable
	private Tracker tracker;

	/**
	 * Reused output buffer for getLocalVisibleRect, overwritten on every isMinimumHalfVisible call
	 * to avoid allocating during scroll handling.
	 */
	private final Rect playerRect = new Rect();

	/**
	 * A null list yields false; otherwise the list's context feeds the configuration, audio and
	 * network checks in the private overload.
	 */
	public boolean canVideoAutoPlay(@Nullable RecyclerView sneakPeakList) {
		return Optional.ofNullable(sneakPeakList)
							 .map(RecyclerView::getContext)
							 .map(this::canVideoAutoPlay)
							 .orElse(false);
	}

	/**
	 * Keeps networkInfo for isWifiEnabled; without a saved bundle the fields keep their defaults
	 * (not fullscreen, no recorded card, time 0).
	 */
	public void onCreateView(@Nullable Bundle savedInstanceState, @Nullable NetworkInfo networkInfo) {
		this.networkInfo = networkInfo;
		if (savedInstanceState != null) {
			videoIsFullScreen = savedInstanceState.getBoolean(VIDEO_IS_FULL_SCREEN, false);
			lastPlayedVideoCardPosition = savedInstanceState.getInt(LAST_PLAY_VIDEO_POSITION, POSITION_VIDEO_NOT_PLAYED);
			currentPlayTime = savedInstanceState.getInt(VIDEO_CURRENT_PLAY_TIME, 0);
		}
	}

	/**
	 * When cards were removed, autoplay is deferred to the next layout pass, because the new
	 * children are not laid out yet; otherwise only an idle active player is restarted.
	 */
	public void onFinishRefreshing(@Nullable RecyclerView sneakPeeekLIst, PlayerRvRendererAdapter rvRendererAdapter, boolean cardsWereRemoved) {
		if (sneakPeeekLIst == null) {
			return;
		}
		if (cardsWereRemoved) {
			onFinishRefreshingWithClean(sneakPeeekLIst, rvRendererAdapter);
		} else {
			onFinishRefreshingWithoutClean(sneakPeeekLIst, rvRendererAdapter);
		}
	}

	/**
	 * State is written only while the player root view reports fullscreen, so after a normal
	 * restore videoIsFullScreen stays false and refresh does nothing.
	 */
	public void onSaveInstanceState(@NonNull Activity activity, @Nullable Bundle bundle, @Nullable RecyclerView sneakPeakList) {
		if (sneakPeakList == null) {
			return;
		}
		if (PlayerRootView.findView(activity).isFullscreen()) {
			saveFullscreenInstanceState(bundle, sneakPeakList);
		}
	}

	@Override
	public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
		// Only the idle state is acted on, so players are not started or torn down mid-drag or
		// mid-fling.
		if (newState != RecyclerView.SCROLL_STATE_IDLE) {
			return;
		}
		LinearLayoutManager layoutManager = getLayoutManager(recyclerView);
		if (layoutManager == null) {
			return;
		}
		int firstVisible = layoutManager.findFirstVisibleItemPosition();
		int lastVisible = layoutManager.findLastVisibleItemPosition();

		// If a new video was started, the active-player teardown below is skipped for this event.
		if (playFullyVisibleVideo(recyclerView, layoutManager, firstVisible, lastVisible)) {
			return;
		}
		PlayerRvRendererAdapter adapter = (PlayerRvRendererAdapter) recyclerView.getAdapter();
		if (adapter == null) {
			return;
		}
		// A player whose position cannot be resolved (NO_POSITION) is never counted as off screen,
		// so for it only the half-visibility test can trigger teardown; a playing player that is
		// torn down hands autoplay to the first visible video.
		adapter.getActivePlayerView().ifPresent(playerView -> {
			int playerPosition = getPlayerPosition(recyclerView, playerView);
			if (isPositionOutOfScreen(playerPosition, firstVisible, lastVisible) || !isMinimumHalfVisible(playerView)) {
				boolean videoIsPlaying = playerView.isPlaying();
				playerView.uninitialize();
				resetLastPlayedVideoPosition();
				if (videoIsPlaying) {
					startFirstVisibleVideo(recyclerView);
				}
			}
		});
	}

	/**
	 * Pauses only a player that is playing or still buffering, so an idle or finished player is
	 * left alone.
	 */
	public void pausePlayingPlayer(@NonNull PlayerRvRendererAdapter adapter) {
		adapter.getActivePlayerView()
			   .filter(this::canPauseVideo)
			   .ifPresent(StopAllAudioConsumer.PAUSE_PLAYER);
	}

	/**
	 * Reapplies the restored fullscreen flag and play time to the recorded card; notifyItemChanged
	 * makes the adapter rebind that card so the new model values are used.
	 */
	public void refresh(@NonNull RVRendererAdapter<BaseSneakPeekModel> sneakPeekAdapter) {
		if (videoIsFullScreen && hasLastPlayedVideoPosition(sneakPeekAdapter)) {
			SneakPeekVideoModel videoModel = (SneakPeekVideoModel) sneakPeekAdapter.getItem(lastPlayedVideoCardPosition);
			videoModel.setFullScreen(true);
			videoModel.setCurrentPlayTime(currentPlayTime);
			sneakPeekAdapter.notifyItemChanged(lastPlayedVideoCardPosition);
		}
	}

	/**
	 * findViewByPosition returns null for cards not laid out, so only attached players are
	 * released even though every adapter position is visited.
	 */
	public void releasePlayer(@Nullable RecyclerView sneakPeakList) {
		executeOnAllPlayers(sneakPeakList, StopAllAudioConsumer.RELEASE_PLAYER);
	}

	public void resetLastPlayedVideoPosition() {
		lastPlayedVideoCardPosition = POSITION_VIDEO_NOT_PLAYED;
	}

	/**
	 * Centers a playing video that is only partly on screen: a card clipped at the top scrolls the
	 * list up (negative dy), any other clipped card scrolls down unless it is the last card.
	 */
	public void scrollPlayingVideoToScreenCenter(@Nullable RecyclerView sneakPeakList) {
		LinearLayoutManager layoutManager = getLayoutManager(sneakPeakList);
		if (sneakPeakList == null || layoutManager == null) {
			return;
		}
		int firstVisible = layoutManager.findFirstVisibleItemPosition();
		int lastVisible = layoutManager.findLastVisibleItemPosition();
		int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
		int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
		RVRendererAdapter<BaseSneakPeekModel> adapter = (RVRendererAdapter<BaseSneakPeekModel>) sneakPeakList.getAdapter();

		for (int position = firstVisible; position <= lastVisible; position++) {

			// Skipping the recorded card keeps repeated calls from scrolling the same video again.
			if (!isVideoElement(adapter, position) ||
					isLastPlayedCardPosition(adapter, position) ||
					!isVideoPlaying(layoutManager, position) ||
					!isVideoPartialVisible(firstCompletelyVisible, lastCompletelyVisible, position)) {
				continue;
			}
			if (isPartialVisibleOnTopScreen(firstCompletelyVisible, position)) {
				sneakPeakList.smoothScrollBy(0, -getPlayerDistanceToScreenCenter(layoutManager, position, sneakPeakList));
			} else if (!isLastCard(adapter, position)) {
				sneakPeakList.smoothScrollBy(0, getPlayerDistanceToScreenCenter(layoutManager, position, sneakPeakList));
			}
			// The position is recorded even when the last card was not scrolled, so later calls
			// skip it.
			lastPlayedVideoCardPosition = position;
		}
	}

	/**
	 * A null configuration leaves any previously assigned tracker in place; only a present
	 * Analytics replaces it.
	 */
	public void setSneakPeekListConfiguration(@Nullable SneakPeekListConfiguration sneakPeekListConfiguration) {
		this.sneakPeekListConfiguration = sneakPeekListConfiguration;
		Optional.ofNullable(this.sneakPeekListConfiguration)
					  .map(SneakPeekListConfiguration::getAnalytics)
					  .ifPresent(this::assignTracker);
	}

	public void startFirstVideoOnLayoutCompleted(@Nullable RecyclerView sneakPeakList) {
		if (layoutWasCompleted) {
			return;
		}
		layoutWasCompleted = true;
		startFirstVisibleVideo(sneakPeakList);
	}

	public void startFirstVisibleVideo(@Nullable RecyclerView sneakPeakList) {
		if (canVideoAutoPlay(sneakPeakList)) {
			forceStartFirstVisibleVideo(sneakPeakList);
		}
	}

	public void uninitializePlayingPlayer(@NonNull PlayerRvRendererAdapter adapter) {
		adapter.getActivePlayerView().ifPresent(StopAllAudioConsumer.UNINITIALIZE_PLAYER);
	}

	/**
	 * Without a configuration or settings provider autoplay is refused; otherwise both the audio
	 * check and the settings check must pass.
	 */
	private boolean canVideoAutoPlay(@NonNull Context context) {
		return Optional.ofNullable(sneakPeekListConfiguration)
							 .map(SneakPeekListConfiguration::getSettingsProvider)
							 .map(settingsProvider -> canAutoPlay(context, settingsProvider))
							 .orElse(false);
	}

	private boolean canAutoPlay(@NonNull Context context, @NonNull SneakPeekSettingsProvider settingsProvider) {
		return isMusicChannelAvailable(context) && isSettingsAllowVideoAutoPlay(settingsProvider);
	}

	/**
	 * Buffering counts as pausable so a player that is still preparing does not start after being
	 * asked to pause.
	 */
	private boolean canPauseVideo(@NonNull PlayerView playerView) {
		return playerView.isPlaying() || isBuffering(playerView);
	}

	private boolean isBuffering(@NonNull PlayerView playerView) {
		return playerView.isInitialized() && !playerView.isPrepared();
	}

	/**
	 * Same settings test as canVideoAutoPlay but without the music-active check; used after a
	 * refresh that removed cards.
	 */
	private boolean canSettingsAllowVideoAutoPlay() {
		return Optional.ofNullable(sneakPeekListConfiguration)
							 .map(SneakPeekListConfiguration::getSettingsProvider)
							 .map(this::isSettingsAllowVideoAutoPlay)
							 .orElse(false);
	}

	/**
	 * Iterates 0 to getItemCount() but the action runs only on positions that currently have a
	 * card view with a player.
	 */
	private void executeOnAllPlayers(@Nullable RecyclerView newsFeedList, Consumer<PlayerView> action) {
		LinearLayoutManager layoutManager = getLayoutManager(newsFeedList);
		if (layoutManager != null) {
			Stream.range(0, layoutManager.getItemCount())
						   .map(position -> getPlayerView(layoutManager, position))
						   .filter(playerView -> playerView != null)
						   .forEach(action);
		}
	}

	/**
	 * Requires strictly more than half the height in view; for example height 300 gives 150, so
	 * 150 visible pixels fail and 151 pass. A view 0 or 1 pixel tall gives half 0 and is treated
	 * as not visible.
	 */
	private boolean isMinimumHalfVisible(@NonNull PlayerView playerView) {
		int halfPlayerViewHeight = playerView.getHeight() / 2;
		if (halfPlayerViewHeight == 0) {
			return false;
		}
		final boolean positionWasAcquired = playerView.getLocalVisibleRect(playerRect);
		return positionWasAcquired && playerRect.height() > halfPlayerViewHeight;
	}

	/**
	 * Autoplay is blocked while any other audio source reports music playing.
	 */
	private boolean isMusicChannelAvailable(@NonNull Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return !audioManager.isMusicActive();
	}

	/**
	 * The GSM setting alone allows autoplay on any connection; the WiFi setting needs networkInfo
	 * to report WIFI.
	 */
	private boolean isSettingsAllowVideoAutoPlay(@NonNull SneakPeekSettingsProvider settingsProvider) {
		return settingsProvider.isVideoAutoPlayGsm()
				|| (settingsProvider.isVideoAutoPlayWifi() && isWifiEnabled());
	}

	/**
	 * Bounds check guards getItem against positions such as NO_POSITION or ones past the end after
	 * a data change.
	 */
	private boolean isVideoElement(@NonNull RVRendererAdapter sneakPeekAdapter, int position) {
		if (position >= 0 && position < sneakPeekAdapter.getItemCount()) {
			return sneakPeekAdapter.getItem(position) instanceof SneakPeekVideoModel;
		} else {
			return false;
		}
	}

	private boolean isVideoPlaying(@NonNull LinearLayoutManager layoutManager, int position) {
		BasePlayerView playerView = getPlayerView(layoutManager, position);
		return playerView != null && playerView.isPlaying();
	}

	/**
	 * A card is partly visible when it lies outside the range of completely visible positions.
	 */
	private boolean isVideoPartialVisible(int firstCompletelyVisible, int lastCompletelyVisible, int position) {
		return position < firstCompletelyVisible || position > lastCompletelyVisible;
	}

	/**
	 * Excludes -1, so a negative position never counts as clipped at the top.
	 */
	private boolean isPartialVisibleOnTopScreen(int firstCompletelyVisible, int position) {
		return position > POSITION_VIDEO_NOT_PLAYED && position < firstCompletelyVisible;
	}

	private boolean isWifiEnabled() {
		return networkInfo != null && networkInfo.getType() == NetworkInfo.Type.WIFI;
	}

	/**
	 * Also true for any position past the end, which stops downward scrolling there.
	 */
	private boolean isLastCard(@NonNull RVRendererAdapter sneakPeekAdapter, int position) {
		return position >= sneakPeekAdapter.getItemCount() - 1;
	}

	/**
	 * NO_POSITION is deliberately treated as on screen.
	 */
	private boolean isPositionOutOfScreen(int playerPosition, int firstVisible, int lastVisible) {
		return playerPosition != RecyclerView.NO_POSITION && (playerPosition > lastVisible || playerPosition < firstVisible);
	}

	/**
	 * The fullscreen flag is saved even when no layout manager is found; time and position are
	 * saved only when a player is found at the recorded position, otherwise restore falls back to
	 * the defaults.
	 */
	private void saveFullscreenInstanceState(@Nullable Bundle bundle, @NonNull RecyclerView sneakPeakList) {
		if (bundle == null) {
			return;
		}
		bundle.putBoolean(VIDEO_IS_FULL_SCREEN, true);
		LinearLayoutManager layoutManager = getLayoutManager(sneakPeakList);
		if (layoutManager == null) {
			return;
		}
		BasePlayerView playerView = getPlayerView(layoutManager, lastPlayedVideoCardPosition);
		if (playerView != null) {
			bundle.putInt(VIDEO_CURRENT_PLAY_TIME, playerView.getMainStreamTime());
			bundle.putInt(LAST_PLAY_VIDEO_POSITION, lastPlayedVideoCardPosition);
		}
	}

	private void onFinishRefreshingWithClean(@NonNull RecyclerView sneakPeakList, PlayerRvRendererAdapter rvRendererAdapter) {
		sneakPeakList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
									   int oldLeft, int oldTop, int oldRight, int oldBottom) {

				// Removing the listener first makes it run for exactly one layout pass.
				sneakPeakList.removeOnLayoutChangeListener(this);

				if (!canSettingsAllowVideoAutoPlay()) {
					return;
				}
				// With an active player present, the music-active check is bypassed and the first
				// visible video is forced to start.
				if (rvRendererAdapter.getActivePlayerView()
						.isPresent()) {
					forceStartFirstVisibleVideo(sneakPeakList);
					return;
				}
				startFirstVisibleVideo(sneakPeakList);
			}
		});
	}

	/**
	 * Does nothing when there is no active player; restarts playback only when that player is
	 * neither playing nor buffering.
	 */
	private void onFinishRefreshingWithoutClean(@NonNull RecyclerView sneakPeakList, PlayerRvRendererAdapter rvRendererAdapter) {
		rvRendererAdapter.getActivePlayerView()
				.filter(playerView -> !canPauseVideo(playerView))
				.ifPresent(playerView -> startFirstVisibleVideo(sneakPeakList));
	}

	/**
	 * Returns null when the list is null or uses a layout manager that is not linear, which
	 * callers treat as nothing to do.
	 */
	@Nullable
	private LinearLayoutManager getLayoutManager(@Nullable RecyclerView sneakPeekRecyclerView) {
		return Optional.ofNullable(sneakPeekRecyclerView)
							 .map(RecyclerView::getLayoutManager)
							 .filter(layoutManager -> layoutManager instanceof LinearLayoutManager)
							 .map(layoutManager -> (LinearLayoutManager) layoutManager)
							 .orElse(null);
	}

	private int getPlayerViewHeight(@NonNull LinearLayoutManager layoutManager, int position) {
		RelativeLayout playerView = getPlayerView(layoutManager, position);
		return playerView != null ? playerView.getHeight() : 0;
	}

	private int getHalfPlayerViewHeight(@NonNull LinearLayoutManager layoutManager, int position) {
		return getPlayerViewHeight(layoutManager, position) / 2;
	}

	/**
	 * Resolves the player through the card's tag; cards that are not laid out or not video
	 * renderers give null.
	 */
	@Nullable
	private PlayerView getPlayerView(@NonNull LinearLayoutManager layoutManager, int position) {
		return getCardView(layoutManager, position)
				.map(View::getTag)
				.filter(tag -> tag instanceof NewsVideoRenderer)
				.map(tag -> (NewsVideoRenderer) tag)
				.map(NewsVideoRenderer::getPlayerView)
				.orElse(null);
	}

	@NonNull
	private Optional<View> getCardView(@NonNull LinearLayoutManager layoutManager,
													int position) {
		return Optional.ofNullable(layoutManager.findViewByPosition(position));
	}

	/**
	 * Returns NO_POSITION unless the player's root view carries RecyclerView layout params, which
	 * getChildLayoutPosition needs.
	 */
	private int getPlayerPosition(@NonNull RecyclerView recyclerView, @NonNull PlayerView playerView) {
		View playerRootView = playerView.getRootView();
		if (playerRootView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
			return recyclerView.getChildLayoutPosition(playerRootView);
		}
		return RecyclerView.NO_POSITION;
	}

	/**
	 * Uses half the player height: a list 1000 tall with a 400-pixel player gives (1000 - 200) / 2
	 * = 400 pixels; a missing player counts as height 0, giving 500.
	 */
	private int getPlayerDistanceToScreenCenter(@NonNull LinearLayoutManager layoutManager, int position, @NonNull RecyclerView sneakPeakList) {
		return (sneakPeakList.getHeight() - getHalfPlayerViewHeight(layoutManager, position)) / 2;
	}

	/**
	 * Plays the first renderer, scanning from the first completely visible position to the last
	 * visible one inclusive, whose player is more than half visible; it checks no autoplay
	 * settings and does not update lastPlayedVideoCardPosition.
	 */
	private void forceStartFirstVisibleVideo(@Nullable RecyclerView sneakPeakList) {
		LinearLayoutManager layoutManager = getLayoutManager(sneakPeakList);
		if (layoutManager == null) {
			return;
		}
		Stream.range(layoutManager.findFirstCompletelyVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() + 1)
					   .map(position -> getNewsVideoRenderer(layoutManager, position))
					   .filter(rendererOptional -> rendererOptional.map(NewsVideoRenderer::getPlayerView)
																   .map(this::isMinimumHalfVisible)
																   .orElse(false))
					   .findFirst()
					   .ifPresent(this::play);
	}

	/**
	 * True only for a recorded position that still exists in the adapter, so refresh never reads
	 * past the end.
	 */
	private boolean hasLastPlayedVideoPosition(@NonNull RVRendererAdapter<BaseSneakPeekModel> sneakPeekAdapter) {
		return lastPlayedVideoCardPosition > POSITION_VIDEO_NOT_PLAYED
				&& sneakPeekAdapter.getItemCount() > lastPlayedVideoCardPosition;
	}

	@NonNull
	private Optional<NewsVideoRenderer> getNewsVideoRenderer(@NonNull LinearLayoutManager layoutManager, int position) {
		return getCardView(layoutManager, position).map(View::getTag)
												   .filter(tag -> tag instanceof NewsVideoRenderer)
												   .map(tag -> (NewsVideoRenderer) tag);
	}

	/**
	 * Despite its name, only more-than-half visibility is required; the recorded card, non-video
	 * cards and already playing players are skipped, and the first match is recorded and started.
	 */
	private boolean playFullyVisibleVideo(@NonNull RecyclerView sneakPeakList,
			@NonNull LinearLayoutManager layoutManager,
			int position, int lastVisible) {
		if (!canVideoAutoPlay(sneakPeakList)) {
			return false;
		}

		RVRendererAdapter<BaseSneakPeekModel> adapter = (RVRendererAdapter<BaseSneakPeekModel>) sneakPeakList.getAdapter();
		PlayerView playerView;

		for (int i = position; i <= lastVisible; i++) {
			if (!isVideoElement(adapter, i) ||
				 isLastPlayedCardPosition(adapter, i)) {
				continue;
			}
			final Optional<NewsVideoRenderer> searchedContainer = getNewsVideoRenderer(layoutManager, i);
			playerView = searchedContainer.map(NewsVideoRenderer::getPlayerView)
										  .orElse(null);
			if (playerView == null || !isMinimumHalfVisible(playerView) || playerView.isPlaying()) {
				continue;
			}
			lastPlayedVideoCardPosition = i;
			play(searchedContainer);
			return true;
		}
		return false;
	}

	/**
	 * Matches only the recorded card; the count bound admits position equal to getItemCount().
	 */
	private boolean isLastPlayedCardPosition(@NonNull RVRendererAdapter sneakPeekAdapter, int i) {
		return lastPlayedVideoCardPosition == i
				&& lastPlayedVideoCardPosition <= sneakPeekAdapter.getItemCount();
	}

	/**
	 * Sets autostart on the renderer's listener when one exists, then hands the player to
	 * play(PlayerView).
	 */
	private void play(Optional<NewsVideoRenderer> rendererOptional) {
		rendererOptional.executeIfPresent(renderer -> Optional.ofNullable(renderer.getVideoPlayerListener())
																	.ifPresent(listener -> listener.setAutostart(true)))
					   .map(NewsVideoRenderer::getPlayerView)
					   .ifPresent(this::play);
	}

	/**
	 * An already initialized player is only resumed, with no tracking; a fresh one starts muted
	 * and logs a start event plus the connection type.
	 */
	private void play(PlayerView playerView) {
		if (playerView.isInitialized()) {
			playerView.resume();
		} else {
			playerView.setMute(true);
			playerView.play();
			track("LIST_VIDEO_WITH_SOUND");
			trackWifiConnection();
		}
	}

	/**
	 * Tracking is a no-op until setSneakPeekListConfiguration supplies Analytics.
	 */
	private void track(@NonNull String action) {
		Optional.ofNullable(tracker)
					  .ifPresent(activeTracker -> activeTracker.trackEvent(Event.builder().name(action).build()));
	}

	private void assignTracker(Analytics analytics) {
		tracker = analytics;
	}

	/**
	 * A null networkInfo, or any type other than WIFI, is reported as a mobile connection.
	 */
	private void trackWifiConnection() {
		track(isWifiEnabled()
				? "VIDEO_WIFI_CONNECTION"
				: "VIDEO_MOBILE_CONNECTION");
	}
}
