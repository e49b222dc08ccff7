/*
 * Shows one article inside a retained Fragment. onCreateView builds a Dagger component that
 * injects the presenter, configuration, recommendation fetcher and paywall executor, then inflates
 * the layout and hands that component to ArticleContainer. The presenter loads the article using
 * the id and last-modified date from the arguments bundle, then drives the fragment through the
 * ArticleView methods: progress, retry, adult gate, free and paid content. User actions from the
 * container come in through ArticleCallback, and most are forwarded to the host activity, which
 * must implement OnArticleListener. The visibility hint and the lifecycle together decide when the
 * container pauses or resumes and when the host hears the article became visible or hidden.
 */
package pl.lordator.android.lib.article;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.component.AdultView;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity_IntentKt;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryAnalyticsData;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareEvent;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareIntentCreator;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.player.PlayerRootView;

import pl.lordator.player.message.PlayerMessage;
import pl.lordator.player.PlayerView;

public class ArticleFragment extends Fragment implements ArticleView, ArticleCallback {

    /**
     * Bundle keys shared by createArguments, which writes them, and the private getters, which
     * read them back from getArguments().
     */
    private static final String KEY_DATE_LAST_MODIFIED = "date_last_modified";
    private static final String KEY_ARTICLE_ID = "article_id";
    private static final String KEY_ADS_AREA = "area";
    private static final String KEY_ADS_KEYWORD = "keyword";
    private static final String KEY_IS_LOGGED = "KEY_IS_LOGGED";

    /**
     * These four fields stay null until articleComponent.inject(this) runs in onCreateView, so any
     * code reached before that point must null-check them or it will fail.
     */
    @Inject
    public GetRecommended getRecommended;

    @Inject
    public ArticleConfiguration articleConfiguration;

    @Inject
    public ArticlePresenter articlePresenter;

    @Inject
    public PaywallExecutor paywallExecutor;


    @Nullable
    private ViewGroup fragmentContainer;

    @Nullable
    private ArticleContainer articleContainer;
    @Nullable
    private ProgressBar progressBar;
    @Nullable
    private ErrorView errorView;

    @Nullable
    private ShareIntentCreator shareIntentCreator;

    /**
     * Set in onAttach from the host context and cleared in onDetach. Every forwarding method
     * checks it for null, so callbacks that arrive while the fragment is detached are silently
     * dropped.
     */
    @Nullable
    private OnArticleListener onArticleListener;

    private boolean isVisibleToUser;
    private boolean retryButtonClicked;
    /**
     * Starts true because the container is not running yet. articleContainerPause and
     * articleContainerResume flip this flag, so pause and resume reach the container strictly
     * alternately, however often the lifecycle and visibility hints fire.
     */
    private boolean paused = true;

    private ArticleComponent articleComponent;
    private ArticleModel articleModel;

    private int articleType;
    /**
     * Filled by renderFreeContent from the rendered model. It stays null until the first
     * successful render, which is why onDestroy only unregisters per-article audio objects when it
     * is non-empty.
     */
    private String articleId;

    @Nullable
    private TextToSpeechModel textToSpeech;
    @Nullable
    private AdultView adultView;

    /**
     * Becomes true once renderPaidContent runs. showGallery reads it so that, for payable content,
     * the gallery opens only after the paid part has been shown.
     */
    private boolean isPaidContentVisible = false;

    public ArticleFragment() {
        retryButtonClicked = false;
    }

    /**
     * The host decides whether a native article can be built. Without an attached listener the
     * answer is always false.
     */
    @Override
    public boolean canCreateNativeArticle(final Article article) {
        if (onArticleListener != null) {
            return onArticleListener.canCreateNativeArticle(this, article);
        }
        return false;
    }

    /**
     * Fetches only when the page is visible and injection has already happened. onCreateView calls
     * it once; if the page was not visible at that moment, nothing is fetched here.
     */
    private void fetchRecommendedList() {
        if (isVisibleToUser && getRecommended != null && articleConfiguration != null) {
            getRecommended.fetch();
        }
    }

    /**
     * Reads the login flag that createArguments stored. The two-argument-plus-area overload stores
     * false, and a missing key also falls back to false.
     */
    private Boolean getIsLogged() {
        return getArguments().getBoolean(KEY_IS_LOGGED, false);
    }

    /**
     * Returns an empty string when the bundle has no area. The ads area feeds both ArticleModule
     * and the presenter.
     */
    private String getArea() {
        return getArguments().getString(KEY_ADS_AREA, "");
    }

    private String getKeyword() {
        return getArguments().getString(KEY_ADS_KEYWORD, "");
    }

    /**
     * Reads straight from the arguments, so it works before any render. It can differ from the
     * articleId field, which is taken from the rendered model.
     */
    public String getArticleId() {
        return getArguments().getString(KEY_ARTICLE_ID);
    }

    /**
     * Both scroll getters return 0 when the container does not exist, either before onCreateView
     * or after onDestroy sets it to null.
     */
    public int getArticleMaximumScrollRange() {
        return articleContainer != null ? articleContainer.getMaximumScrollRange() : 0;
    }

    public int getArticleScrollY() {
        return articleContainer != null ? articleContainer.getArticleScrollY() : 0;
    }

    public int getArticleType() {
        return articleType;
    }

    private String getDateLastModified() {
        return getArguments().getString(KEY_DATE_LAST_MODIFIED);
    }

    @Override
    public PlayerRootView getPlayerRootView() {
        return PlayerRootView.findView(getActivity());
    }

    /**
     * Shorter overload for callers without ads keyword or login state. It delegates with keyword
     * "" and isLogged false.
     */
    public static Bundle createArguments(@NonNull final String articleId,
                                         @Nullable final String dateLastModified, @NonNull String area) {
        return createArguments(articleId, dateLastModified, area, "", false);
    }

    public static Bundle createArguments(@NonNull final String articleId,
                                         @Nullable final String dateLastModified,
                                         @NonNull String area,
                                         @NonNull String keyword,
                                         boolean isLogged) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARTICLE_ID, articleId);
        bundle.putString(KEY_DATE_LAST_MODIFIED, dateLastModified);
        bundle.putString(KEY_ADS_AREA, area);
        bundle.putString(KEY_ADS_KEYWORD, keyword);
        bundle.putBoolean(KEY_IS_LOGGED, isLogged);

        return bundle;
    }

    @Nullable
    public TextToSpeechModel getTextToSpeech() {
        return textToSpeech;
    }

    /**
     * Needs articleConfiguration to be injected already. It is only reached from share-related
     * clicks, which come from the container after onCreateView.
     */
    private Tracker getTracker() {
        return articleConfiguration.getAnalytics().getTracker();
    }

    @Override
    public void hideContent() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * When the user confirms the adult prompt, the overlay is hidden and the presenter is asked to
     * build the content that the gate was holding back.
     */
    private void initializeAdultButton() {
        if (adultView != null) {
            adultView.setConfirmAdultListener(v -> {
                adultView.setVisibility(View.GONE);
                articlePresenter.initContent();
            });
        }
    }

    /**
     * Marks the retry before reloading, so renderFreeContent can tell the host via
     * runRetryButtonCallback that a retry succeeded.
     */
    private void initializeRetryButton() {
        if (errorView != null) {
            errorView.setRetryButtonCallback(() -> {
                retryButtonClicked = true;
                load();
            });
        }
    }

    /**
     * The paywall logic is delegated to the injected executor, which gets the presenter so it can
     * report back. onDestroy releases the executor.
     */
    @Override
    public void initializePayableContent(@NonNull ArticleModel articleModel) {
        if (paywallExecutor != null) {
            paywallExecutor.execute(articlePresenter, articleModel);
        }
    }

    /**
     * The host activity must implement OnArticleListener. A failed cast is rethrown with the
     * activity's class name so the message points at the wrong host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onArticleListener = (OnArticleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    getActivity().getClass().getSimpleName() + " must implement OnArticleFragmentListener");
        }
    }

    /**
     * Before handing the video's audio to the host, this stops every other audio-from-video stream
     * in the container and every PlayerView. The live-blog flag and title are copied from the
     * article title onto the video so the audio stream can be labelled.
     */
    @Override
    public void onAudioFromVideoClicked(@NonNull final ListenButton button, @NonNull final VideoBlockModel video) {
        if (onArticleListener != null) {
            if (articleContainer != null) {
                articleContainer.getAudioFromVideoManager().stopAllAudio();
            }
            button.showPlaying();

            PlayerView.stopAll(getContext());

            TitleModel title = articleModel.getTitle();
            if (title != null) {
                video.setAudioStreamTitle(title.getTitle());
                video.setAudioStreamLive(title.isLiveBlog());
            }
            onArticleListener.onAudioFromVideoButtonClicked(button, video);
        }
    }

    @Override
    public void onAudioFromVideoVisibilityChanged(boolean visible) {
        if (onArticleListener != null) {
            onArticleListener.onAudioFromVideoVisibilityChanged(visible);
        }
    }

    /**
     * With setRetainInstance(true) this instance, including its fields and ShareIntentCreator,
     * survives configuration changes. Views and the Dagger component are still rebuilt in
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        shareIntentCreator = new ShareIntentCreator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new component is built for every view creation. ArticleModule receives the activity,
        // this view, and the ads area and keyword from the arguments.
        articleComponent = DaggerArticleComponent.builder()
                .articleModule(new ArticleModule(getActivity(), this, getArea(), getKeyword()))
                .articleUseCaseModule(new ArticleUseCaseModule())
                .build();

        articleComponent.inject(this);

        fragmentContainer = (ViewGroup)
                inflater.inflate(R.layout.fragment_article, container, false);

        progressBar = fragmentContainer.findViewById(R.id.article_progress);
        errorView = fragmentContainer.findViewById(R.id.article_error);
        adultView = fragmentContainer.findViewById(R.id.article_adult);
        articleContainer = fragmentContainer.findViewById(R.id.article_container);
        // The container needs the same component for its own injection, plus the configured order
        // of its view blocks. updateInjections later re-injects it with this component.
        articleContainer.init(articleComponent, articleConfiguration.getViewOrderProvider());

        initializeRetryButton();
        initializeAdultButton();
        fetchRecommendedList();

        return fragmentContainer;
    }

    @Override
    public void onCustomSectionClicked(@NonNull String linkToOpen) {
        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onCustomSectionClicked(articleModel, linkToOpen);
        }
    }

    /**
     * Tells the host to forget the text-to-speech button and audio manager registered in
     * renderFreeContent for this article id. Then it tears down the presenter, detaches the
     * container callback and destroys the container, and finally releases the paywall executor.
     */
    @Override
    public void onDestroy() {
        if (onArticleListener != null && !TextUtils.isEmpty(articleId)) {
            onArticleListener.onTextToSpeechButtonDestroyed(articleId);
            onArticleListener.onAudioFromVideoManagerDestroyed(articleId);
        }

        articlePresenter.destroy();

        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(null);
            articleContainer.destroy();
            articleContainer = null;
        }

        if (paywallExecutor != null) {
            paywallExecutor.release();
        }

        super.onDestroy();
    }

    /**
     * Empties the root view group so the retained fragment does not keep child views that belong
     * to the old layout.
     */
    @Override
    public void onDestroyView() {
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        onArticleListener = null;
        super.onDetach();
    }

    @Override
    public void onExtraButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onExtraButtonClicked();
        }
    }

    @Override
    public void onLoginButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    /**
     * The presenter is paused on every onPause. The container is paused only if it is currently
     * running, as the paused flag records.
     */
    @Override
    public void onPause() {
        articlePresenter.pause();
        articleContainerPause();
        super.onPause();
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String articleId) {
        if (onArticleListener != null) {
            onArticleListener.onPaywallVisibleToUser(articleId);
        }
    }

    /**
     * When the player starts, the text-to-speech button is reset to stopped and all
     * audio-from-video is stopped, so only one audio source plays. This happens only while both
     * the listener and the container exist.
     */
    @Override
    public void onPlayerStarted() {
        if (onArticleListener != null && articleContainer != null) {
            articleContainer.getTextToSpeechButton().showStopped();
            articleContainer.getAudioFromVideoManager().stopAllAudio();
            onArticleListener.onPlayerStarted();
        }
    }

    @Override
    public void onPlayerStopped() {
        if (onArticleListener != null) {
            onArticleListener.onPlayerStopped();
        }
    }

    @Override
    public void onPromotionGroupClicked(@NonNull String url) {
        showPage(url, false);
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onPurchaseButtonClicked(url);
        }
    }

    @Override
    public void onRelatedClicked(@NonNull RelatedModel related, int position) {
        if (onArticleListener != null) {
            onArticleListener.onRelatedClicked(articleModel, related, position);
        }
    }

    /**
     * The presenter resumes whenever the fragment resumes. The container resumes and gets this
     * fragment as its callback only if the page is also marked visible to the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (articlePresenter != null) {
            articlePresenter.resume();
        }
        if (isVisibleToUser) {
            articleContainerResume();
            setOnArticleCallbackListener();
        }
    }

    /**
     * The container writes its own state into the bundle. onViewCreated passes that bundle back to
     * restoreState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (articleContainer != null) {
            articleContainer.saveState(outState);
        }
    }

    /**
     * Does nothing until ShareIntentCreator has a share model. It gets one from renderFreeContent
     * calling onRender.
     */
    public void onShareAction() {
        if (shareIntentCreator != null && shareIntentCreator.getShareModel() != null && onArticleListener != null) {
            onArticleListener.onShareClicked(shareIntentCreator.getShareModel());
        }
    }

    /**
     * The host is notified before the analytics event. The event is tracked even when no listener
     * is attached.
     */
    @Override
    public void onShareRelatedClicked(@NonNull RelatedModel related, int position) {
        if (onArticleListener != null) {
            onArticleListener.onShareRelatedClicked(related);
        }
        trackRelatedEvent("SHARE_FROM_RELATED_ARTICLES_LIST", related, position);
    }

    @Override
    public void onShowAllCommentsClicked(ArticleModel articleModel) {
        if (onArticleListener != null) {
            onArticleListener.onShowAllCommentsClicked(articleModel);
        }
    }

    @Override
    public void onSocialShareEvent(ShareEvent shareEvent) {
        shareEvent.show(getActivity());
    }

    @Override
    public void onTagClicked(Tag tag) {
        if (onArticleListener != null) {
            onArticleListener.onTagClicked(tag, articleModel);
        }
    }

    /**
     * Only a play request stops other PlayerViews first. A stop request goes straight to the host.
     */
    @Override
    public void onTextToSpeechClicked(@NonNull TextToSpeechModel textToSpeechModel, boolean shouldPlay) {
        if (onArticleListener != null) {
            if (shouldPlay) {
                PlayerView.stopAll(getContext());
            }
            onArticleListener.onTextToSpeechButtonClicked(textToSpeechModel, shouldPlay);
        }
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean isVisible) {
        if (onArticleListener != null) {
            onArticleListener.onTextToSpeechVisibilityChanged(isVisible);
        }
    }

    @Override
    public void onVerticalScrollChanged(int scrollY, int oldScrollY) {
        if (onArticleListener != null) {
            onArticleListener.onVerticalScrollChanged(scrollY, oldScrollY);
        }
    }

    /**
     * The presenter gets the view, ads area, last ad slot name, visibility and login state before
     * load() starts, so the first load already sees them. Container state is restored only after
     * load is started.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articlePresenter.setView(this);
        articlePresenter.setArea(getArea());
        articlePresenter.setLastSlotName(articleConfiguration.getAdvertisement().getLastSlotName());
        articlePresenter.onViewCreated(isVisibleToUser);
        articlePresenter.setIsLogged(getIsLogged());
        load();
        if (articleContainer != null) {
            articleContainer.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onWebLinkClicked(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onPageUrlClicked(url, true, articleModel);
        }
    }

    @Override
    public void openUrlFromImage(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onImageClickedTargetUrl(url);
        }
    }

    /**
     * Only makes the container visible again and does not re-render anything.
     */
    @Override
    public void refreshContentVisibility() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter refreshes the paid part, and articleContainerResume then resumes the container
     * if it was paused and reports the article as visible to the host.
     */
    @Override
    public void refreshPaidContent() {
        if (articlePresenter != null) {
            articlePresenter.refreshPaidContent();
            articleContainerResume();
        }
    }

    public void reloadOnViewAdBlocks() {
        if (articleContainer != null) {
            articleContainer.reloadOnViewAdBlocks();
        }
    }

    /**
     * Guarded by paused, so repeated pauses are ignored. For example, if onPause runs and then the
     * page is hidden, the container is paused only once.
     */
    private void articleContainerPause() {
        if (articleContainer != null && !paused) {
            paused = true;
            articleContainer.pause();
        }
    }

    /**
     * The container resume is guarded, but onArticleVisible is sent on every call once a model
     * exists. As a result, resume, the visibility hint and refreshPaidContent can each report
     * visibility again.
     */
    private void articleContainerResume() {
        if (articleContainer != null && paused) {
            paused = false;
            articleContainer.resume();
        }

        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onArticleVisible(articleModel);
        }
    }

    /**
     * Sets the flag even if the container is gone, so showGallery will treat paid content as
     * shown.
     */
    @Override
    public void renderPaidContent() {
        if (articleContainer != null) {
            articleContainer.showPaidContent();
        }
        isPaidContentVisible = true;
    }

    /**
     * Notifies the host only once per retry click, and only after content actually rendered,
     * because renderFreeContent is the only caller.
     */
    private void runRetryButtonCallback() {
        if (retryButtonClicked && onArticleListener != null) {
            onArticleListener.onRetryButtonClicked();
            retryButtonClicked = false;
        }
    }

    /**
     * The annotation limits the factor to -3 through 3. The value is passed to the container
     * unchanged.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        if (articleContainer != null) {
            articleContainer.setTextSizeFactor(textSizeFactor);
        }
    }

    /**
     * Uses the id and date from the arguments, not from any rendered model. The date may be null
     * when the caller passed none.
     */
    private void load() {
        articlePresenter.load(getArticleId(), getDateLastModified());
    }

    /**
     * Can be called before onCreateView, when the presenter and views are still null, so every use
     * is null-checked. Showing the page re-injects the container, reloads ads that load when on
     * screen, then resumes and attaches the callback. Hiding the page notifies the host and pauses
     * the container.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (articlePresenter != null) {
            articlePresenter.onUserVisibleHintChanged(isVisibleToUser);
        }

        if (adultView != null) {
            adultView.setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            updateInjections();
            reloadOnViewAdBlocks();
            articleContainerResume();
            setOnArticleCallbackListener();
        } else {
            if (onArticleListener != null && articleModel != null) {
                onArticleListener.onArticleNotVisible(articleModel);
            }
            articleContainerPause();
        }
    }

    @Override
    public void showAdult() {
        if (adultView != null) {
            adultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both audio states report the text-to-speech control as visible to the host. Only the
     * button's look differs.
     */
    @Override
    public void showAudioDisabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showDisabled();
            onTextToSpeechVisibilityChanged(true);
        }
    }

    @Override
    public void showAudioEnabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showEnabled();
            onTextToSpeechVisibilityChanged(true);
        }
    }

    private void setOnArticleCallbackListener() {
        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(this);
        }
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    /**
     * For payable content the gallery opens only after renderPaidContent. The analytics data
     * counts the image blocks; for example, three image blocks give a count of 3. articleModel is
     * assumed to be rendered at this point.
     */
    @Override
    public void showGallery(@NonNull ImageView sharedView, @NonNull ImageBlockModel model) {
        if (getActivity() != null && articleContainer != null
                && (!articleConfiguration.isContentPayable() || isPaidContentVisible)) {
            List<BlockModel> blocks = articleContainer.getAllArticleImages();
            GalleryAnalyticsData analyticsData = new GalleryAnalyticsData(articleModel.getArticleUrl(), articleModel.getId(), blocks.size());

            GalleryActivity_IntentKt.startGalleryActivity(
                    getActivity(),
                    sharedView,
                    articleContainer.getAllArticleImages(),
                    model,
                    analyticsData);
        }
    }

    /**
     * The presenter's login request reaches the host through the same callback as a tap on the
     * login button.
     */
    @Override
    public void showLogin() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    @Override
    public void showMessage(PlayerMessage messages) {
        messages.show(getActivity());
    }

    @Override
    public void loadUrlToPaidView(@NonNull String url) {
        if (articleContainer != null) {
            articleContainer.loadUrlToPaymentBlockView(url);
        }
    }

    @Override
    public void showPage(String url, boolean openInExternal) {
        if (onArticleListener != null) {
            onArticleListener.onPageUrlClicked(url, openInExternal, articleModel);
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both toolbar notifications send the id from the arguments, so the host gets it even if
     * loading failed and no model exists.
     */
    @Override
    public void notifyToolbarThatArticleLoadedSuccess() {
        if (onArticleListener != null) {
            onArticleListener.onNotifyToolbarThatArticleLoadedSuccess(getArticleId());
        }
    }

    @Override
    public void notifyToolbarThatArticleLoadedError() {
        if (onArticleListener != null) {
            onArticleListener.onNotifyToolbarThatArticleLoadedError(getArticleId());
        }
    }

    /**
     * Re-injects the container with the component built in onCreateView. It does nothing when the
     * container is null.
     */
    @Override
    public void updateInjections() {
        Optional.ofNullable(articleContainer)
                .ifPresent(container -> container.updateInjections(articleComponent));
    }

    /**
     * Caches the model, id, kind and text-to-speech data first, because later callbacks and
     * onDestroy read these fields. Only after rendering does it register the container's TTS
     * button and audio manager with the host under this id, report the render, and report
     * visibility if the page is shown.
     */
    @Override
    public void renderFreeContent(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        this.articleId = articleModel.getId();
        this.articleType = articleModel.getKind();
        this.textToSpeech = articleModel.getTextToSpeech();

        if (articleContainer != null) {
            runRetryButtonCallback();
            articleContainer.setVisibility(View.VISIBLE);
            articleContainer.render(articleModel);
        }

        if (shareIntentCreator != null) {
            shareIntentCreator.onRender(articleModel);
        }

        if (onArticleListener != null && articleContainer != null) {
            onArticleListener.onTextToSpeechButtonCreated(articleId, articleContainer.getTextToSpeechButton());
            onArticleListener.onAudioFromVideoManagerCreated(articleId, articleContainer.getAudioFromVideoManager());
        }

        if (onArticleListener != null) {
            onArticleListener.onContentRendered(this);
        }

        if (onArticleListener != null && isVisibleToUser) {
            onArticleListener.onArticleVisible(this.articleModel);
        }
    }

    /**
     * The position is sent as a decimal string, so position 2 becomes "2", next to the related
     * article's title.
     */
    private void trackRelatedEvent(@NonNull String eventName, @NonNull RelatedModel related, int position) {
        Event event = Event.builder()
                .name(eventName)
                .parameter("ARTICLE_TITLE", related.getTitle())
                .parameter("RELATED_POSITION", Integer.toString(position))
                .build();

        getTracker().trackEvent(event);
    }

    /**
     * Implemented by the host activity, as enforced in onAttach. Most calls are plain forwards of
     * container or presenter events. Per-article audio objects are registered under the article id
     * in renderFreeContent and unregistered in onDestroy.
     */
    public interface OnArticleListener {

        boolean canCreateNativeArticle(ArticleFragment fragment, Article article);

        void onArticleNotVisible(@NonNull ArticleModel articleModel);

        void onArticleVisible(@NonNull ArticleModel articleModel);

        void onAudioFromVideoButtonClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel video);

        void onAudioFromVideoManagerCreated(@NonNull String articleId, @NonNull AudioFromVideoManager manager);

        void onAudioFromVideoManagerDestroyed(@NonNull String articleId);

        void onAudioFromVideoVisibilityChanged(boolean isVisible);

        void onContentRendered(@NonNull ArticleFragment articleFragment);

        void onCustomSectionClicked(@Nullable ArticleModel articleId, @Nullable String linkToOpen);

        void onExtraButtonClicked();

        void onImageClickedTargetUrl(@NonNull String url);

        void onLoginButtonClicked();

        void onNotifyToolbarThatArticleLoadedError(String articleId);

        void onNotifyToolbarThatArticleLoadedSuccess(String articleId);

        void onPageUrlClicked(@NonNull String url, boolean openInExternal, ArticleModel articleModel);

        void onPaywallVisibleToUser(@NonNull String articleId);

        void onPlayerStarted();

        void onPlayerStopped();

        void onPurchaseButtonClicked(@NonNull String url);

        void onRelatedClicked(@Nullable ArticleModel articleId, @NonNull RelatedModel article, int position);

        void onRetryButtonClicked();

        void onShareClicked(@NonNull ShareModel shareModel);

        void onShareRelatedClicked(@NonNull ShareModel shareModel);

        void onShowAllCommentsClicked(ArticleModel articleModel);

        void onTagClicked(@NonNull Tag tag, @Nullable ArticleModel articleModel);

        void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean shouldPlay);

        void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton textToSpeechButton);

        void onTextToSpeechButtonDestroyed(@NonNull String articleId);

        void onTextToSpeechVisibilityChanged(boolean isVisible);

        void onVerticalScrollChanged(int top, int oldTop);
    }

    /**
     * The data the host needs to share a link. onShareAction supplies it from ShareIntentCreator.
     */
    public interface ShareModel {

        String getDescription();

        String getImage();

        String getTitle();

        String getUrl();

    }
}
