/*
 * Loads one article, then its most-read, recommended and read-more boxes, and turns view actions
 * into navigation, logins and analytics. bindView must come before onStart, which registers every
 * listener and either loads the details at once or waits for the user fetch. The user callbacks
 * start the details request with the access flag. A successful load shows the article, reports it,
 * and requests the three boxes. onStop unregisters everything and drops the loaded data, while
 * mUser is kept. mResumed decides whether results are passed to the hosting activity.
 */
package cubes.blic.screens.news_details;

import android.app.Activity;

import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.analytics.SocialShareType;
import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.domain.model.NewsBox;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.domain.news_details.GetMostReadUseCase;
import cubes.blic.domain.news_details.GetNewsDetailsUseCase;
import cubes.blic.domain.news_details.GetReadMoreUseCase;
import cubes.blic.domain.news_details.model.GetRecommendedUseCase;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.GalleryImageBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.domain.user.LoginFrom;
import cubes.blic.domain.user.User;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.news_details.font_size.FontSize;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.news_details.player.AudioProgressEvent;
import cubes.blic.screens.news_details.rv.items.blocks.DetailJWPlayerBlockItemView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Controller of one article page: loads the details for the signed-in state, then the related
 * boxes, and turns the view's actions into screens, logins and analytics. Only the resumed page
 * reports its article to the hosting activity.
 */
public class NewsDetailsController implements
        NewsDetailsView.Listener,
        GetNewsDetailsUseCase.Listener,
        GetMostReadUseCase.Listener,
        GetReadMoreUseCase.Listener,
        GetRecommendedUseCase.Listener,
        FontSizeManager.Listener,
        UserManager.Listener {

    /**
     * The hosting activity implements this; it follows the article of the page on screen.
     */
    public interface OnSelectedNewsListener {
        void onNewsSelected(NewsDetails newsDetails);
    }

    /**
     * Substring searched for in an article's namespace id by isSport; the result is passed to the
     * view with the data.
     */
    private static final String SPORT_NAMESPACE_MARK = "yMFgx1579534406866";

    private final GetNewsDetailsUseCase mGetNewsDetailsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;
    private final OnSelectedNewsListener mOnSelectedNewsListener;
    private final GetMostReadUseCase mGetMostReadUseCase;
    private final GetReadMoreUseCase mGetReadMoreUseCase;
    private final FontSizeManager mFontSizeManager;
    private final UserManager mUserManager;
    private final GetRecommendedUseCase mGetRecommendedUseCase;

    /**
     * Set by bindView and used without a null check from onStart on, so it must be bound first.
     */
    private NewsDetailsView mView;
    /**
     * Null before a load, after a failure and after onStop. The user callbacks treat null as "not
     * loaded yet", and the comment and gallery actions do nothing while it is null.
     */
    private NewsDetails mNewsDetails;
    /**
     * The three boxes are kept so that a click in a box can open the whole box list. Null means
     * the box is not loaded or failed.
     */
    private NewsBox mMostRead;
    private NewsBox mReadMore;
    private NewsBox mRecommended;
    /**
     * Null when signed out or the user fetch failed. Both access checks then give false.
     */
    private User mUser;
    /**
     * Set by onResume and cleared by onPause; only while it is true does notifySelectedNews report
     * to the activity.
     */
    private boolean mResumed;

    public NewsDetailsController(GetNewsDetailsUseCase getNewsDetailsUseCase,
                                 ScreenNavigator screenNavigator,
                                 AnalyticsManager analyticsManager,
                                 OnSelectedNewsListener onSelectedNewsListener,
                                 GetMostReadUseCase getMostReadUseCase,
                                 GetReadMoreUseCase getReadMoreUseCase,
                                 FontSizeManager fontSizeManager,
                                 UserManager userManager,
                                 GetRecommendedUseCase getRecommendedUseCase) {
        mGetNewsDetailsUseCase = getNewsDetailsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
        mOnSelectedNewsListener = onSelectedNewsListener;
        mGetMostReadUseCase = getMostReadUseCase;
        mGetReadMoreUseCase = getReadMoreUseCase;
        mFontSizeManager = fontSizeManager;
        mUserManager = userManager;
        mGetRecommendedUseCase = getRecommendedUseCase;
    }

    public void bindView(NewsDetailsView view) {
        mView = view;
    }

    /**
     * A signed-in user is fetched first, because the request carries the profile flag and the view
     * gates the audio player on it; otherwise the details load at once.
     */
    public void onStart() {
        mView.registerListener(this);
        mGetNewsDetailsUseCase.registerListener(this);
        mGetMostReadUseCase.registerListener(this);
        mGetReadMoreUseCase.registerListener(this);
        mGetRecommendedUseCase.registerListener(this);
        mFontSizeManager.registerListener(this);
        mUserManager.registerListener(this);

        // Shown before any request, so whichever success or error state arrives replaces it.
        mView.showLoadingState();
        if (mUserManager.isUserLoggedIn()) {
            // No load happens here; onGetUserSuccess or onGetUserFailed starts it.
            mUserManager.getUserAndNotify(false);
        } else {
            // Cleared so a user kept from an earlier session cannot add the access flag for a
            // signed-out reader.
            mUser = null;
            loadNewsDetails();
        }
    }

    public void onStop() {
        mView.unregisterListener(this);
        mGetNewsDetailsUseCase.unregisterListener(this);
        mGetMostReadUseCase.unregisterListener(this);
        mGetReadMoreUseCase.unregisterListener(this);
        mGetRecommendedUseCase.unregisterListener(this);
        mFontSizeManager.unregisterListener(this);
        mUserManager.unregisterListener(this);
        mView.clearBinding();
        // The next view bound starts from a fresh load.
        mNewsDetails = null;
        // mUser is not cleared here. On the next start, onGetUserSuccess compares against the old
        // user, but it still loads because mNewsDetails is null.
        mMostRead = null;
        mReadMore = null;
        mRecommended = null;
    }

    public void onResume() {
        mResumed = true;
        mView.onResume();
        notifySelectedNews();
    }

    public void onPause() {
        mResumed = false;
        mView.onPause();
    }

    private void loadNewsDetails() {
        // True only for a known user with general access. Signed out or after a failed fetch, the
        // request goes without it.
        mGetNewsDetailsUseCase.getNewsDetailsAndNotify(mUser != null && mUser.hasGeneralAccess());
    }

    private void notifySelectedNews() {
        // Called both from onResume and after each load result, so whichever happens last reports.
        // A failed load reports null.
        if (!mResumed) return;
        mOnSelectedNewsListener.onNewsSelected(mNewsDetails);
        if (mNewsDetails != null) {
            mAnalyticsManager.logEvent(AnalyticsEvent.screen(mNewsDetails.title));
        }
    }

    /** The blocks with their images blurred and their embeds locked, for a reader without access. */
    private static List<Block> blurred(List<Block> blocks) {
        // Image, gallery image and embed blocks are replaced by what their copy(true) returns, and
        // other blocks are kept as they are. Example: [text, image, embed] becomes [text, image
        // copy, embed copy], in the same order.
        List<Block> result = new ArrayList<>();
        for (Block block : blocks) {
            if (block instanceof ImageBlock) {
                result.add(((ImageBlock) block).copy(true));
            } else if (block instanceof GalleryImageBlock) {
                result.add(((GalleryImageBlock) block).copy(true));
            } else if (block instanceof EmbedBlock) {
                result.add(((EmbedBlock) block).copy(true));
            } else {
                result.add(block);
            }
        }
        return result;
    }

    private boolean isSport(NewsDetails newsDetails) {
        // A missing namespace id counts as not sport.
        return newsDetails.namespaceId != null && newsDetails.namespaceId.contains(SPORT_NAMESPACE_MARK);
    }

    private void login(LoginFrom loginFrom) {
        // The cast requires the selected-news listener to be an Activity; any other implementation
        // throws ClassCastException.
        mUserManager.login((Activity) mOnSelectedNewsListener, loginFrom);
    }

    // region GetNewsDetailsUseCase.Listener

    @Override
    public void onGetNewsDetailsSuccess(NewsDetails newsDetails) {
        mNewsDetails = newsDetails;
        // This changes the same object stored in mNewsDetails, so a gallery opened later gets the
        // blurred images too.
        if (newsDetails.isSSOBlurryEnabled && (mUser == null || !mUser.hasGeneralAccess())) {
            newsDetails.blocks = blurred(newsDetails.blocks);
            newsDetails.gallery = blurred(newsDetails.gallery);
        }
        // The audio flag is false whenever mUser is null.
        mView.showData(newsDetails, isSport(newsDetails), mUser != null && mUser.hasTtsAccess());
        mView.loadAds();
        notifySelectedNews();

        // The boxes are requested only after the details arrive, because they need its namespace
        // and ids. A missing category sends an empty category id.
        mGetMostReadUseCase.getMostReadAndNotify(newsDetails.namespaceId);
        mGetRecommendedUseCase.getRecommendedAndNotify(newsDetails.namespaceId);
        String categoryId = newsDetails.category != null ? newsDetails.category.id : "";
        mGetReadMoreUseCase.getReadMoreAndNotify(newsDetails.id, newsDetails.namespaceId, categoryId);
    }

    @Override
    public void onGetNewsDetailsFailed() {
        Tools.log("onGetNewsDetailsFailed");
        // Cleared so the comment and gallery actions stop working and a later user callback loads
        // again.
        mNewsDetails = null;
        mView.showErrorState();
        notifySelectedNews();
    }

    // endregion

    // region related boxes

    @Override
    public void onMostReadLoaded(NewsBox mostRead) {
        mMostRead = mostRead;
        mView.showMostRead(mostRead);
    }

    @Override
    public void onMostReadLoadFailed() {
        // With the box null, a click in it opens only the clicked item.
        mMostRead = null;
        mView.hideMostRead();
    }

    @Override
    public void onGetReadMoreSuccess(NewsBox readMore) {
        mReadMore = readMore;
        mView.showReadMore(readMore);
    }

    @Override
    public void onGetReadMoreFailed() {
        mReadMore = null;
        mView.hideReadMore();
    }

    @Override
    public void onRecommendedLoaded(NewsBox recommended) {
        mRecommended = recommended;
        mView.showRecommended(recommended);
    }

    @Override
    public void onRecommendedLoadFailed() {
        mRecommended = null;
        mView.hideRecommended();
    }

    // endregion

    // region FontSizeManager.Listener

    @Override
    public void onFontSizeChanged(FontSize fontSize) {
        mView.setFontSize(fontSize);
    }

    // endregion

    // region UserManager.Listener

    /**
     * The article is (re)loaded when it has not loaded yet or the user is another one.
     */
    @Override
    public void onGetUserSuccess(User user) {
        // Changed when there was no user, the id differs, or general access flipped. Example: the
        // same id with access going from false to true reloads with the flag set.
        boolean changed = mUser == null || !Objects.equals(mUser.id, user.id)
                || mUser.hasGeneralAccess() != user.hasGeneralAccess();
        mUser = user;
        if (mNewsDetails == null || changed) {
            loadNewsDetails();
        }
    }

    @Override
    public void onGetUserFailed() {
        // A user that was set is now treated as signed out, so an article loaded with access is
        // fetched again without it.
        boolean changed = mUser != null;
        mUser = null;
        if (mNewsDetails == null || changed) {
            loadNewsDetails();
        }
    }

    @Override
    public void onUserLoggedOut() {
        // With no user set, the loaded article already came without access, so no reload is
        // needed.
        if (mUser != null) {
            mUser = null;
            loadNewsDetails();
        }
    }

    // endregion

    // region NewsDetailsView.Listener

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        // The opened details get a one-item list.
        mScreenNavigator.openDetails(newsListItem, List.of(newsListItem));
    }

    @Override
    public void onMostReadNewsClick(NewsListItem newsListItem) {
        openFromBox(newsListItem, mMostRead);
    }

    @Override
    public void onRecommendedNewsClick(NewsListItem newsListItem) {
        openFromBox(newsListItem, mRecommended);
    }

    @Override
    public void onReadMoreNewsClick(NewsListItem newsListItem) {
        openFromBox(newsListItem, mReadMore);
    }

    private void openFromBox(NewsListItem newsListItem, NewsBox box) {
        // With no box loaded, the details get only the clicked item.
        mScreenNavigator.openDetails(newsListItem, box != null ? box.data() : List.of(newsListItem));
    }

    @Override
    public void onTagClick(NewsDetailsApi.TagApi tagApi) {
        mScreenNavigator.openTag(tagApi.name, tagApi.uuid, tagApi.namespaceId);
    }

    @Override
    public void onSocialShareClick(SocialShareType type, String url) {
        mScreenNavigator.share(url);
        mAnalyticsManager.logEvent(AnalyticsEvent.share(type.name(), url));
    }

    @Override
    public void onRefreshClick() {
        mView.showLoadingState();
        loadNewsDetails();
    }

    @Override
    public void onShowBlurredContentClick() {
        login(LoginFrom.BlurImage);
    }

    @Override
    public void onGalleryImageClick(ImageBlock imageBlock) {
        // The gallery is passed as a new ArrayList copy of the article's list, together with the
        // clicked image's url.
        if (mNewsDetails == null || mNewsDetails.gallery == null || mNewsDetails.gallery.isEmpty()) return;
        mScreenNavigator.openGallery(new ArrayList<Block>(mNewsDetails.gallery), imageBlock.url,
                mNewsDetails.id, mNewsDetails.title, mNewsDetails.url);
    }

    @Override
    public void openImage(String src) {
        mScreenNavigator.openImage(src);
    }

    @Override
    public void onShowLockedEmbedContent(EmbedBlock.Type type) {
        // Quiz embeds log in from Quiz; every other embed type logs in from Video.
        login(type == EmbedBlock.Type.Quiz ? LoginFrom.Quiz : LoginFrom.Video);
    }

    @Override
    public void onLeaveCommentClick() {
        openComments();
    }

    @Override
    public void onPlayAudioClickLogIn() {
        login(LoginFrom.TTS_Player);
    }

    @Override
    public void onSendVideoProgressEvent(DetailJWPlayerBlockItemView.VideoProgressEvent videoProgressEvent, String videoSrc, String label) {
        mAnalyticsManager.logEvent(AnalyticsEvent.videoProgress(videoProgressEvent.name(), videoSrc, label));
    }

    @Override
    public void onSendAudioProgressEvent(AudioProgressEvent audioProgressEvent) {
        // Progress before the article loads is logged with an empty title.
        String title = mNewsDetails != null ? mNewsDetails.title : "";
        mAnalyticsManager.logEvent(AnalyticsEvent.audioProgress(audioProgressEvent.name(), title));
    }

    /**
     * The share row hands the address URL-encoded; it is shared decoded.
     */
    @Override
    public void onShareNewsClick(String url) {
        // Example: "a%20b" becomes "a b", and a "+" becomes a space. A malformed percent escape
        // throws IllegalArgumentException.
        String decoded = URLDecoder.decode(url, StandardCharsets.UTF_8);
        mScreenNavigator.share(decoded);
        mAnalyticsManager.logEvent(AnalyticsEvent.share("share", decoded));
    }

    @Override
    public void openRelatedLink(String uri) {
        mScreenNavigator.openUrlInApp(uri);
    }

    @Override
    public void openUrl(String uri) {
        mScreenNavigator.openUrlInApp(uri);
    }

    @Override
    public void openComments() {
        // Does nothing until the article has loaded.
        if (mNewsDetails == null) return;
        mScreenNavigator.openComments(mNewsDetails.commentsUrl, mNewsDetails.title);
    }

    @Override
    public void openUrlDaldetix(String url) {
        mScreenNavigator.openUrlInApp(url);
    }

    @Override
    public void openUrlExternal(String url) {
        // This handler calls the navigator's openUrl; the other link handlers here call
        // openUrlInApp.
        mScreenNavigator.openUrl(url);
    }

    // endregion
}
