/*
 * Checks individual rules of the article library one object at a time, mostly built straight from
 * the application context rather than through ArticleFragment. Small helpers build the inputs.
 * MainVideo records play and pause, autoplays runs the autoplay decision for one settings value,
 * and row and cell assemble table models. Tests that need a configuration take it from
 * ArticleTestSupport.configuration, whose direct executor and immediate scheduler let observables
 * finish on the calling thread.
 */
package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.mapper.ArticleCommentsMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableView;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.item.ViberShareItem;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.player.communication.NetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleTestSupport.TestApp.class)
public class ArticleRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A main video that records whether the autoplay rules started it. */
    private static final class MainVideo implements VideoPlayerView {
        final View view;
        boolean playing;

        MainVideo(Context context) {
            view = new View(context);
        }

        @Override public View getView() { return view; }
        @Override public boolean isInitialized() { return true; }
        @Override public boolean isMainVideo() { return true; }
        @Override public void play() { playing = true; }
        @Override public void pause() { playing = false; }
        @Override public void startAudio(@NonNull String id) { }
        @Override public void pauseAudio(@NonNull String id) { }
        @Override public void stopAudio() { }
    }

    /**
     * Builds a renderer whose settings source always returns setting, adds one main video and
     * resumes the renderer. It then reports whether resuming called play.
     */
    private boolean autoplays(int setting) {
        VideoBlocksRenderer renderer = new VideoBlocksRenderer(context, new NetworkInfo(context), () -> setting);
        MainVideo video = new MainVideo(context);
        renderer.addVideoPlayerView(video);
        renderer.resume();
        return video.playing;
    }

    @Test
    public void videoAutoplaysOnlyWhenTheSettingAllowsTheNetwork() {
        // The same network state is used for both calls; setting 2 is expected to start the video
        // and setting 0 is not.
        assertTrue(autoplays(2));
        assertFalse(autoplays(0));
    }

    @Test
    public void recommendedWithoutListIdEmitsAnEmptyList() {
        ArticleConfiguration configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false)).build();
        // Runnable::run executes the use case on the calling thread.
        GetRecommended getRecommended = new GetRecommended(Runnable::run, configuration.getPostExecutionThread(), configuration);
        // single() throws unless exactly one item is emitted, so this also checks that only one
        // list comes out.
        Object emitted = getRecommended.buildUseCaseObservable().toBlocking().single();
        assertTrue(emitted instanceof SneakPeekList);
        assertTrue(((SneakPeekList) emitted).getSneakPeek().isEmpty());
    }

    @Test
    public void recommendedEmptiedAfterLayoutRelaysOutWithOnlyItsHeader() {
        Activity activity = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        RecommendedSectionView section = new RecommendedSectionView(activity);
        section.render(Collections.singletonList(RelatedModel.builder().id("r1").title("Related").type(2).build()));
        // Measures at an exact width of 480 px with an unspecified height, then lays out at the
        // measured height, so no layout is pending before the second render.
        section.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        section.layout(0, 0, 480, section.getMeasuredHeight());
        assertFalse(section.isLayoutRequested());

        // Rendering an empty list must request a new layout and leave a single child, the header.
        section.render(Collections.emptyList());

        assertTrue(section.isLayoutRequested());
        assertEquals(1, section.getChildCount());
    }

    @Test
    public void commentsHideOnceTheArticleIsOlderThanTheSetHours() {
        long now = System.currentTimeMillis();
        ArticleDateMapper dates = new ArticleDateMapper() {
            @NonNull @Override public String map(String date, String format) { return ""; }
            // dateCreated is read as epoch milliseconds, so the test can build dates relative to
            // now; map always returns "".
            @Override public Date toDate(String date) { return new Date(Long.parseLong(date)); }
        };
        ArticleCommentsMapper mapper = new ArticleCommentsMapper(ArticleTestSupport
                .configuration(ArticleTestSupport.fiveBlockArticle(false)).commentsVisible(true).commentsHoursToHide(24).build(), dates);

        // One hour old (3_600_000 ms) is inside the 24-hour limit and shows comments. Twenty-five
        // hours old (90_000_000 ms) is outside it and hides them.
        assertTrue(mapper.canShowComments(Meta.builder().dateCreated(String.valueOf(now - 3_600_000L)).build()));
        assertFalse(mapper.canShowComments(Meta.builder().dateCreated(String.valueOf(now - 25 * 3_600_000L)).build()));
    }

    @Test
    public void bucketQuizEndsOnTheMostChosenBucket() {
        AnswerStateModel state = new AnswerStateModel();
        Answer calm = Answer.builder().uuid("calm").caption("Calm").build();
        Answer bold = Answer.builder().uuid("bold").caption("Bold").build();
        state.setAnswers(Arrays.asList(calm, bold));
        // Before any answer is chosen there is no winning bucket, and the result is null.
        assertNull(state.getAnswerByBucket());

        // bold is chosen twice and calm once, so bold is the most chosen bucket and must be
        // returned.
        state.updateBucketAnswer("bold");
        state.updateBucketAnswer("calm");
        state.updateBucketAnswer("bold");

        assertEquals(bold, state.getAnswerByBucket());
    }

    @Test
    public void articleWithoutABlockListRendersNoBlocks() {
        ArticleTestSupport.TestApp.configuration = ArticleTestSupport.configuration(ArticleTestSupport.fiveBlockArticle(false));
        ArticleContainer container = new ArticleContainer(context);
        // ArticleModule gets a new, unattached ArticleFragment, and inject fills in the
        // container's blockViewRenderer.
        DaggerArticleComponent.builder().articleModule(new ArticleModule(context, new ArticleFragment(), "area", ""))
                .build().inject(container);
        FrameLayout blocks = new FrameLayout(context);
        container.blockViewRenderer.setBlocksContainer(blocks);

        // The model has no block list set, so the renderer must add nothing rather than fail.
        container.blockViewRenderer.render(ArticleModel.builder().build());

        assertEquals(0, blocks.getChildCount());
    }

    @Test
    public void nestedMarksKeepTheirText() {
        // Nested mark tags may only add spans; the plain text "a b" must come out unchanged.
        assertEquals("a b", new HtmlTagsHandler(context).createSpannableString("<mark>a <mark>b</mark></mark>").toString());
    }

    private static TableBlockModel.Row row(TableBlockModel.Cell... cells) {
        return TableBlockModel.Row.builder().cells(Arrays.asList(cells)).build();
    }

    private static TableBlockModel.Cell cell(String text, int rowSpan) {
        return TableBlockModel.Cell.builder().text(text).rowSpan(rowSpan).build();
    }

    @Test
    public void tableKeepsEveryCellBesideItsRowSpans() {
        TableView table = new TableView(context);
        // A spans rows one and two, and D spans rows two and three. Every cell's text must still
        // come out once, in row-by-row order.
        table.render(TableBlockModel.builder().rows(Arrays.asList(
                row(cell("A", 2), cell("B", 1), cell("X", 1)),
                row(cell("C", 1), cell("D", 2)),
                row(cell("E", 1), cell("F", 1)))).build());

        List<String> texts = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // Only TextView children are read, so any other child types in a row are skipped.
                if (row.getChildAt(j) instanceof TextView) {
                    texts.add(((TextView) row.getChildAt(j)).getText().toString());
                }
            }
        }
        assertEquals(Arrays.asList("A", "B", "X", "C", "D", "E", "F"), texts);
    }

    @Test
    public void viberShareOfALongLinkSendsTheLink() throws Exception {
        ComponentName viber = new ComponentName("com.viber.voip", "com.viber.voip.Forward");
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // Registers an activity that accepts ACTION_VIEW for the "viber" scheme, so the share item
        // finds an app to hand the link to.
        packages.addActivityIfNotPresent(viber);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("viber");
        packages.addIntentFilterForActivity(viber, filter);
        Activity activity = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        // The link is over 180 characters long.
        String link = "https://127.0.0.1/article/" + "a".repeat(180);

        new ViberShareItem().show(activity, new ShareData("The title", link));

        String sent = shadowOf(activity).getNextStartedActivity().getDataString();
        // URLEncoder turns the leading space into "+". The check requires the started intent's
        // data to end with the whole encoded link after that space, so a long link is not cut
        // short.
        assertTrue(sent, sent.endsWith(URLEncoder.encode(" " + link, "UTF-8")));
    }
}
