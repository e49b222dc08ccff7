/*
 * Shows one news article: the top video area, a floating audio player, a swipe-to-refresh list
 * built by DetailRvAdapter, an error layout and a sticky ad strip. showData fills the video area,
 * the audio players and the list, and keeps the article so that the most-read, recommended and
 * read-more boxes, which arrive later, can rebuild the list. Two PlayerView instances share one
 * Player per article. One is a row in the list; the other sits in the floating container, which a
 * scroll listener shows once that row leaves the screen. Clicks and events from list items, embeds
 * and players are passed on to the registered screen listener. clearBinding releases players, ads
 * and layout listeners and then nulls the binding.
 */
package cubes.blic.screens.news_details.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.CrashLogger;
import cubes.blic.common.analytics.SocialShareType;
import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.databinding.BlockJwPlayerBinding;
import cubes.blic.databinding.BlockWebviewEmbedBinding;
import cubes.blic.databinding.LayoutNewsDetails3Binding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsBox;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.NewsDetailsView;
import cubes.blic.screens.news_details.blocks.BlockOpenImageListener;
import cubes.blic.screens.news_details.blocks.BlockUrlListener;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.player.AudioProgressEvent;
import cubes.blic.screens.news_details.player.Player;
import cubes.blic.screens.news_details.player.PlayerView;
import cubes.blic.screens.news_details.rv.items.DetailAudioPlayerRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailGalleryImageRvItem;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;
import cubes.blic.screens.news_details.rv.items.blocks.DetailWebViewEmbedBlockItemView;

/**
 * Implements the item, block and player listener interfaces itself, so the same instance is handed
 * as the callback to the adapter, both player views, the video block views and each Player.
 */
public class NewsDetailsViewImpl3
        extends BaseObservableView<NewsDetailsView.Listener>
        implements
        NewsDetailsView,
        BlockUrlListener,
        BlockOpenImageListener,
        PlayerView.Listener,
        RvListener,
        Player.Listener {

    /**
     * Not final because clearBinding sets it to null; the sticky ad code checks for that.
     */
    private LayoutNewsDetails3Binding mBinding;
    /**
     * Kept so that every full list rebuild uses the size most recently given through the
     * constructor or setFontSize.
     */
    private FontSize mFontSize;
    private final DetailRvAdapter mRvAdapter;
    private final WebChromeClientFactory mWebChromeClientFactory;
    /**
     * Floating copy of the audio player, placed inside playerContainer.
     */
    private final PlayerView mPlayerView;
    /**
     * List copy of the audio player; its root view is handed to the adapter as a row, and it gets
     * the same Player as mPlayerView.
     */
    private final PlayerView mPlayerViewRV;
    /**
     * Held so that the current top video can be stopped when showData replaces it or when
     * clearBinding runs.
     */
    private DetailJWPlayerBlockItemView mJwPlayerItemView;
    /**
     * Kept so setupVideo can remove the previous listener before adding a new one; otherwise each
     * reload would stack another listener rewriting the margins.
     */
    private View.OnLayoutChangeListener mLayoutChangeListener;
    /**
     * The three boxes arrive on their own; each stays null until its show method is called, and
     * every rebuild passes whichever ones exist.
     */
    private NewsBox mMostRead;
    private NewsBox mRecommended;
    private NewsBox mReadMore;
    private AdsManager.Listener mStickyAdListener;
    /**
     * Last article given to showData, reused by the box updates and by loadAds; null before the
     * first showData.
     */
    private NewsDetails mData;

    public NewsDetailsViewImpl3(
            LayoutInflater inflater,
            WebChromeClientFactory webChromeClientFactory,
            FontSize fontSizeObject
    ) {
        mBinding = LayoutNewsDetails3Binding.inflate(inflater);
        setRootView(mBinding.getRoot());

        // add a padding for the navigation bar
        ViewUtils.setNavigationBarPadding(mBinding.stickyLayout.getRoot());

        mWebChromeClientFactory = webChromeClientFactory;
        mFontSize = fontSizeObject;

        mPlayerView = new PlayerView(inflater);
        mPlayerView.registerListener(this);
        mBinding.playerContainer.addView(mPlayerView.getRootView());
        // Stays hidden until the scroll listener finds the list player row off screen.
        mBinding.playerContainer.setVisibility(View.GONE);

        mPlayerViewRV = new PlayerView(inflater);
        mPlayerViewRV.registerListener(this);

        mRvAdapter = new DetailRvAdapter(
                mWebChromeClientFactory,
                this,
                mPlayerViewRV.getRootView()
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        RecyclerView listView = mBinding.recyclerView;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(mRvAdapter);
        listView.setItemAnimator(null); // Prevent animations

        // Example with the audio item at index 3: if the last visible position is 3 or less, the
        // row is on screen or still below, so the floating player hides. If it is 8 and row 3 is
        // still attached, the floating player hides only while the row is fully visible. If row 3
        // is detached, it has scrolled off the top, so the floating player shows. With no audio
        // item nothing changes.
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mRvAdapter.getList()
                        .stream()
                        .filter(item -> item instanceof DetailAudioPlayerRvItem)
                        .findFirst()
                        .ifPresent(item -> {
                            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            int playerPosition = mRvAdapter.getList().indexOf(item);

                            if (lastVisibleItem <= playerPosition) {
                                mBinding.playerContainer.setVisibility(View.GONE);
                            } else {
                                View view = layoutManager.findViewByPosition(playerPosition);
                                if (view != null) {
                                    // With completelyVisible set to true this is true only when
                                    // the whole row lies inside the list bounds, so a row that is
                                    // partly cut off already brings up the floating player.
                                    boolean isVisible = layoutManager.isViewPartiallyVisible(view, true, true);
                                    mBinding.playerContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                                } else {
                                    mBinding.playerContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        });

        // Set up listeners for error layouts
        mBinding.refreshLayout.refresh.setOnClickListener(v -> getListener().onRefreshClick());
        // The error layout's button and the swipe gesture both ask the listener to reload.
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    /**
     * Together with showLoadingState and showErrorState, switches the same three views: refresh
     * spinner, error layout and list.
     */
    private void showMainContent() {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingState() {
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showErrorState() {
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(
            NewsDetails data,
            boolean isDarkMode,
            boolean shouldPlayAudio
    ) {
        mData = data;
        // The tint is applied only in dark mode; a later call with isDarkMode false leaves
        // whatever tint is already there.
        if (isDarkMode) {
            int color = Color.parseColor("#35679B");
            mBinding.refreshLayout.refresh.setBackgroundTintList(ColorStateList.valueOf(color));
        }

        // Sets up the top video and the shared audio Player before the list is rebuilt with the
        // new article.
        setupVideo(data);
        setAudioPlayer(data.audioUrl, shouldPlayAudio);

        // On a first load the three boxes may still be null; their show methods rebuild the list
        // again when they arrive.
        mRvAdapter.setData(
                data,
                mMostRead,
                mRecommended,
                mReadMore,
                mFontSize
        );

        showMainContent();
    }

    private void setupVideo(NewsDetails data) {
        // Neither kind of video: the top area is hidden and the method returns before touching the
        // old views or the layout listener.
        if (data.htmlVideo == null && data.jwPlayerVideo == null) {
            mBinding.videoContainer.setVisibility(View.GONE);
            return;
        }

        // Stops the previous JW player before its views are removed from the container below.
        if (mJwPlayerItemView != null) {
            mJwPlayerItemView.stop();
            mJwPlayerItemView = null;
        }

        mBinding.videoContainer.setVisibility(View.VISIBLE);
        mBinding.videoContainer.removeAllViews();

        if (data.jwPlayerVideo != null) {

            // Vertical JW videos are not shown in the top area; the container is hidden and no
            // margin listener is added.
            if (data.jwPlayerVideo.isVertical()) {
                mBinding.videoContainer.setVisibility(View.GONE);
                return;
            }

            BlockJwPlayerBinding binding = BlockJwPlayerBinding.inflate(
                    LayoutInflater.from(getContext()),
                    mBinding.videoContainer,
                    true
            );

            // Only the JW view is stored, because it needs stop(); the embed view below is not
            // kept.
            mJwPlayerItemView = new DetailJWPlayerBlockItemView(binding);
            mJwPlayerItemView.registerListener(this);
            mJwPlayerItemView.loadVideo(data.jwPlayerVideo);
        } else {
            BlockWebviewEmbedBinding embedBinding = BlockWebviewEmbedBinding.inflate(
                    LayoutInflater.from(getContext()),
                    mBinding.videoContainer,
                    true
            );

            DetailWebViewEmbedBlockItemView detailWebViewEmbedItemView =
                    new DetailWebViewEmbedBlockItemView(
                            embedBinding,
                            mWebChromeClientFactory.get()
                    );

            detailWebViewEmbedItemView.registerListener(this);
            detailWebViewEmbedItemView.bindEmbed(data.htmlVideo);
        }

        if (mLayoutChangeListener != null) {
            mBinding.videoContainer.removeOnLayoutChangeListener(mLayoutChangeListener);
        }

        // Runs on every layout of the video container and pushes the list and floating player
        // below it. Example: a video area 540 px tall gives both a top margin of 540. The same
        // FrameLayout.LayoutParams object is set on both views, so they share identical margins.
        mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int height = v.getHeight();

            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mBinding.swipeRefresh.getLayoutParams();

            params.setMargins(0, height, 0, 0);

            mBinding.swipeRefresh.setLayoutParams(params);
            mBinding.playerContainer.setLayoutParams(params);
        };
        mBinding.videoContainer.addOnLayoutChangeListener(mLayoutChangeListener);
    }

    private void setAudioPlayer(
            String audioUrl,
            boolean shouldPlayAudio
    ) {
        // A null or empty URL means the article has no audio. Both player views are released, the
        // floating container is emptied and hidden, and the player row is removed from the list.
        if (audioUrl == null || audioUrl.isEmpty()) {
            mPlayerView.release();
            mPlayerViewRV.release();
            mBinding.playerContainer.removeAllViews();
            mBinding.playerContainer.setVisibility(View.GONE);
            mRvAdapter.removePlayer();
            return;
        }

        // One Player drives both views, so controls on either act on the same playback. This class
        // registers to receive its error and progress events.
        Player player = new Player(getContext(), audioUrl);
        player.registerListener(this);
        mPlayerView.setData(player, shouldPlayAudio);
        mPlayerViewRV.setData(player, shouldPlayAudio);
    }

    @Override
    public void openUrl(String url) {
        Tools.log("openUrl: " + url);

        // This is the only forwarder that checks for a missing listener. It records the case to
        // the crash log and drops the click.
        if (getListener() == null) {
            CrashLogger.recordException(new IllegalStateException("getListener() == null, Url: " + url));
            return;
        }

        getListener().openUrl(url);
    }

    @Override
    public void openUrlExternal(String url) {
        getListener().openUrlExternal(url);
    }

    @Override
    public void openImage(String url) {
        getListener().openImage(url);
    }

    /**
     * Sharing a URL is handled by opening it externally, the same path as openUrlExternal.
     */
    @Override
    public void shareUrl(String url) {
        getListener().openUrlExternal(url);
    }

    /**
     * Each box update rebuilds the whole adapter list from the stored article and all boxes held
     * so far.
     */
    @Override
    public void showMostRead(NewsBox mostRead) {
        mMostRead = mostRead;
        mRvAdapter.setData(mData, mMostRead, mRecommended, mReadMore, mFontSize);
    }

    @Override
    public void showReadMore(NewsBox readMore) {
        mReadMore = readMore;
        mRvAdapter.setData(mData, mMostRead, mRecommended, mReadMore, mFontSize);
    }

    @Override
    public void showRecommended(NewsBox recommended) {
        mRecommended = recommended;
        mRvAdapter.setData(mData, mMostRead, mRecommended, mReadMore, mFontSize);
    }

    /**
     * List ads are always requested; the sticky ad only when the article allows ads and carries an
     * advertisement.
     */
    @Override
    public void loadAds() {
        mRvAdapter.loadAds();

        if (mData != null
                && mData.showAds
                && mData.advertisement != null
        ) {
            loadStickyAd(mData.advertisement.sticky);
        }
    }

    /**
     * The strip is hidden first and shown only from onAdLoaded. A null ad leaves it hidden, and
     * the close button hides it again.
     */
    private void loadStickyAd(Ad ad) {
        if (mBinding == null) return;

        mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);

        if (ad == null) return;

        mBinding.stickyLayout.closeStickyAd.setOnClickListener(v -> {
            mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);
        });

        mStickyAdListener = new AdsManager.Listener() {
            @Override
            public void onAdLoaded() {
                // Ad callbacks can come after clearBinding has nulled the binding, hence the
                // checks here and in onAdFailed.
                if (mBinding != null) {
                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailed() {
                if (mBinding != null) {
                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);
                }
            }
        };

        AdsManager.loadAd(
                mBinding.stickyLayout.adContainerSticky,
                ad.adUnitId(),
                ad.adSizes(),
                mStickyAdListener,
                ad.newsUrl()
        );
    }

    /**
     * Every step that reads the binding (clearing the sticky ad, removing the layout listener)
     * runs before mBinding is set to null at the end.
     */
    @Override
    public void clearBinding() {
        mRvAdapter.clearAds();

        if (mBinding != null) {
            AdsManager.clearAdFromContainer(mBinding.stickyLayout.adContainerSticky);
        }

        mStickyAdListener = null;

        if (mLayoutChangeListener != null && mBinding != null) {
            mBinding.videoContainer.removeOnLayoutChangeListener(mLayoutChangeListener);
        }

        mPlayerView.release();
        mPlayerViewRV.release();

        if (mJwPlayerItemView != null) {
            mJwPlayerItemView.stop();
            mJwPlayerItemView = null;
        }

        mBinding = null;
    }

    /**
     * Stores the size for later rebuilds and also pushes it to the adapter directly.
     */
    @Override
    public void setFontSize(FontSize fontSizeObject) {
        mFontSize = fontSizeObject;
        mRvAdapter.setFontSize(fontSizeObject);
    }

    /**
     * Pauses both player views and the adapter; onResume resumes only the two player views.
     */
    @Override
    public void onPause() {
        mPlayerView.onPause();
        mPlayerViewRV.onPause();

        mRvAdapter.onPause();
    }

    @Override
    public void onResume() {
        mPlayerView.onResume();
        mPlayerViewRV.onResume();
    }

    @Override
    public void onPlayAudioClickLogIn() {
        getListener().onPlayAudioClickLogIn();
    }

    @Override
    public void onShowLockedEmbedContent(EmbedBlock.Type type) {
        getListener().onShowLockedEmbedContent(type);
    }

    /**
     * A Player error removes only the list player row; the floating view and its container are
     * left as they are.
     */
    @Override
    public void onError() {
        mRvAdapter.removePlayer();
    }

    @Override
    public void onSendAudioProgressEvent(AudioProgressEvent event) {
        getListener().onSendAudioProgressEvent(event);
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        getListener().onNewsClick(news);
    }

    @Override
    public void openComments() {
        getListener().openComments();
    }

    /**
     * The item's share click reaches the screen listener as onShareNewsClick.
     */
    @Override
    public void onShareClick(String url) {
        getListener().onShareNewsClick(url);
    }

    @Override
    public void onLeaveCommentClick() {
        getListener().onLeaveCommentClick();
    }

    @Override
    public void onGalleryImageClick(ImageBlock imageBlock) {
        getListener().onGalleryImageClick(imageBlock);
    }

    /**
     * Despite the name, this reports a click on blurred content to the listener as
     * onShowBlurredContentClick.
     */
    @Override
    public void showBlurredContent() {
        getListener().onShowBlurredContentClick();
    }

    @Override
    public void openRelatedLink(String url) {
        getListener().openRelatedLink(url);
    }

    @Override
    public void onTagClick(NewsDetailsApi.TagApi tag) {
        getListener().onTagClick(tag);
    }

    @Override
    public void onSocialShareClick(SocialShareType type, String url) {
        getListener().onSocialShareClick(type, url);
    }

    /**
     * Scrolls to the first gallery image item in the adapter list; if there is none, nothing
     * happens.
     */
    @Override
    public void scrollToGalleryImages() {
        mRvAdapter.getList()
                .stream()
                .filter(item -> item instanceof DetailGalleryImageRvItem)
                .findFirst()
                .ifPresent(item -> {
                    int position = mRvAdapter.getList().indexOf(item);
                    mBinding.recyclerView.scrollToPosition(position);
                });
    }

    @Override
    public void onSendVideoProgressEvent(
            DetailJWPlayerBlockItemView.VideoProgressEvent event,
            String videoUrl,
            String videoTitle
    ) {
        // Video progress from the top JW player is passed on unchanged with its URL and title.
        getListener().onSendVideoProgressEvent(event, videoUrl, videoTitle);
    }
}
