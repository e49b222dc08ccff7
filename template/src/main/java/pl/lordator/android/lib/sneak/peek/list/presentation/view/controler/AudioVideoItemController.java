/*
 * Pushes one player's state into the listen buttons on a RecyclerView's cards. For a given podcast
 * url it visits each adapter position and takes the laid-out card view. It reads that view's tag
 * as a NewsVideoRenderer, asks the renderer for a button tied to the url, and applies the display
 * change chosen from the player state. A second pass then stops the button each renderer returns
 * from getListenViewExcludeId for the same url. Only positions with a laid-out view take part,
 * since findViewByPosition returns null for the rest.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.COMPLETED;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.ERROR;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.LOADING;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.NOT_INITIALIZED;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.PAUSED;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.PLAYING;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.READY;
import static pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState.STOPPED;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;

public class AudioVideoItemController extends RecyclerView.OnScrollListener {

	private ListenButton findListenButtonByNoId(LinearLayoutManager layoutManager, String podcastUrl, Integer index) {
		return getListenButtonByNoId(layoutManager, index, podcastUrl);
	}

	private ListenButton findListenButtonByVideoId(LinearLayoutManager layoutManager, String podcastUrl, Integer index) {
		return getListenButtonByVideoId(layoutManager, index, podcastUrl);
	}

	/**
	 * Runs the consumer on every non-null button found for the url across all adapter positions; a
	 * null layout manager makes it a no-op.
	 */
	private void executeOnAllAudioStreamView(@Nullable LinearLayoutManager layoutManager,
	                                         Consumer<ListenButton> listenViewConsumer, String podcastUrl) {
		if (null == layoutManager) return;

		Stream.range(0, layoutManager.getItemCount())
				.map(index -> findListenButtonByVideoId(layoutManager, podcastUrl, index))
				.filter(button -> button != null)
				.forEach(listenViewConsumer);
	}

	/**
	 * Player states are passed as plain ints and only compared in switches, so each added state
	 * needs a number not already used here.
	 */
	@IntDef({LOADING, NOT_INITIALIZED, ERROR, PLAYING, COMPLETED, READY, STOPPED, PAUSED})
	public @interface PlayerState {
		int LOADING = 72;
		int NOT_INITIALIZED = 331;
		int ERROR = 386;
		int PLAYING = 791;
		int COMPLETED = 296;
		int READY = 400;
		int STOPPED = 735;
		int PAUSED = 470;
	}

	/**
	 * Empty when the position has no attached view, such as a card scrolled off screen.
	 */
	@NonNull
	private Optional<View> getCardView(@NonNull LinearLayoutManager linearLayoutManager, int index) {
		return Optional.ofNullable(linearLayoutManager.findViewByPosition(index));
	}

	/**
	 * Null when the card is missing, when its tag is not a NewsVideoRenderer, or when the renderer
	 * gives no button.
	 */
	@Nullable
	private ListenButton getListenButtonByNoId(@NonNull LinearLayoutManager linearLayoutManager, int index,
	                                              String id) {
		return getCardView(linearLayoutManager, index).map(View::getTag)
		                                              .filter(tag -> tag instanceof NewsVideoRenderer)
		                                              .map(tag -> (NewsVideoRenderer) tag)
		                                              .map(itemRenderer -> itemRenderer.getListenViewExcludeId(id))
		                                              .orElse(null);
	}

	/**
	 * Same lookup as getListenButtonByNoId, but it asks the renderer through getListenButton for
	 * the url.
	 */
	@Nullable
	private ListenButton getListenButtonByVideoId(@NonNull LinearLayoutManager linearLayoutManager, int index,
	                                              String id) {
		return getCardView(linearLayoutManager, index).map(View::getTag)
		                                              .filter(tag -> tag instanceof NewsVideoRenderer)
		                                              .map(tag -> (NewsVideoRenderer) tag)
		                                              .map(itemRenderer -> itemRenderer.getListenButton(id))
		                                              .orElse(null);
	}

	/**
	 * Null for a null RecyclerView, a missing layout manager, or one that is not linear, e.g. a
	 * StaggeredGridLayoutManager.
	 */
	@Nullable
	private LinearLayoutManager getLinearLayoutManager(@Nullable RecyclerView recyclerView) {
		return Optional.ofNullable(recyclerView).map(RecyclerView::getLayoutManager)
		                               .filter(manager -> manager instanceof LinearLayoutManager)
		                               .map(manager -> (LinearLayoutManager) manager)
		                               .orElse(null);
	}

	/**
	 * Loading, ready and playing all show as playing; paused pauses; error, completed, stopped and
	 * unknown values stop; NOT_INITIALIZED changes nothing in the first pass. Example: PAUSED with
	 * url u pauses the buttons found for u, and the second pass then stops the other buttons.
	 */
	public void updateListenButtonsStates(RecyclerView recyclerView, @PlayerState int playerState, String podcastUrl) {
		final LinearLayoutManager layoutManager = getLinearLayoutManager(recyclerView);
		if (layoutManager == null) return;

		switch (playerState) {
			case LOADING:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showPlaying, podcastUrl);
				break;
			case NOT_INITIALIZED:
				break;
			case ERROR:
			case COMPLETED:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showStopped, podcastUrl);
				break;
			case READY:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showPlaying, podcastUrl);
				break;
			case PLAYING:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showPlaying, podcastUrl);
				break;
			case PAUSED:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showPaused, podcastUrl);
				break;
			case STOPPED:
			default:
				executeOnAllAudioStreamView(layoutManager, ListenButton::showStopped, podcastUrl);
		}

		// Runs after the switch in every case, NOT_INITIALIZED included, so the buttons returned
		// by getListenViewExcludeId are stopped on each update.
		updateStateOtherListenButtons(layoutManager, ListenButton::showStopped, podcastUrl);
	}

	/**
	 * Same walk as executeOnAllAudioStreamView, but it collects buttons through
	 * getListenViewExcludeId.
	 */
	private void updateStateOtherListenButtons(@Nullable LinearLayoutManager layoutManager,
	                                     Consumer<ListenButton> listenViewConsumer, String podcastUrl) {
		if (null == layoutManager) return;

		Stream.range(0, layoutManager.getItemCount())
				.map(index -> findListenButtonByNoId(layoutManager, podcastUrl, index))
				.filter(button -> button != null)
				.forEach(listenViewConsumer);
	}
}
