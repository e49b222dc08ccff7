/*
 * Supplies the pieces the article tests plug into the library. These are an application that
 * serves a configuration, a host activity that records callbacks, an article source, analytics
 * that track nothing, a switchable paywall and a fixed test article. State is shared through two
 * static fields, TestApp.configuration and TestPaywall.granted. Tests set these before the library
 * reads them and must reset them between tests. configuration wires synchronous execution through
 * Runnable::run and Schedulers.immediate, so loading and rendering complete while the tests idle
 * the main looper.
 */
package pl.lordator.android.lib.article;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/** An app, a host activity and an article source for the article library's tests. */
public final class ArticleTestSupport {

    /**
     * A private constructor, because the class only holds static helpers and nested types.
     */
    private ArticleTestSupport() {
    }

    /** The app: hands out the configuration the running test set. */
    public static class TestApp extends Application implements ArticleConfigurationProvider {
        /**
         * This holds a builder, not a built configuration. Each createArticleConfiguration call
         * builds it afresh, so chained additions such as paywallExecutorFactory take effect. It is
         * null until a test assigns it, and building it then would throw NullPointerException.
         */
        static ArticleConfiguration.ArticleConfigurationBuilder configuration;

        @Override
        public void onCreate() {
            super.onCreate();
            // Fresco has to be initialized before its views are used. Doing it in the
            // application's onCreate runs it before any test activity is created.
            Fresco.initialize(this);
        }

        @NonNull
        @Override
        public ArticleConfiguration createArticleConfiguration() {
            return configuration.build();
        }

        @NonNull
        @Override
        public ArticleViewProvider createArticleViewProvider() {
            // The view provider wraps this same provider, so it serves the same test
            // configuration.
            return ArticleConfigurationProvider.wrapAsViewProvider(this);
        }
    }

    /** The host: records what the article reports. */
    public static class HostActivity extends FragmentActivity implements ArticleFragment.OnArticleListener {
        /**
         * Only some callbacks append here: "rendered", "login", "error", "playerStarted" and
         * "tts:" followed by shouldPlay. The entries stay in the order the callbacks arrived.
         */
        final List<String> calls = new ArrayList<>();
        TextToSpeechModel textToSpeech;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // ArticleFragmentTest adds its fragment to this id. It differs from
            // android.R.id.content itself so the fragment targets this FrameLayout.
            root.setId(android.R.id.content + 1);
            setContentView(root);
        }

        /**
         * Always answers true, so the fragment goes on to build the native article view.
         */
        @Override public boolean canCreateNativeArticle(ArticleFragment fragment, Article article) { return true; }
        @Override public void onArticleNotVisible(@NonNull ArticleModel articleModel) { }
        @Override public void onArticleVisible(@NonNull ArticleModel articleModel) { }
        @Override public void onAudioFromVideoButtonClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel video) { }
        @Override public void onAudioFromVideoManagerCreated(@NonNull String articleId, @NonNull AudioFromVideoManager manager) { }
        @Override public void onAudioFromVideoManagerDestroyed(@NonNull String articleId) { }
        @Override public void onAudioFromVideoVisibilityChanged(boolean isVisible) { }
        @Override public void onContentRendered(@NonNull ArticleFragment articleFragment) { calls.add("rendered"); }
        @Override public void onCustomSectionClicked(@Nullable ArticleModel articleId, @Nullable String linkToOpen) { }
        @Override public void onExtraButtonClicked() { }
        @Override public void onImageClickedTargetUrl(@NonNull String url) { }
        @Override public void onLoginButtonClicked() { calls.add("login"); }
        @Override public void onNotifyToolbarThatArticleLoadedError(String articleId) { calls.add("error"); }
        @Override public void onNotifyToolbarThatArticleLoadedSuccess(String articleId) { }
        @Override public void onPageUrlClicked(@NonNull String url, boolean openInExternal, ArticleModel articleModel) { }
        @Override public void onPaywallVisibleToUser(@NonNull String articleId) { }
        @Override public void onPlayerStarted() { calls.add("playerStarted"); }
        @Override public void onPlayerStopped() { }
        @Override public void onPurchaseButtonClicked(@NonNull String url) { }
        @Override public void onRelatedClicked(@Nullable ArticleModel articleId, @NonNull RelatedModel article, int position) { }
        @Override public void onRetryButtonClicked() { }
        @Override public void onShareClicked(@NonNull ArticleFragment.ShareModel shareModel) { }
        @Override public void onShareRelatedClicked(@NonNull ArticleFragment.ShareModel shareModel) { }
        @Override public void onShowAllCommentsClicked(ArticleModel articleModel) { }
        @Override public void onTagClicked(@NonNull Tag tag, @Nullable ArticleModel articleModel) { }
        /**
         * Records shouldPlay and keeps the last model it received, which lets a test check that
         * one was handed over.
         */
        @Override public void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean shouldPlay) {
            calls.add("tts:" + shouldPlay);
            this.textToSpeech = textToSpeech;
        }
        @Override public void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton textToSpeechButton) { }
        @Override public void onTextToSpeechButtonDestroyed(@NonNull String articleId) { }
        @Override public void onTextToSpeechVisibilityChanged(boolean isVisible) { }
        @Override public void onVerticalScrollChanged(int top, int oldTop) { }
    }

    /** Answers every id with the article it was given. */
    static final class Repository implements ArticleRepository {
        private final Article article;

        Repository(Article article) {
            this.article = article;
        }

        @NonNull @Override public Observable<Article> article(@NonNull String id) { return Observable.just(article); }
        @NonNull @Override public Observable<Article> article(@NonNull String id, boolean forceRefresh) { return Observable.just(article); }
        @NonNull @Override public Observable<Article> article(@NonNull String id, boolean forceRefresh, @NonNull GetArticle.GetPaidArticle getPaidArticle) {
            return Observable.just(article);
        }
    }

    /** Tracks nothing. */
    static final class NoAnalytics implements pl.lordator.android.lib.analytics.onet.Analytics {
        /**
         * Acts as its own tracker. getTracker(Class) casts this instance, so asking for a tracker
         * type that NoAnalytics does not implement throws ClassCastException.
         */
        @NonNull @Override public pl.lordator.android.lib.analytics.onet.Tracker getTracker() { return this; }
        @NonNull @Override public <T extends pl.lordator.android.lib.analytics.onet.Tracker> T getTracker(Class<T> trackerType) { return trackerType.cast(this); }
        @Override public void initialize(@NonNull android.content.Context context,
                                         @NonNull pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration configuration) { }
        @Override public void trackApplicationLifecycle(@NonNull pl.lordator.android.lib.analytics.onet.event.LifecycleEvent event) { }
        @Override public void trackEvent(@NonNull pl.lordator.android.lib.analytics.onet.event.Event event) { }
    }

    /** A paywall that shows its page until the test grants access, then the content. */
    static final class TestPaywall implements PaywallExecutor {
        /**
         * A static field, so a test can switch it even though the fragment holds its own instance
         * created through TestPaywall::new.
         */
        static boolean granted;

        @Override
        public void execute(@NonNull PaywallBehaviour paywallBehaviour, @NonNull ArticleModel article) {
            // The flag is read on every execute call, so a later call after granted changes gives
            // the other answer.
            if (granted) {
                paywallBehaviour.showContent();
            } else {
                paywallBehaviour.showPaywall("https://127.0.0.1/paywall");
            }
        }

        @Override
        public void release() {
        }
    }

    static ArticleConfiguration.ArticleConfigurationBuilder configuration(Article article) {
        // The immediate scheduler runs posted work on the calling thread, so results reach the
        // views without any other thread.
        Scheduler immediate = Schedulers.immediate();
        // The view order sets title, then meta with text-to-speech, then blocks. This is why
        // ArticleFragmentTest finds a TitleView and the TTS button. Ads are disabled and the
        // settings provider always returns 0.
        return ArticleConfiguration.builder()
                .threadExecutor(Runnable::run)
                .postExecutionThread(() -> immediate)
                .imageUrlProvider(new pl.lordator.android.appcoral.ScreenTestSupport.IdentityImageUrls())
                .analytics(new NoAnalytics())
                .settingsProvider(() -> 0)
                .viewOrderProvider(new ViewOrderProvider()
                        .next(ViewOrderProvider.ViewType.TITLE)
                        .next(ViewOrderProvider.ViewType.META_AND_TTS)
                        .next(ViewOrderProvider.ViewType.BLOCKS))
                .articleRepository(new Repository(article))
                .advertisement(ArticleConfiguration.Advertisement.builder().adsEnabled(false).build())
                .player(ArticleConfiguration.Player.builder().build())
                .sponsoringBanner(ArticleConfiguration.SponsoringBanner.builder().build());
    }

    /**
     * The premium value is stored as a Boolean under the "premium" key of the flags map. The
     * article URL and creation date are fixed strings.
     */
    static Meta meta(boolean premium) {
        Map<String, Object> flags = new HashMap<>();
        flags.put("premium", premium);
        Flags f = new Flags();
        f.setFlagsMap(flags);
        return Meta.builder().articleUrl("https://127.0.0.1/article/1").flags(f).dateCreated("2026-12-15 10:00:00+0000").build();
    }

    /** A text, a list, an image, a gallery and a one-question points quiz. */
    static Article fiveBlockArticle(boolean premium) {
        // Four blocks: a paragraph, a two-item list, an image and a gallery, each built with fixed
        // sizes and ids.
        List<Block> blocks = Arrays.asList(
                new ParagraphBlock("First paragraph"),
                new UnorderedListBlock(Arrays.asList("one", "two")),
                new ImageBlock("https://127.0.0.1/image.jpg", "An image", "A. Author", 800, 600, null, "img1"),
                new GalleryBlock("https://127.0.0.1/gallery.jpg", "A gallery", 800, 600, 5, "gal1"));
        // A quiz with a single question and two choices, "Four" listed before "Five". Its second
        // list is empty.
        Quiz quiz = new Quiz(Collections.singletonList(new Question("Two plus two?",
                Arrays.asList(new Choice(1, null, null, "Four", null), new Choice(0, null, null, "Five", null)),
                null, null)), Collections.emptyList(), 0);
        // The id "a1" and title "The title" are the values ArticleFragmentTest requests and
        // checks.
        return Article.builder().id("a1").kind(0).title("The title").meta(meta(premium))
                .blocks(blocks).quiz(quiz).build();
    }
}
