/*
 * Shows a horizontally swipeable pager of article details. The pages come from an Intent extra, a
 * URL, or an app-link URI, and DetailPresenter fills the pager through the DetailPagerView
 * callbacks. onCreate must run its steps in order: injection first, then toolbar, FAB and pager,
 * and only then the presenter, because the callbacks the presenter drives write into
 * detailPagerAdapter and viewPager. Clicks from each ArticleFragment (links, tags, comments,
 * related items, paywall, text-to-speech) come back through OnArticleListener. From there they go
 * to routing helpers, paywall analytics and the optional audio controller. Lifecycle events are
 * forwarded to the decorator, ads and analytics objects, and onDestroy detaches and disposes what
 * onCreate set up.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dagger.Lazy;

import com.annimon.stream.Optional;

import pl.lordator.android.webview.CommentWebViewFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagIntent;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.article.model.TagUtil;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.player.PlayerRootView;

/**
 * Acts as the presenter's view, the pager's page listener and the listener for article fragments,
 * subscriptions and content-meta measurement all at once, so the behaviour of each interface
 * depends on the shared pager state kept below.
 */
public class DetailActivity extends AppCompatActivity implements
        DetailPagerView,
        ViewPager.OnPageChangeListener,
        CommentWebViewFragment.ShareListener,
        ArticleFragment.OnArticleListener,
        SubscriptionView,
        AppEventReporter.ContentMetaActivityMeasurements {
    /**
     * Private key for the plain-URL launch path; getUrl reads it back, and the presenter falls
     * back to it only when no DetailsModel extra is present.
     */
    private static final String KEY_URL = "url";

    /**
     * Request code passed to AccountRouter.start and matched in onActivityResult to detect the
     * result of the login flow.
     */
    private static final int REQUEST_LOGIN_ONET_KONTO = 1;
    /**
     * The ViewPager keeps this many pages on each side of the current one alive, so neighbouring
     * articles stay created while the user swipes.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 3;

    /**
     * Public extra keys shared by both createIntent overloads and read back by getDetailsModel and
     * getAdsArea.
     */
    public static final String EXTRA_DETAILS_MODEL = "details_model";
    public static final String EXTRA_ADS_AREA = "ads_area";

    @Inject
    public Paywall paywall;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public FetchController fetchController;
    @Inject
    public OnetAnalytics onetAnalytics;
    @Inject
    public FacebookComments facebookComments;
    @Inject
    public Account account;
    @Inject
    public DetailsModelMapper detailsModelMapper;
    @Inject
    public DetailActivityDecorator detailActivityDecorator;
    @Inject
    public DetailPresenter detailPresenter;
    @Inject
    public RemoteConfiguration remoteConfiguration;
    @Inject
    public VuukleCommentsHtmlBuilder vuukleCommentsHtmlBuilder;
    @Inject
    public PaywallAnalytics paywallAnalytics;
    @Inject
    public FabController fabController;
    @Inject
    public ArticleTagFinder articleTagFinder;
    @Inject
    public ArticleOpener articleOpener;
    @Inject
    public AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
    @Inject
    public AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;
    @Inject
    public PaywallManager paywallManager;
    @Inject
    public ArticleBridge articleBridge;
    @Inject
    public DetailAppEventsReporter detailAnalytics;
    @Inject
    public AdsManager adsManager;
    @Inject
    public AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;
    @Inject
    public FlingGestureDetector flingGestureDetector;
    /**
     * Lazy, so the audio controller is only built when getAudioPlayer first calls get(), which it
     * does only while the audio player is enabled in configuration.
     */
    @Inject
    public Lazy<DetailAudioController> audioController;
    @Inject
    public SubscriptionPresenter subscriptionPresenter;

    private ViewPager viewPager;
    private DetailFragmentStatePagerAdapter detailPagerAdapter;
    /**
     * Set to true on every page selection and consumed by the next onArticleVisible. The decorator
     * therefore learns whether that article appeared because of a page change; the flag is then
     * reset to false.
     */
    private boolean pageChangedByUser;
    public AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;
    /**
     * Marked non-null but only assigned near the end of onCreate, so it must not be used by
     * anything that runs earlier in onCreate.
     */
    @NonNull
    private AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpener relatedArticleOpener;

    /**
     * Launches with a ready DetailsModel. It is stored as a Serializable extra, and
     * initializeDetailPresenter prefers it over any URL.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull DetailsModel detailsModel,
                                      @NonNull String adsArea) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(EXTRA_DETAILS_MODEL, detailsModel);
        intent.putExtra(EXTRA_ADS_AREA, adsArea);
        return intent;
    }

    /**
     * Launches with only a URL. The presenter then initializes from that URL, because no
     * DetailsModel extra is set.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String url,
                                      @NonNull String adsArea) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(EXTRA_ADS_AREA, adsArea);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        initializeComponent();
        initializeToolbar();
        initializeFab();
        initializePager();

        articleFilter = articleFilterFactory.createArticleFilter();

        if (isDetailFromAppLink()) {
            processDetailFromAppLink();
        } else {
            initializeDetailPresenter();
        }

        subscriptionPresenter.setView(this);
        sendAnalytics();
        detailActivityDecorator.onCreate(this);

        relatedArticleOpener = relatedArticleOpenerFactory.createRelatedArticleOpener();

        if (appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
            getAudioPlayer().ifPresent(DetailAudioController::subscribeAudioButtonStateChange);
        }
    }

    /**
     * Every touch is fed to the fling detector before normal dispatch. This lets onPageSelected
     * tell a swipe made by the user (isUserFling) from a page change made by code.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        flingGestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * isFinishing() tells the analytics reporter whether the stop is final or only a move to the
     * background.
     */
    @Override
    public void onStop() {
        super.onStop();
        detailAnalytics.stopTracking(isFinishing());
    }

    /**
     * The decorator, analytics and ads are paused before super.onPause, so they react while the
     * activity is still in its resumed state.
     */
    @Override
    public void onPause() {
        detailActivityDecorator.onPause();
        detailAnalytics.pauseTracking();
        adsManager.onPause();

        super.onPause();
    }

    /**
     * Tears down in the reverse order of onCreate. The page listener is removed before views are
     * cleared, so no page callbacks reach a half-destroyed activity; the presenters and paywall
     * requests are disposed, and the audio controller is destroyed only if it is enabled.
     */
    @Override
    public void onDestroy() {
        detailActivityDecorator.onDestroy();
        viewPager.removeOnPageChangeListener(this);
        viewPager.removeAllViews();
        subscriptionPresenter.destroy();
        detailPresenter.destroy();
        paywallAnalytics.clean();

        paywall.getRequestManager().dispose();

        getAudioPlayer().ifPresent(DetailAudioController::destroy);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        detailAnalytics.resumeTracking();
        detailActivityDecorator.onResume();
        // The ads manager runs this callback once it has resumed. The callback marks the current
        // page's fragment as visible to the user again, but only when that page is a native
        // article.
        adsManager.onResume(() -> {
            if (isArticleFragment(viewPager.getCurrentItem())) {
                ArticleFragment articleFragment = (ArticleFragment) getActiveFragment();
                articleFragment.setUserVisibleHint(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login flow started with REQUEST_LOGIN_ONET_KONTO is handled here; every result
        // is still passed on to super.
        if (requestCode == REQUEST_LOGIN_ONET_KONTO) {
            handleSignInResult(resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        return true;
    }

    /**
     * Consumes every menu item, including ones that match neither branch. The Up button clears the
     * user-fling flag before finishing, so the closing transition is not counted as a swipe.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            flingGestureDetector.setUserFling(false);
            onetAnalytics.trackEvent(Event.builder()
                    .name("DETAIL_BACK_TOOLBAR")
                    .build());
            finish();
        } else if (id == R.id.action_share) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("MENU_SHARE_ARTICLE")
                    .build());
            share();
        }

        return true;
    }

    /**
     * Jumps without smooth scrolling, refreshes the adapter, and then reports the new position and
     * total page count to the presenter.
     */
    @Override
    public void selectDetail(int position) {
        viewPager.setCurrentItem(position, false);
        detailPagerAdapter.notifyDataSetChanged();
        detailPresenter.onDetailSelected(position, detailPagerAdapter.getCount());
    }

    @Override
    public void addDetail(@NonNull DetailModel detail) {
        detailPagerAdapter.addDetail(detail);
        detailPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter receives the current position together with the list, and the pager is then told
     * its data changed.
     */
    @Override
    public void addDetails(@NonNull List<DetailModel> details, int currentPosition) {
        detailPagerAdapter.addDetails(details, currentPosition);
        detailPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the URL off to the article bridge and closes this screen, so the user does not come
     * back to an empty detail pager.
     */
    @Override
    public void redirectUrl(@NonNull String url) {
        articleBridge.launchUrl(this, url);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * A swipe event with the page number is sent only when the fling detector saw a user fling.
     * The presenter and FAB controller are told about every selection, whether or not the user
     * made it.
     */
    @Override
    public void onPageSelected(int position) {
        if (flingGestureDetector.isUserFling()) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("DETAIL_SWIPE")
                    .parameter("PAGE_NUMBER", Integer.toString(position))
                    .build());
        }

        detailPresenter.onDetailSelected(position, detailPagerAdapter.getCount());
        fabController.onPageSelected();
        pageChangedByUser = true;
    }

    /**
     * Page-state changes reach only native article pages; for web-view pages nothing is forwarded.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (isArticleFragment(viewPager.getCurrentItem())) {
            ArticleFragment articleFragment = (ArticleFragment) getActiveFragment();
            updateFragmentState(articleFragment, state);
        }
    }

    /**
     * The visible article is paused while the user drags and resumed when the pager settles back
     * to idle. SCROLL_STATE_SETTLING changes nothing.
     */
    private void updateFragmentState(@NonNull ArticleFragment articleFragment, int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            articleFragment.onPause();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            articleFragment.onResume();
        }
    }

    @Override
    public void onCustomSectionClicked(@Nullable ArticleModel articleModel,
                                       @Nullable String url) {
        // The link opens only when the URL is non-empty and an article model exists, because the
        // article's geo code is needed to open it.
        if (url != null && !TextUtils.isEmpty(url) && articleModel != null) {

            articleOpener.openArticleFromUrl(this, url, articleModel.getGeoCode(), getAdsArea());
        }
    }

    /**
     * The checks run in order: a paywall URL shows the paywall even if openedInBrowser is true.
     * Otherwise a browser link is launched externally, and an in-app link opens a tag list if it
     * matches one of the article's tags, or a new article if it does not. The last focused content
     * is cleared on every path.
     */
    @Override
    public void onPageUrlClicked(@NonNull String url,
                                 boolean openedInBrowser,
                                 ArticleModel articleModel) {
        boolean looksLikePaywallUrl = paywallManager.isPaywallUrl(url);
        if (looksLikePaywallUrl) {
            paywallManager.showPaywall(this);
        } else {
            if (openedInBrowser) {
                articleBridge.launchUrl(this, url);
            } else {
                Tag tag = findTagByUrl(articleModel, url);
                if (tag != null) {
                    onTagClicked(tag, articleModel);
                } else {
                    articleBridge.openArticle(this, url, getAdsArea());
                }
            }
        }
        detailAnalytics.clearLastContentFocused();
    }

    /**
     * Returns null at the first missing piece: no article, no meta, no tags, or a URL that matches
     * no tag name. The name the finder returns is then matched against the tags without regard to
     * case, so a URL whose tag name differs from the stored name only in case still finds the Tag.
     */
    @Nullable
    private Tag findTagByUrl(@Nullable ArticleModel articleModel, @NonNull String url) {
        if (articleModel == null) {
            return null;
        }
        MetaModel meta = articleModel.getMeta();
        if (meta == null) {
            return null;
        }
        List<Tag> tags = meta.getTags();
        if (tags == null || tags.isEmpty()) {
            return null;
        }
        String foundTagName = articleTagFinder.findTag(url, TagUtil.getNames(tags));
        if (TextUtils.isEmpty(foundTagName)) {
            return null;
        }
        return TagUtil.findByNameIgnoreCase(tags, foundTagName);
    }

    @Override
    public void onContentRendered(@NonNull ArticleFragment articleFragment) {

    }

    /**
     * Scroll position and range are forwarded to the FAB controller, which decides how the share
     * button reacts to scrolling.
     */
    @Override
    public void onVerticalScrollChanged(int scrollY, int scrollRange) {
        fabController.onVerticalScrolled(scrollY, scrollRange);
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String paywallName) {
        // Records an inline paywall impression under the given paywall name.
        paywallAnalytics.onPianoTemplateShown(paywallName, "Inline");
    }

    /**
     * Starts the login flow for a result. A successful result with a user profile extra later
     * triggers refreshPayableContent.
     */
    @Override
    public void onLoginButtonClicked() {
        paywallAnalytics.onPianoLoginClicked();
        AccountRouter.start(this, account, REQUEST_LOGIN_ONET_KONTO);
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String offerId) {
        paywallAnalytics.onPurchaseButtonClicked(offerId);
        subscriptionPresenter.buy(this, offerId);
    }

    @Override
    public void onExtraButtonClicked() {
        // A missing extra-button method makes the click do nothing. When one is set, it receives
        // this activity and the fetch controller's current config.
        Optional.ofNullable(extraButtonMethod)
                .ifPresent(x -> x.invoke(this, fetchController.getConfig()));

    }

    /**
     * The decorator receives the pageChangedByUser flag before the flag is reset to false. Only
     * the first article to become visible after a page selection is reported as caused by a page
     * change.
     */
    @Override
    public void onArticleVisible(@NonNull ArticleModel articleModel) {
        detailActivityDecorator.onArticleChanged(articleModel, pageChangedByUser);

        paywallAnalytics.onArticleChanged(articleModel);

        pageChangedByUser = false;
        detailAnalytics.onArticleVisible(articleModel);
        getAudioPlayer().ifPresent(audio -> audio.articleChanged(articleModel));
    }

    @Override
    public void onArticleNotVisible(@NonNull ArticleModel articleModel) {
        // Passing false marks this stop as a pause in tracking, not the end of the activity.
        detailAnalytics.stopTracking(false);
    }

    @Override
    public void onShowAllCommentsClicked(ArticleModel articleModel) {
        if (articleModel == null) {
            return;
        }
        // The configured provider number selects the comment screen: 2 builds
        // createVuukleCommentIntent, 3 builds createWebCommentsIntent, 1 builds
        // createFacebookCommentIntent. Any other value opens nothing.
        switch (appConfiguration.getCommentsProvider()) {
            case 2:
                startActivity(createVuukleCommentIntent(articleModel));
                break;
            case 3:
                startActivity(createWebCommentsIntent(articleModel));
                break;
            case 1:
                startActivity(createFacebookCommentIntent(articleModel));
                break;
        }

    }

    @Override
    public void onRelatedClicked(@Nullable ArticleModel articleModel,
                                 @NonNull RelatedModel relatedModel, int position) {
        // The country list comes from remote configuration and the web-opening switch from app
        // configuration, so the opener decides between a web or native open at click time. The geo
        // code is null when no article model was passed.
        AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData data =
                AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData.builder()
                .enableInCountries(remoteConfiguration.getCountriesOpeningRelatedArticlesInWeb())
                .relatedModel(relatedModel)
                .geoCode(articleModel == null ? null : articleModel.getGeoCode())
                .adsArea(getAdsArea())
                .openUrlRelatedArticlesInWeb(appConfiguration.isOpenUrlRelatedArticlesInWeb())
                .build();
        relatedArticleOpener.open(articleBridge, this, data);
    }

    @Override
    public void onShareClicked(@NonNull ArticleFragment.ShareModel articleShareModel) {
        LinkShare.startIntent(this, articleShareModel.getTitle(), articleShareModel.getUrl());
    }

    @Override
    public void onShareRelatedClicked(@NonNull ArticleFragment.ShareModel articleShareModel) {
        // Shared and related articles use the same share sheet.
        onShareClicked(articleShareModel);
    }

    /**
     * The comment page is rendered from HTML generated for this article; the article URL and title
     * go along so the web view can show and share them.
     */
    private Intent createVuukleCommentIntent(@NonNull ArticleModel articleModel) {
        String title = getString(R.string.vuukle_comments_title);
        String link = articleModel.getArticleUrl();
        String html = vuukleCommentsHtmlBuilder.createHtml(articleModel);
        return WebViewActivity.createIntentVuukleComment(this, link, title, articleModel.getTitle()
                .getTitle(), html);
    }

    /**
     * The HTML is built from a string-resource template plus app assets, keyed by the article URL.
     */
    private Intent createFacebookCommentIntent(@NonNull ArticleModel articleModel) {
        String title = getString(R.string.facebook_comments_title);
        String url = articleModel.getArticleUrl();
        String htmlTemplate = getString(R.string.facebook_comments_html);
        String html = facebookComments
                .createFacebookCommentHtmlFromUrl(getAssets(), url, htmlTemplate);
        return WebViewActivity
                .createIntentFacebookComment(this, articleModel.getArticleUrl(), false, html, title,
                        articleModel.getTitle().getTitle());
    }

    /**
     * No HTML is built here; the web view loads the article URL directly and reuses the same title
     * resource as createVuukleCommentIntent.
     */
    private Intent createWebCommentsIntent(@NonNull ArticleModel articleModel) {
        String title = getString(R.string.vuukle_comments_title);
        return WebViewActivity.createWebViewComment(this, articleModel.getArticleUrl(), title,
                articleModel.getTitle().getTitle());
    }

    @Override
    public boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article) {
        // Returns true for every article, so each fragment may render its article natively.
        return true;
    }

    @Override
    public void onPlayerStarted() {
        // Stops article audio when a media player starts, so the two do not play at the same time.
        getAudioPlayer().ifPresent(DetailAudioController::stop);
    }

    @Override
    public void onPlayerStopped() {
    }

    @Override
    public void onTextToSpeechButtonCreated(@NonNull String articleId,
                                            @NonNull TextToSpeechButton button) {

        // Text-to-speech buttons are registered and removed by article id, so the audio controller
        // can update the icon of the button for each article.
        getAudioPlayer().ifPresent(audio -> audio.addAudioButton(articleId, button));
    }

    @Override
    public void onTextToSpeechButtonDestroyed(@NonNull String articleId) {
        getAudioPlayer().ifPresent(audio -> audio.removeAudioButton(articleId));
    }

    @Override
    public void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel model, boolean isUserRegistered) {
        // With the premium lock on, a user who is not registered gets a short snackbar and an
        // inactive-play analytics event carrying the article id. Playback only starts in the else
        // branch.
        if (remoteConfiguration.isAudioPlayerPremiumLock() && !isUserRegistered) {
            Snackbar.make(findViewById(android.R.id.content), R.string.audio_player_disabled,
                    Snackbar.LENGTH_SHORT).show();
            onetAnalytics.trackEvent(Event.builder()
                    .name("AUDIO_ARTICLE_PLAY_INACTIVE")
                    .parameter("ARTICLE_UUID", model.getArticleId())
                    .build());
        } else {
            getAudioPlayer().ifPresent(el -> el.audioButtonClicked(model));
        }
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean visible) {
        getAudioPlayer().ifPresent(DetailAudioController::updateAudioButtonIcon);
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    @Override
    public void onAudioFromVideoManagerCreated(@NonNull String videoUuid,
                                               @NonNull AudioFromVideoManager manager) {
    }

    @Override
    public void onAudioFromVideoButtonClicked(@NonNull ListenButton button,
                                              @NonNull VideoBlockModel model) {
    }

    @Override
    public void onAudioFromVideoVisibilityChanged(boolean visible) {
    }

    @Override
    public void onAudioFromVideoManagerDestroyed(@NonNull String videoUuid) {
    }

    /**
     * Reports the scroll offset and maximum scroll range of the current native article. Web-view
     * pages and an empty pager report 0 and 0.
     */
    @Override
    public ContentMetaActivityInfo getContentMetaActivityInfo() {
        if (isArticleFragment(viewPager.getCurrentItem())) {
            ArticleFragment articleFragment = (ArticleFragment) getActiveFragment();
            return ContentMetaActivityInfo.builder(
                    articleFragment.getArticleScrollY(),
                    articleFragment.getArticleMaximumScrollRange())
                    .build();
        } else {
            return ContentMetaActivityInfo.builder(0, 0).build();
        }
    }

    @Override
    public void onRetryButtonClicked() {

    }

    public void onWebViewLoadedSuccess(@NonNull String url) {

    }

    public void onWebViewLoadedError(@NonNull String url) {

    }

    public void onWebViewStartLoading(@NonNull String url) {

    }

    public void onWebViewFinishLoading() {

    }

    @Override
    public void onNotifyToolbarThatArticleLoadedSuccess(String title) {

    }

    @Override
    public void onNotifyToolbarThatArticleLoadedError(String url) {

    }

    @Override
    public void onImageClickedTargetUrl(@NonNull String targetUrl) {
        articleBridge.openArticle(this, targetUrl, getAdsArea());
    }

    /**
     * Only a native article page holds paid content to reload. A web-view page is left as it is,
     * and so is an empty pager.
     */
    @Override
    public void refreshPayableContent() {
        if (isArticleFragment(viewPager.getCurrentItem())) {
            ArticleFragment articleFragment = (ArticleFragment) getActiveFragment();
            articleFragment.refreshPaidContent();
        }
    }

    /**
     * articleModel is not annotated but is dereferenced here. From onPageUrlClicked this runs only
     * after findTagByUrl found a tag, which needs a non-null model.
     */
    @Override
    public void onTagClicked(@NonNull Tag tag, ArticleModel articleModel) {
        startActivity(new NewsListFromTagIntent().create(this,
                tag.getUuid(),
                articleModel.getServiceUuid(),
                tag.getDisplayName()));
    }

    // Detail type 0 is a native article
    public boolean isArticleFragment(int position) {
        // The count check keeps getDetailModel from running on an empty adapter, so both type
        // checks return false before the presenter has added any page.
        return detailPagerAdapter.getCount() > 0 &&
               detailPagerAdapter.getDetailModel(position).getType() == 0;
    }

    // Detail type 1 is a web view
    public boolean isWebViewFragment(int position) {
        return detailPagerAdapter.getCount() > 0 &&
               detailPagerAdapter.getDetailModel(position).getType() == 1;
    }

    /**
     * The content is refreshed only for RESULT_OK with non-null data that carries the user profile
     * extra; a cancelled or incomplete login changes nothing.
     */
    private void handleSignInResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null &&
                data.hasExtra("onetkontouserprofile")) {
            refreshPayableContent();
        }
    }

    /**
     * Looks up the fragment at the current item through the adapter's instantiateItem. Callers
     * cast the result, so they first check the page type with isArticleFragment or
     * isWebViewFragment.
     */
    private Fragment getActiveFragment() {
        return (Fragment) detailPagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    private void sendAnalytics() {
        if (isEnterFromNotification()) {
            sendAnalyticsOnNotificationEnter();
        }

    }

    /**
     * Reads the DetailsModel extra, so launches by URL or app link never count as entering from a
     * notification.
     */
    private boolean isEnterFromNotification() {
        return getDetailsModel() != null && getDetailsModel().isFromPush();
    }

    private void sendAnalyticsOnNotificationEnter() {
        PushInfoModel pushInfoModel = getDetailsModel().getPushInfoModel();
        // A push launch without push info sends no PUSH_OPEN event.
        if (pushInfoModel != null) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("PUSH_OPEN")
                    .parameter("TITLE", pushInfoModel.getTitle())
                    .parameter("DATE", pushInfoModel.getDate())
                    .build());
        }
    }

    /**
     * Only a data URI whose scheme matches the app's app-link scheme resource goes through
     * processDetailFromAppLink. Plain launches have no data URI and use the extras instead.
     */
    private boolean isDetailFromAppLink() {
        Uri uri = getIntent().getData();
        String appTemplateScheme = getString(R.string.apptemplate_applink_scheme);
        return uri != null && uri.getScheme().equals(appTemplateScheme);
    }

    /**
     * The URI host selects the mode. path.substring(1) drops the leading slash, so "/abc" yields
     * "abc". The URL host passes that remainder on as a URL, or null when the path is empty, and
     * null leads to finish(). The article-id host builds a one-item DetailsModel from the UUIDs in
     * the path. Any other host passes the whole data string on as a URL.
     */
    private void processDetailFromAppLink() {
        boolean isDetailUrl =
                getIntent().getData().getHost().equals(getString(R.string.apptemplate_applink_host_url));
        boolean isDetailArticleId =
                getIntent().getData().getHost().equals(getString(R.string.apptemplate_applink_host_articleid));
        String path = getIntent().getData().getPath();

        if (isDetailUrl) {
            initializeDetailPresenter(null, TextUtils.isEmpty(path) ? null : path.substring(1));

        } else if (isDetailArticleId && TextUtils.isEmpty(path)) {
            // An empty path holds no article id, so the activity finishes.
            initializeDetailPresenter(null, null);

        } else if (isDetailArticleId) {

            // The path, with its slash removed, holds both the article and service UUID, which the
            // extractor splits apart.
            UuidExtractor uuidExtractor = new UuidExtractor(path.substring(1));

            DetailModel detailModel = DetailModel.builder()
                    .articleUuid(uuidExtractor.getArticleUuid())
                    .serviceUuid(uuidExtractor.getServiceUuid())
                    .build();

            List<DetailModel> detailModelList = new ArrayList<>();
            detailModelList.add(detailModel);

            // A single-item list with that item as the current one gives the pager exactly one
            // page at position zero.
            DetailsModel detailsModel = DetailsModel.builder()
                    .currentDetail(detailModel)
                    .allDetails(detailModelList)
                    .build();

            initializeDetailPresenter(detailsModel, null);

        } else {
            initializeDetailPresenter(null, getIntent().getDataString());
        }
    }

    private void shareWebView() {
        CommentWebViewFragment fragment = (CommentWebViewFragment) getActiveFragment();
        fragment.onShareAction();
    }

    private void shareArticle() {
        ArticleFragment articleFragment = (ArticleFragment) getActiveFragment();
        articleFragment.onShareAction();
    }

    /**
     * FAB taps and the share menu item both go through share(), each logging its own analytics
     * event first.
     */
    private void initializeFab() {
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(
                (view) -> {
                    onetAnalytics.trackEvent(Event.builder()
                            .name("FAB_SHARE")
                            .build());

                    share();
                });
        fabController.setFab(fab);
    }

    /**
     * Shares whichever page type is current. An empty pager matches neither check, so nothing is
     * shared.
     */
    private void share() {
        if (isArticleFragment(viewPager.getCurrentItem())) {
            shareArticle();
        } else if (isWebViewFragment(viewPager.getCurrentItem())) {
            shareWebView();
        }
    }

    /**
     * The title is hidden and the logo's visibility follows configuration. Tapping the logo closes
     * this screen and opens the main screen scrolled to the top; this is wired only when the
     * support action bar exists.
     */
    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(R.drawable.ic_action_back);

            View view = toolbar.findViewById(R.id.app_logo);
            view.setVisibility(appConfiguration.isShowLogoOnToolbar() ? View.VISIBLE : View.GONE);

            view.setOnClickListener(v -> {
                finish();
                startActivity(MainActivity.createIntentWithScrollToTop(DetailActivity.this));
            });
        }
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializePager() {
        // The adapter takes the login state once, when it is created. The ads area is set before
        // the adapter is attached, so the first pages it creates already have it.
        detailPagerAdapter = new DetailFragmentStatePagerAdapter(getSupportFragmentManager(), account.isLogged());
        detailPagerAdapter.setAdsArea(getAdsArea());
        viewPager = findViewById(R.id.detail_pager);
        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        viewPager.setAdapter(detailPagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // Analytics gets the adapter and pager after both are wired, so it can follow page changes
        // from the start.
        detailAnalytics.initialize(detailPagerAdapter, viewPager);
    }

    private void initializeDetailPresenter() {
        initializeDetailPresenter(getDetailsModel(), getUrl());
    }

    /**
     * Returns empty whenever the audio player is disabled. Every audio call in this activity is
     * made through ifPresent, so those calls do nothing in that case.
     */
    @NonNull
    private Optional<DetailAudioController> getAudioPlayer() {
        if (appConfiguration.isAudioPlayerEnabled()) {
            return Optional.ofNullable(audioController.get());
        }
        return Optional.empty();
    }

    /**
     * The presenter is bound to this activity's lifecycle and given its view before it is
     * initialized, so its first callbacks have a view to reach. A DetailsModel wins over a URL,
     * and with neither the activity finishes.
     */
    private void initializeDetailPresenter(DetailsModel detailsModel, String url) {
        PresenterLifecycleBinder presenterLifecycleBinder = new PresenterLifecycleBinder(this);
        presenterLifecycleBinder.attach(detailPresenter);
        detailPresenter.setView(this);

        if (detailsModel != null) {
            detailPresenter.initialize(detailsModel);
        } else if (url != null) {
            detailPresenter.initialize(url);
        } else {
            finish();
        }
    }

    @Nullable
    private String getUrl() {
        return getIntent() == null ? null : getIntent().getStringExtra(KEY_URL);
    }

    @Nullable
    private DetailsModel getDetailsModel() {
        // Returns null when no details extra was set, which is the URL and app-link case.
        return getIntent() == null ? null : (DetailsModel) getIntent().getSerializableExtra(
                EXTRA_DETAILS_MODEL);
    }

    @NonNull
    private String getAdsArea() {
        // Falls back to an empty string when the activity has no intent or no ads-area extra.
        String adsArea = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_ADS_AREA);
        return adsArea == null ? "" : adsArea;
    }

    /**
     * While a player is fullscreen, Back only leaves fullscreen. Otherwise the activity goes back
     * normally, clears the user-fling flag and logs a hardware-back event.
     */
    @Override
    public void onBackPressed() {
        PlayerRootView rootView = PlayerRootView.findView(this);
        if (rootView != null && rootView.isFullscreen()) {
            rootView.exitFullscreen();
        } else {
            super.onBackPressed();
            flingGestureDetector.setUserFling(false);
            onetAnalytics.trackEvent(Event.builder()
                    .name("DETAIL_BACK_HARDWARE")
                    .build());
        }
    }

    /**
     * Lifecycle hooks the host app can plug into this screen; EMPTY is a no-op implementation of
     * every hook.
     */
    public interface DetailActivityDecorator extends BaseActivityDecorator {
        DetailActivityDecorator EMPTY = new DetailActivityDecorator() {
            @Override
            public void onCreate(@NonNull Activity activity) {
            }

            @Override
            public void onArticleChanged(@NonNull ArticleModel articleModel,
                                         boolean viewPagerChanged) {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onDestroy() {
            }
        };

        /**
         * viewPagerChanged receives pageChangedByUser, which is true only for the first article to
         * become visible after a page selection.
         */
        void onArticleChanged(@NonNull ArticleModel articleModel, boolean viewPagerChanged);
    }
}
