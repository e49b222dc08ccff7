/*
 * Robolectric tests of the home-screen widget. App supplies the WidgetConfiguration, with a
 * repository built once over an OnetGraph served by OnetApiServer, and records article clicks in a
 * static list. setUp creates a widget through the AppWidgetManager shadow, and pickCategory drives
 * AppTemplateWidgetSettingsActivity to store a category for that widget id. One test updates the
 * widget, reads its rows through WidgetAdapter, and replays a row's fill-in intent into UiEvents
 * to check which article reaches the click callback. The other test deletes the widget and checks
 * that its stored configuration is gone.
 */
package pl.lordator.android.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.appcoral.ScreenTestSupport.IdentityImageUrls;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetProvider;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.apptemplate.widget.WidgetNewsExtractor;
import pl.lordator.android.lib.data.onet.OnetGraph;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetSettingsActivity;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import stubs.onet.OnetApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = WidgetTest.App.class)
public class WidgetTest {

    /**
     * The app side the widget library expects: an Application that gives its configuration, with
     * the app's widget repository reading the Onet API stand-in.
     */
    public static class App extends Application implements WidgetConfigurationProvider {
        // Static: the widget library builds its component once per process, from the first App.
        static final List<String> opened = new ArrayList<>();
        /**
         * Static and built on first use, so only one OnetApiServer is started however many App
         * instances are created in the process.
         */
        private static WidgetRepository repository;

        @NonNull
        @Override
        public WidgetConfiguration widgetConfiguration() {
            // Only the article click is recorded; the category click callback does nothing.
            return WidgetConfiguration.builder()
                    .widgetRepository(repository())
                    .onWidgetItemClicked(new WidgetConfiguration.OnWidgetItemClicked() {
                        @Override
                        public void onWidgetCategoryClicked(@NonNull String categoryName) {
                        }

                        @Override
                        public void onWidgetClicked(@NonNull String newsId, @NonNull String categoryName) {
                            opened.add(newsId);
                        }
                    })
                    .build();
        }

        private WidgetRepository repository() {
            if (repository == null) {
                try {
                    OnetGraph graph = new OnetGraph(OnetApiServer.start(0).url());
                    // Runnable::run runs each task handed to it at once on the calling thread, so
                    // repository work finishes before the test's next step.
                    repository = new AppTemplateWidgetRepository(graph.getConfig(), graph.getSneakPeekList(),
                            graph.getMagazine(), new IdentityImageUrls(), Runnable::run, new WidgetMapper(), this);
                } catch (java.io.IOException e) {
                    // A failed server start becomes an unchecked error, because
                    // widgetConfiguration() cannot throw IOException.
                    throw new IllegalStateException(e);
                }
            }
            return repository;
        }
    }

    private App app;
    private int widgetId;

    @Before
    public void setUp() {
        // The cast holds because @Config makes App the test application.
        app = (App) RuntimeEnvironment.getApplication();
        // opened is static and outlives each test, so it is emptied here.
        App.opened.clear();
        // createWidget registers the provider and returns the new widget's id. Every later step
        // refers to the widget by this id.
        widgetId = shadowOf(AppWidgetManager.getInstance(app))
                .createWidget(AppTemplateWidgetProvider.class, R.layout.mobsdk_widget_frame);
    }

    private void pickCategory(int row) {
        Intent intent = new Intent(app, AppTemplateWidgetSettingsActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<AppTemplateWidgetSettingsActivity> controller =
                Robolectric.buildActivity(AppTemplateWidgetSettingsActivity.class, intent).setup();
        // Idling the main looper lets the category list load and bind before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.categories_list);
        // The list is measured and laid out by hand at 1000×2000 px so that RecyclerView creates
        // its child views. Without a layout, getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).findViewById(R.id.category_name).performClick();
        // A category click is expected to set RESULT_OK on the settings activity.
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // Runs the work the click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View applyRow(WidgetAdapter adapter, int position) throws Exception {
        RemoteViews row = adapter.getViewAt(position);
        // As the host's collection adapter marks the rows it loads (FLAG_WIDGET_IS_COLLECTION_CHILD).
        RemoteViews.class.getMethod("addFlags", int.class).invoke(row, 2);
        // The row is inflated into a throwaway parent so that its views and tags can be read as
        // the host would show them.
        return row.apply(app, new FrameLayout(app));
    }

    @Test
    public void widgetShowsPickedCategoryAndRowClickOpensArticle() throws Exception {
        pickCategory(0);
        // onUpdate is called directly, as the launcher would after configuration; the idle that
        // follows runs what it posted.
        new AppTemplateWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        shadowOf(Looper.getMainLooper()).idle();

        WidgetAdapter adapter = new WidgetAdapter(app, widgetId);
        // onDataSetChanged loads the rows. The served data gives two articles for the picked
        // category, and row 1 is the second of them.
        adapter.onDataSetChanged();
        assertEquals(2, adapter.getCount());
        View row = applyRow(adapter, 1);
        assertEquals("Nowa linia tramwajowa w Krakowie", ((TextView) row.findViewById(R.id.widget_item_title)).getText().toString());

        // The row's fill-in intent, merged into the list's template, reaches UiEvents.
        int fillInKey = Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null);
        Object response = row.findViewById(R.id.widget_item).getTag(fillInKey);
        java.lang.reflect.Field fillInField = response.getClass().getDeclaredField("mFillIntent");
        fillInField.setAccessible(true);
        Intent fillIn = (Intent) fillInField.get(response);
        Intent click = new Intent(app, UiEvents.class);
        // fillIn with flags 0 copies only the fields that are empty in click. The UiEvents
        // component therefore stays, and the row's extras are merged in.
        click.fillIn(fillIn, 0);
        // The receiver is called directly instead of through a broadcast, so the click reaches
        // App.opened before the next assertion.
        new UiEvents().onReceive(app, click);
        assertEquals(1, App.opened.size());
        // The news id handed to onWidgetClicked carries both the article UUID and its category,
        // and WidgetNewsExtractor.fromId splits them back out ("a2" and "kraj").
        WidgetNewsExtractor article = WidgetNewsExtractor.fromId(App.opened.get(0));
        assertEquals("a2", article.getArticleUUID());
        assertEquals("kraj", article.getCategory());
    }

    @Test
    public void removedWidgetLosesItsConfiguration() {
        pickCategory(0);
        // No update runs in between, so this checks that onDeleted alone removes the stored
        // configuration.
        new AppTemplateWidgetProvider().onDeleted(app, new int[]{widgetId});

        assertNull(new WidgetConfigStorage(app).getWidgetConfiguration(widgetId));
    }
}
