/*
 * Shows a paged, refreshable RecyclerView of article and audio/video items inside a
 * swipe-to-refresh layout, driven by a presenter that calls back through the SneakPeekListView
 * methods. In onCreate the Application must implement SneakPeekListConfigurationProvider, and in
 * onAttach the host Activity must implement both AudioVideoConverter and SneakPeekListNavigation,
 * otherwise the casts throw. The adapter lives on the RecyclerView itself: getRvRendererAdapter
 * returns the attached one or builds a new one whose renderers are wired by setUpCallbacks
 * according to their type. Player events become analytics events, and delayed "7S" events are
 * posted on a shared Handler and dropped whenever playback stops, pauses or ends, or the fragment
 * stops. A parallel model list mirrors what was rendered so that equalizer updates from the
 * converter can be applied to the video models.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.ListAdapteeCollection;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import pl.lordator.player.message.PlayerMessage;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SnackbarView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;

import pl.lordator.player.video.VideoItem;

/**
 * Klasa odpowiedzialna za widok w formie listy.
 */
@SuppressWarnings("deprecation")
public abstract class SneakPeekListFragment extends Fragment implements SneakPeekListView {

    /**
     * Half the device screen height in pixels, read once from system resources when the class
     * loads; the layout manager returns it as extra layout space so rows just off screen are laid
     * out before they scroll in.
     */
    private static final int EXTRA_LAYOUT_SPACE_DP = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
    /**
     * Seconds of playback after which the delayed "7S" event fires, as long as the Handler's
     * pending callbacks are not cleared first.
     */
    private static final int PLAY_TIME = 7;

    /**
     * Assigned in onCreate; track and setUpCallbacks dereference it, so they must not run earlier.
     */
    private SneakPeekListConfiguration sneakPeekListConfiguration;
    /**
     * Host Activity cast in onAttach; the play, view and share actions do nothing while it is
     * null.
     */
    private SneakPeekListNavigation sneakPeekListNavigation;
    public SneakPeekListPresenter sneakPeekListPresenter;
    /**
     * Written by setMenuVisibility and reset to false in onCreate.
     */
    private boolean visibleToUser;
    @Nullable
    public FragmentSneakPeekBinding binding;
    @Nullable
    private AudioVideoConverter audioVideoConverter;
    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated added.
     */
    private RecyclerView.OnScrollListener presenterScrollController;
    /**
     * Holds every pending delayed analytics post; removeCallbacksAndMessages(null) drops all of
     * them at once.
     */
    private Handler handler = new Handler();

    @NonNull
    private final ModelItemController<SneakPeekLoadingItemModel> loadingItemController =
            new ModelItemController<>(new SneakPeekLoadingItemModel());

    @NonNull
    private final ModelItemController<SneakPeekErrorItemModel> errorItemController =
            new ModelItemController<>(new SneakPeekErrorItemModel());

    @NonNull
    public final PlayerItemController playerItemController = createPlayerItemController();

    @NonNull
    public final AudioVideoItemController audioVideoItemController = new AudioVideoItemController();

    /**
     * Mirrors the content models passed to renderSneakPeekList, without loading or error
     * placeholders; created lazily on the first render and replaced as a whole by updateEqualizer.
     */
    public List<BaseSneakPeekModel> sneakPeekListModel;

    @Nullable
    private NetworkInfo networkInfo;

    /**
     * Called once from onCreate with the fragment arguments, which may be null, and the
     * configuration just created.
     */
    public abstract SneakPeekListPresenter createPresenter(Bundle extras, SneakPeekListConfiguration configuration);

    /**
     * Gives the position where a new page starts, counting a list that holds only the loading
     * placeholder as empty: 10 rows gives 10, a lone loading row gives 0, and 10 rows plus a
     * trailing loading row gives 11.
     */
    private int getItemsCountWithoutLoadingItem(RVRendererAdapter<BaseSneakPeekModel> adapter) {
        int itemCount = adapter.getItemCount();
        if (itemCount == 1) {
            if (adapter.getItem(0) instanceof SneakPeekLoadingItemModel) {
                itemCount = 0;
            }
        }
        return itemCount;
    }

    @NonNull
    private Optional<PlayerRvRendererAdapter> getPlayerRvRendererAdapter() {
        // Empty before onCreateView, after onDestroyView, or while no adapter is set on the list.
        if (binding != null && binding.sneakPeakList.getAdapter() instanceof RVRendererAdapter) {
            return Optional.of((PlayerRvRendererAdapter) binding.sneakPeakList.getAdapter());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Creates a new configuration on each call, which is why onCreate calls it once and keeps the
     * result.
     */
    private SneakPeekListConfiguration getSneakPeekListConfiguration() {
        return ((SneakPeekListConfigurationProvider) requireActivity().getApplication())
                .createSneakPeekListConfiguration();
    }

    private PlayerRvRendererAdapter createRvRendererAdapter() {
        // The adapter passes each renderer it creates to setUpCallbacks, which wires handlers by
        // renderer type.
        return new PlayerRvRendererAdapter(this::setUpCallbacks, createSneakPeekRendererBuilder(),
                new ListAdapteeCollection<>());
    }

    /**
     * Pull-to-refresh handler; the swipe spinner it leaves running is turned off in
     * onFinishRefreshing.
     */
    private void refreshPresenterOnViewCreated() {
        sneakPeekListPresenter.refresh();
        binding.sneakPeekRefreshButton.hide();
        track(Event.builder().name("LIST_PULL_TO_REFRESH").build());
    }

    /**
     * Refresh button handler; it does the same work as pull-to-refresh and logs the same event.
     */
    private void onRefreshButtonClick(View v) {
        sneakPeekListPresenter.refresh();
        binding.sneakPeekRefreshButton.hide();
        track(Event.builder().name("LIST_PULL_TO_REFRESH").build());
    }

    /**
     * Retry action for the error row; unlike the two handlers above, it neither hides the button
     * nor tracks anything.
     */
    private void refreshSneakPeekList() {
        sneakPeekListPresenter.refresh();
    }

    private void playerTrackingTimer(int seconds, final String analyticsMessage) {
        // The delay is converted to milliseconds, 7 seconds becoming 7000 ms. Any
        // removeCallbacksAndMessages(null) call cancels it, so the event fires only if nothing
        // clears the Handler for that long.
        handler.postDelayed(() -> trackPlayerEvent(analyticsMessage), (int) TimeUnit.SECONDS.toMillis(seconds));
    }

    private void trackPlayerEvent(final String event) {
        track(Event.builder().name(event).build());
    }

    private void track(Event event) {
        // Analytics is optional in the configuration; when getAnalytics returns null the event is
        // dropped.
        Optional.ofNullable(sneakPeekListConfiguration.getAnalytics())
                .ifPresent(analytics -> analytics.trackEvent(event));
    }

    /**
     * Only SneakPeekVideoModel instances change: the one matching id gets the given state, every
     * other video model gets 735, and other model types pass through untouched. The same instance
     * is mutated and returned.
     */
    private BaseSneakPeekModel updateVideoModel(BaseSneakPeekModel baseSneakPeekModel, String id, int equailizerAnimationState) {
        if (baseSneakPeekModel instanceof SneakPeekVideoModel) {
            if (baseSneakPeekModel.isVideoEqual(id)) {
                ((SneakPeekVideoModel) baseSneakPeekModel).setAudioVideoPlayerState(equailizerAnimationState);
            } else {
                ((SneakPeekVideoModel) baseSneakPeekModel).setAudioVideoPlayerState(735);
            }
        }
        return baseSneakPeekModel;
    }

    private BaseSneakPeekModel applyVideoModelUpdate(String id, int equalizerAnimationState, BaseSneakPeekModel model) {
        // Reorders the arguments for the stream lambda in updateEqualizer.
        return updateVideoModel(model, id, equalizerAnimationState);
    }

    private void refreshListenButtons(int lastEqualizerAnimationState, String lastAVId) {
        // getRecyclerView can return null here once the view has been destroyed.
        audioVideoItemController.updateListenButtonsStates(getRecyclerView(), lastEqualizerAnimationState, lastAVId);
    }

    /**
     * Daje dostęp do customowego {@link PlayerItemController}.
     */
    @NonNull
    public PlayerItemController createPlayerItemController() {
        // Runs from a field initializer during construction, so an override must not rely on
        // subclass fields.
        return new PlayerItemController();
    }

    /**
     * Czy lista ma przyklejane elementy.
     */
    public boolean hasStickyItems() {
        // When true, onViewCreated attaches the sticky view to the list and its adapter.
        return false;
    }

    /**
     * Daje dostęp do customowego wyglądu rendererów.
     */
    @NonNull
    public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
        // Decides which renderer each model gets; setUpCallbacks wires only the three renderer
        // types it checks.
        return new SneakPeekRendererBuilder();
    }

    /**
     * Daje dostęp do customowego {@link VideoPlayerListener}.
     */
    @NonNull
    public VideoPlayerListener createVideoPlayerListener() {
        // Every NewsVideoRenderer set up by setUpCallbacks gets its own listener instance.
        return new VideoPlayerListener() {
            @Override
            public void onPlayerCreated(PlayerConfig playerConfig) {
                trackPlayerEvent("PLAYER_INIT_STARTED");
            }

            @Override
            public void onVideoStarted(VideoItem video) {
                // Recenters the list on the video before the start hooks and tracking run.
                playerItemController.scrollPlayingVideoToScreenCenter(getRecyclerView());
                SneakPeekListFragment.this.onPlayerStarted();

                trackPlayerEvent("PLAYER_INIT_ENDED");
                track(Event.builder().name("LIST_VIDEO_STARTED")
                        .parameter("VIDEO_TITLE", video.getTitle())
                        .build());

                // Autostarted playback logs the autostart and not-intentional events, user-started
                // playback logs the start and intentional events, and each branch schedules its
                // matching 7-second event, with the _LIVE variant for live streams.
                if (isAutostart()) {
                    final String event = isLive() ? "VIDEO_PLAYING_AUTOSTART_LIVE" : "VIDEO_PLAYING_AUTOSTART";
                    trackPlayerEvent(event);
                    trackPlayerEvent("VIDEO_PLAYING_NOT_INTENTIONAL_START");
                    playerTrackingTimer(PLAY_TIME, isLive()
                            ? "VIDEO_PLAYING_AUTOSTART_7S_LIVE"
                            : "VIDEO_PLAYING_AUTOSTART_7S");
                } else {
                    final String event = isLive() ? "VIDEO_PLAYING_START_LIVE" : "VIDEO_PLAYING_START";
                    trackPlayerEvent(event);
                    trackPlayerEvent("VIDEO_PLAYING_INTENTIONAL_START");
                    playerTrackingTimer(PLAY_TIME, isLive()
                            ? "VIDEO_PLAYING_START_7S_LIVE"
                            : "VIDEO_PLAYING_START_7S");                }
            }

            @Override
            public void onVideoStopped(VideoItem video) {
                track(Event.builder().name("LIST_VIDEO_STOPPED")
                        .parameter("VIDEO_TITLE", video.getTitle())
                        .build());
                SneakPeekListFragment.this.onPlayerStopped();
                // Clearing the Handler cancels a 7-second event that has not fired yet, so that
                // event counts only uninterrupted playback.
                if(handler!=null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onVideoResumed(VideoItem video) {
                playerItemController.scrollPlayingVideoToScreenCenter(getRecyclerView());
            }

            @Override
            public void showMessage(PlayerMessage playerMessage) {
                playerMessage.show(getActivity());
            }

            @Override
            public void onVideoEnded(VideoItem video) {
                super.onVideoEnded(video);
                track(Event.builder().name("LIST_VIDEO_ENDED")
                        .parameter("VIDEO_TITLE", video.getTitle())
                        .build());
                if(handler!=null){
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onVideoPaused(VideoItem video) {
                super.onVideoPaused(video);
                track(Event.builder().name("LIST_VIDEO_PAUSED")
                        .parameter("VIDEO_TITLE", video.getTitle())
                        .build());
                if(handler!=null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onAudioToggled(boolean enabled) {
                super.onAudioToggled(enabled);
                track(Event.builder().name("LIST_VIDEO_WITH_SOUND_TOGGLE")
                        .parameter("LIST_VIDEO_SOUND_STATUS", enabled
                                ? "SOUND_ON"
                                : "SOUND_OFF")
                        .build());
            }

            @Override
            public void onFullScreenToggled(boolean isEnabled) {
                super.onFullScreenToggled(isEnabled);
                track(Event.builder().name("LIST_PLAYER_FULLSCREEN_TOGGLE")
                        .parameter("LIST_PLAYER_FULLSCREEN_STATUS", isEnabled
                                ? "FULLSCREEN_ENTER"
                                : "FULLSCREEN_EXIT")
                        .build());
            }
        };
    }

    /**
     * Navigation is the host Activity; before attach the click is ignored.
     */
    public void playAudioVideo(@NonNull SneakPeekVideoModel audioVideoModel) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.playAudioVideoStream(sneakPeekListNavigation, audioVideoModel);
        }
    }

    public void viewArticle(@NonNull View sharedImage, @NonNull BaseSneakPeekModel sneakPeekArticle) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.openDetail(sharedImage, sneakPeekListNavigation, sneakPeekArticle,
                    "DETAIL_FROM_LIST");
        }
    }

    public void shareArticle(@NonNull BaseSneakPeekModel sneakPeekArticle) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.shareDetail(sneakPeekListNavigation, sneakPeekArticle);
        }
    }

    /**
     * Empty hook called by the listener after a video stops; subclasses override it.
     */
    public void onPlayerStopped() {
    }

    /**
     * Empty hook called by the listener after a video starts; subclasses override it.
     */
    public void onPlayerStarted() {
    }

    /**
     * Fed from setMenuVisibility; this is separate from the user-visible hint that drives
     * playback.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public void uninitializePlayingVideo() {
        // getRvRendererAdapter never returns null, so the controller always receives an adapter,
        // even a fresh empty one when none is attached.
        playerItemController.uninitializePlayingPlayer(getRvRendererAdapter());
    }

    public void pausePlayingVideo() {
        playerItemController.pausePlayingPlayer(getRvRendererAdapter());
        // Pausing also cancels pending 7-second events.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void startFirstVisibleVideo() {
        playerItemController.startFirstVisibleVideo(getRecyclerView());
    }

    @NonNull
    public PlayerItemController getPlayerItemController() {
        return playerItemController;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return binding != null ? binding.sneakPeakList : null;
    }

    @NonNull
    public PlayerRvRendererAdapter getRvRendererAdapter() {
        // A newly created adapter is neither attached nor stored here. Until onViewCreated or
        // renderSneakPeekList sets one on the list, each call returns a new empty instance.
        return getPlayerRvRendererAdapter().orElseGet(this::createRvRendererAdapter);
    }

    // region lifecycle
    @Override
    public void onStop() {
        // Pauses the players before the fragment stops, then cancels pending delayed events.
        getPlayerRvRendererAdapter().ifPresent(PlayerRvRendererAdapter::pause);
        super.onStop();
        if(handler!=null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes first, then any attached adapter resumes its players.
        sneakPeekListPresenter.resume();
        getPlayerRvRendererAdapter().ifPresent(PlayerRvRendererAdapter::resume);
    }

    @Override
    public void onPause() {
        sneakPeekListPresenter.pause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The controller writes player state for the current list into the bundle before the
        // superclass saves it.
        playerItemController.onSaveInstanceState(getActivity(), outState, getRecyclerView());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as not visible until setMenuVisibility reports otherwise.
        setVisibleToUser(false);
        // The order matters: the configuration is needed to build the presenter and to set up the
        // player controller.
        this.networkInfo = new NetworkInfo(getContext().getApplicationContext());
        this.sneakPeekListConfiguration = getSneakPeekListConfiguration();
        sneakPeekListPresenter = createPresenter(getArguments(), sneakPeekListConfiguration);
        sneakPeekListPresenter.setContext(getContext());
        playerItemController.setSneakPeekListConfiguration(sneakPeekListConfiguration);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host Activity does not implement the
        // interfaces.
        audioVideoConverter = (AudioVideoConverter) context;
        sneakPeekListNavigation = (SneakPeekListNavigation) context;
    }

    @Override
    public void onDetach() {
        audioVideoConverter = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exists from here on; the controller receives any saved state along with the
        // network info created in onCreate.
        binding = FragmentSneakPeekBinding.inflate(inflater, container, false);
        playerItemController.onCreateView(savedInstanceState, networkInfo);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Returns early if no binding exists.
        if (binding == null) {
            return;
        }
        // Connects the presenter to the view before the adapter is set on the list.
        sneakPeekListPresenter.setView(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return EXTRA_LAYOUT_SPACE_DP;
            }

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // Starts the first video only when the fragment is user-visible, the list has more
                // than one row (a lone loading or error row does not count), and this is a real
                // layout pass, not an animation pre-layout.
                if (getUserVisibleHint() && state.getItemCount() > 1 && !state.isPreLayout()) {
                    playerItemController.startFirstVideoOnLayoutCompleted(getRecyclerView());
                }
            }
        };

        binding.sneakPeakList.setLayoutManager(layoutManager);
        presenterScrollController = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports the scroll delta, first visible position and total row count to the
                // presenter on every scroll.
                sneakPeekListPresenter.sneakPeekListScrolled(dy,
                        layoutManager.findFirstVisibleItemPosition(),
                        binding.sneakPeakList.getAdapter().getItemCount());
            }
        };
        // Both listeners are removed again in onDestroyView.
        binding.sneakPeakList.addOnScrollListener(presenterScrollController);
        binding.sneakPeakList.addOnScrollListener(playerItemController);

        // Ustawiamy kolory "Pociągnij aby odświerzyć" i animacji
        binding.sneakPeekRefreshData.setProgressBackgroundColorSchemeResource(R.color.sneak_peek_refresh_background_color);
        binding.sneakPeekRefreshData.setColorSchemeResources(R.color.sneak_peek_refresh_animation_color);
        binding.sneakPeekRefreshData.setOnRefreshListener(this::refreshPresenterOnViewCreated);
        // The first call creates the adapter and attaches it, so the sticky attach below and later
        // calls get this same instance.
        binding.sneakPeakList.setAdapter(getRvRendererAdapter());
        binding.sneakPeekRefreshButton.setOnClickListener(this::onRefreshButtonClick);

        if (hasStickyItems()) {
            binding.sticky.attach(binding.sneakPeakList, getRvRendererAdapter());
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before the binding is cleared, because getRecyclerView returns null afterwards.
        playerItemController.releasePlayer(getRecyclerView());
        if (binding != null) {
            binding.sneakPeakList.removeOnScrollListener(playerItemController);
            binding.sneakPeakList.removeOnScrollListener(presenterScrollController);
        }
        binding = null;
        presenterScrollController = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (audioVideoConverter != null) {
            // hashCode is the key the fragment registered under in renderSneakPeekList.
            audioVideoConverter.onAudioFromVideoConverterDestroyed(hashCode());
        }
        // Drops the presenter's context reference before destroying it.
        sneakPeekListPresenter.setContext(null);
        sneakPeekListPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts the first visible video; becoming hidden uninitializes the
        // playing one instead of only pausing it.
        if (isVisibleToUser) {
            startFirstVisibleVideo();
        } else {
            uninitializePlayingVideo();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        setVisibleToUser(menuVisible);
    }
    // endregion

    // region view interface
    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> sneakPeekModels, boolean firstPage) {
        // Registers on every render under the same hashCode key, before the view check. The
        // converter then calls updateEqualizer, which switches to the UI thread itself.
        if (audioVideoConverter != null) {
            audioVideoConverter.onAudioFromVideoConverterCreated(hashCode(), this::updateEqualizer);
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        PlayerRvRendererAdapter adapter = getRvRendererAdapter();
        // The adapter is cleared for the first page, so itemCount is then 0. On later pages, with
        // 20 rows present and 10 new models, the range notified is (20, 10).
        if (firstPage) {
            adapter.clear();
        }

        int itemCount = getItemsCountWithoutLoadingItem(adapter);

        if (sneakPeekListModel == null) {
            sneakPeekListModel = new ArrayList<>();
        }

        if(firstPage) {
            sneakPeekListModel.clear();
        }

        sneakPeekListModel.addAll(sneakPeekModels);
        adapter.addAll(sneakPeekModels);
        // With no adapter attached yet, attaching it binds everything; a first page calls for a
        // full refresh because the old rows were cleared.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else if (firstPage) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(itemCount, sneakPeekModels.size());
        }

        // Lets the player controller react to the new adapter content.
        playerItemController.refresh(adapter);
    }

    @Override
    public void onFinishRefreshing(boolean userTriggered) {
        if (binding != null) {
            // Always stops the swipe spinner; the player controller is notified only while the
            // fragment is user-visible.
            binding.sneakPeekRefreshData.setRefreshing(false);
            if (getUserVisibleHint()) {
                playerItemController.onFinishRefreshing(getRecyclerView(), getRvRendererAdapter(), userTriggered);
            }
        }
    }

    @Override
    public void showError(@NonNull Object error) {
        // Element błędu wstawiany tylko do pustej listy
        errorItemController.insertItem(getRvRendererAdapter(), getRecyclerView(),
                adapter -> adapter.getItemCount() == 0);
        // The snackbar appears only when the list has more than one row; a lone error row,
        // inserted because the list was empty, gets no snackbar.
        final View view = getView();
        RVRendererAdapter adapter = getRvRendererAdapter();
        if (view != null && adapter.getItemCount() > 1) {
            final Resources resources = getResources();
            SnackbarView.builder()
                    .actionText(resources.getString(R.string.sneak_peek_snackbar_action_text))
                    .message(resources.getString(R.string.sneak_peek_snackbar_message))
                    .build()
                    .show(view);
        }
    }

    @Override
    public void hideError() {
        // The controller removes the error placeholder from the adapter.
        errorItemController.removeFirstItem(getRvRendererAdapter());
    }

    @Override
    public void showLoadingIndicator() {
        // Element ładowania wstawiany, gdy lista jest pusta lub nie kończy się już takim elementem
        loadingItemController.insertItem(getRvRendererAdapter(), getRecyclerView(),
                adapter -> adapter.getItemCount() == 0
                        || !(adapter.getItem(adapter.getItemCount() - 1) instanceof SneakPeekLoadingItemModel));
    }

    @Override
    public void hideLoadingIndicator() {
        loadingItemController.removeFirstItem(getRvRendererAdapter());
    }
    // endregion

    public void setUpCallbacks(Renderer renderer) {
        // Opening renderers get the view and share actions and a tracker, which is null when
        // analytics is absent. Video renderers also get the play action, the Activity's player
        // root view, a new listener and the configuration. Error renderers get the retry action,
        // and other types get nothing.
        if (renderer instanceof NewsOpeningRenderer) {
            ((NewsOpeningRenderer<View, BaseSneakPeekModel>) renderer).setUp(
                    this::viewArticle,
                    this::shareArticle,
                    Optional.ofNullable(sneakPeekListConfiguration.getAnalytics())
                            .map(analytics -> analytics.getTracker())
                            .orElse(null));
        } else if (renderer instanceof NewsVideoRenderer) {
            ((NewsVideoRenderer) renderer).setUp(
                    this::viewArticle,
                    this::shareArticle,
                    this::playAudioVideo,
                    PlayerRootView.findView(getActivity()),
                    createVideoPlayerListener(),
                    sneakPeekListConfiguration);
        } else if (renderer instanceof SneakPeekErrorItemRenderer) {
            ((SneakPeekErrorItemRenderer) renderer).setUp(
                    this::refreshSneakPeekList);
        }
    }

    /**
     * Returns the live list, which is null before the first render.
     */
    public List<BaseSneakPeekModel> getSneakPeekListModel() {
        return sneakPeekListModel;
    }

    public void updateEqualizer(String id, int equailizerAnimationState) {
        // The list is rebuilt, but the model objects are the same ones added to the adapter, so
        // they change there too. For [videoA, article, videoB] with id matching A and state 2: A
        // gets 2, B gets 735, and the article is unchanged.
        sneakPeekListModel = Stream.of(sneakPeekListModel)
                .map(model -> applyVideoModelUpdate(id, equailizerAnimationState, model))
                .toList();
        // The converter may call in from another thread, so the button refresh is posted to the UI
        // thread.
        requireActivity().runOnUiThread(() -> refreshListenButtons(equailizerAnimationState, id));
    }

    /**
     * Implemented by the host Activity; the fragment registers under its hashCode with a callback
     * taking a video id and state, and unregisters in onDestroy.
     */
    public interface AudioVideoConverter {

        void onAudioFromVideoConverterCreated(int viewModelHashCode, rx.functions.Action2<String, Integer> stringIntConsumer);

        void onAudioFromVideoConverterDestroyed(int viewModelHashCode);
    }
}
