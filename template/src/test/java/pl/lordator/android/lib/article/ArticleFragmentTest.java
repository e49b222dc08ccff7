/*
 * Renders ArticleFragment inside ArticleTestSupport's HostActivity using the five-block test
 * article. It checks the order of the body's views, the gallery launch, quiz scoring, the paywall,
 * text resizing and the text-to-speech button. Each test assigns the static TestApp.configuration
 * before calling open(), because TestApp builds the article configuration from whatever that
 * static holds when the library asks for it. open creates the host, adds the fragment to the
 * host's root container and drains the main looper. findBlocks and blockTypes then read the
 * rendered body straight from the view tree.
 */
package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.find;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.presentation.view.component.block.AnswerBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.GalleryHeaderBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.ImageBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.SummaryQuizBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.UnorderedListBlockView;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;

/**
 * TestApp is the application here, so the library gets the configuration that each test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleTestSupport.TestApp.class)
public class ArticleFragmentTest {

    /**
     * Both fields are assigned by open(), so they are null until a test calls it.
     */
    private ArticleTestSupport.HostActivity host;
    private ArticleFragment fragment;

    @Before
    public void setUp() {
        // granted is static. Resetting it before every test stops the paywall test's true value
        // from leaking into tests that run later.
        ArticleTestSupport.TestPaywall.granted = false;
    }

    private void open() {
        ActivityController<ArticleTestSupport.HostActivity> controller =
                Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup();
        host = controller.get();
        fragment = new ArticleFragment();
        // The id "a1" matches the test article, although Repository returns that same article for
        // any id.
        fragment.setArguments(ArticleFragment.createArguments("a1", null, "area"));
        // Marks the fragment as visible to the user before it is added.
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content + 1, fragment).commitNow();
        // Runs the main-thread work posted during setup, so the article is rendered before any
        // assertion reads the views.
        ShadowLooper.idleMainLooper();
    }

    /** The body is the vertical container that holds the text block. */
    private ViewGroup findBlocks() {
        // find returns the first TextBlockView, and its parent is taken as the body. An article
        // without a text block would make this throw NullPointerException.
        View text = find(fragment.getView(), TextBlockView.class);
        return (ViewGroup) text.getParent();
    }

    /**
     * Collects the body children's classes in child order, so index checks compare positions on
     * screen.
     */
    private List<Class<?>> blockTypes() {
        ViewGroup body = findBlocks();
        List<Class<?>> types = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            types.add(body.getChildAt(i).getClass());
        }
        return types;
    }

    @Test
    public void articleShowsTextListImageGalleryAndQuizInOrder() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        open();

        List<Class<?>> types = blockTypes();
        // The four blocks plus the one-question quiz produce seven views. The quiz adds one
        // AnswerBlockView for its question and a SummaryQuizBlockView after it.
        assertEquals(TextBlockView.class, types.get(0));
        assertEquals(UnorderedListBlockView.class, types.get(1));
        assertEquals(ImageBlockView.class, types.get(2));
        assertEquals(ImageBlockView.class, types.get(3));
        assertEquals(GalleryHeaderBlockView.class, types.get(4));
        assertEquals(AnswerBlockView.class, types.get(5));
        assertEquals(SummaryQuizBlockView.class, types.get(6));
        assertEquals("The title", ((TextView) find(fragment.getView(),
                pl.lordator.android.lib.article.presentation.view.component.TitleView.class)).getText().toString());
        // "rendered" is recorded by the host's onContentRendered.
        assertTrue(host.calls.contains("rendered"));
    }

    @Test
    public void galleryOpensAtItsFirstImage() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        open();
        // Index 2 is the first ImageBlockView in the order checked above.
        ImageBlockView image = (ImageBlockView) findBlocks().getChildAt(2);
        image.performClick();

        // The click is expected to start an activity. The recorded intent is fed into a real
        // GalleryActivity so its pager can be checked.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void answeringTheQuizShowsTheScore() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        open();
        AnswerBlockView question = (AnswerBlockView) findBlocks().getChildAt(5);
        // findViewById returns the first matching view, so this clicks the first choice, "Four".
        question.findViewById(R.id.answerView).performClick();

        TextView score = question.findViewById(R.id.score);
        assertEquals("+1", score.getText().toString());
        assertEquals(host.getColor(R.color.article_quiz_one_point), score.getCurrentTextColor());
        TextView summary = findBlocks().getChildAt(6).findViewById(R.id.summary);
        // quiz_finish is formatted with 1 and 1, the values expected after one answered question
        // scored one point.
        assertEquals(host.getString(R.string.quiz_finish, 1, 1), summary.getText().toString());
    }

    @Test
    public void paidArticleShowsThePaywallUntilAccessIsGranted() {
        // A premium article plus TestPaywall as the executor. granted is false from setUp, so
        // TestPaywall.execute asks for the paywall page.
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(true))
                .paywallExecutorFactory(ArticleTestSupport.TestPaywall::new);
        open();
        PaymentBlockView paywall = find(fragment.getView(), PaymentBlockView.class);
        assertEquals(View.VISIBLE, paywall.getVisibility());
        // While the paywall is showing, no quiz view is rendered.
        assertEquals(null, find(fragment.getView(), AnswerBlockView.class));

        // With granted now true, TestPaywall.execute answers showContent, and refreshPaidContent
        // is expected to make it run again.
        ArticleTestSupport.TestPaywall.granted = true;
        fragment.refreshPaidContent();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, paywall.getVisibility());
        assertTrue(find(fragment.getView(), AnswerBlockView.class) != null);
    }

    @Test
    public void textSizeBroadcastResizesTheText() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        open();
        TextView text = find(fragment.getView(), TextBlockView.class);
        float normal = text.getTextSize();

        // Level 3 is expected to scale the text to 1.3 times its normal size. For a normal size of
        // 40 px, anything within 52 ± 0.5 px passes; the tolerance absorbs rounding.
        new TextSizeBroadcast(androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host)).send(3);
        ShadowLooper.idleMainLooper();

        assertEquals(normal * 1.3f, text.getTextSize(), 0.5f);
    }

    @Test
    public void textToSpeechButtonHandsTheArticleToTheHost() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        open();
        View button = fragment.getView().findViewById(R.id.article_tts_play_button);
        button.performClick();
        // Two clicks are made, and both are expected to report shouldPlay as true.
        button.performClick();

        // subList takes only the last two calls, so earlier entries such as "rendered" are
        // ignored.
        assertEquals(List.of("tts:true", "tts:true"), host.calls.subList(host.calls.size() - 2, host.calls.size()));
        assertFalse(host.textToSpeech == null);
    }
}
