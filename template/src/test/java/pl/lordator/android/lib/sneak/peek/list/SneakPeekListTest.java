package pl.lordator.android.lib.sneak.peek.list;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.data.onet.OnetGraph;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.PredefinedListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import rx.schedulers.Schedulers;
import stubs.onet.OnetApiServer;

/**
 * The sneak-peek list against the Onet API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SneakPeekListTest {

    private OnetApiServer server;
    private OnetGraph graph;

    @Before
    public void setUp() throws Exception {
        server = OnetApiServer.start(0);
        graph = new OnetGraph(server.url());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void listShowsTheCategoryRowsAndPagesOnScroll() {
        PredefinedListPresenter presenter = new PredefinedListPresenter(graph.getSneakPeekList(), new KeepUrls(),
                new ObservableUseCase(Runnable::run, Schedulers::immediate));
        presenter.setContext(RuntimeEnvironment.getApplication());
        presenter.setInitQuery(new NextQuery("getList", "{\"listId\":\"kraj\"}"));
        presenter.setArea("kraj-area");
        RecordingView view = new RecordingView();
        presenter.setView(view);

        presenter.resume();

        assertEquals(1, view.pages.size());
        assertEquals(2, view.pages.get(0).size());
        assertEquals("a1", view.pages.get(0).get(0).getUuid());
        assertEquals("kraj-area", view.pages.get(0).get(1).getArea());
        assertEquals(3, view.pages.get(0).get(0).getPreferredDisplayType());
        assertEquals(Boolean.TRUE, view.clears.get(0));

        presenter.sneakPeekListScrolled(1, 1, 2);

        assertEquals(2, view.pages.size());
        assertEquals("a3", view.pages.get(1).get(0).getUuid());
        assertEquals(Boolean.FALSE, view.clears.get(1));
        assertEquals(0, view.errors);
    }

    private static class RecordingView implements SneakPeekListView {
        final List<List<BaseSneakPeekModel>> pages = new ArrayList<>();
        final List<Boolean> clears = new ArrayList<>();
        int errors;

        @Override
        public void renderSneakPeekList(List<BaseSneakPeekModel> items, boolean clearPrevious) {
            pages.add(items);
            clears.add(clearPrevious);
        }

        @Override
        public void showLoadingIndicator() {
        }

        @Override
        public void hideLoadingIndicator() {
        }

        @Override
        public void showError(Object error) {
            errors++;
        }

        @Override
        public void hideError() {
        }

        @Override
        public void onFinishRefreshing(boolean clearPrevious) {
        }
    }

    private static class KeepUrls implements ImageUrlProvider {
        @Override
        public String resize(@NonNull String url) {
            return url;
        }

        @Override
        public String resize(@NonNull String url, int size) {
            return url;
        }

        @Override
        public String resize(@NonNull ImageData imageData) {
            return imageData.getUrl();
        }
    }
}
