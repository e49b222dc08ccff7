/*
 * Tests the PDF shelf against a local stub server. Covered are repository filtering, paging and
 * subtitles, the offline cache, and errors and backward keys in the paging data source. It also
 * covers row identity in the list diff and the viewer activity's taps and recreation. setUp starts
 * the server and points PDFShelfContentAPI.HOST_PROPERTY at it. repository() wires the module
 * graph for a given password, subtitle style and resource filter. fetch runs the suspending
 * fetchContent to completion with runBlocking. The viewer tests first copy a PDF from the server
 * into the app's PDF folder through downloadedPdf.
 */
package pl.lordator.android.lib.pdfshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PageKeyedDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.ktor.client.HttpClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItemPage;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;
import pl.lordator.android.lib.pdfshelf.domain.repository.PdfShelfItemDataSource;
import pl.lordator.android.lib.pdfshelf.download.DownloadManager;
import pl.lordator.android.lib.pdfshelf.download.FileManager;
import pl.lordator.android.lib.pdfshelf.ioc.PDFShelfModule;
import pl.lordator.android.lib.pdfshelf.ui.adapter.DiffUtilCallBack;
import pl.lordator.android.lib.pdfshelf.ui.fragment.ModelListener;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PdfMainViewFragment;
import stubs.pdfshelf.PdfShelfServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfShelfRulesTest {
    private PdfShelfServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = PdfShelfServer.start(0);
        // Set before any repository is built, so the API client talks to the stub server.
        System.setProperty(PDFShelfContentAPI.HOST_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty(PDFShelfContentAPI.HOST_PROPERTY);
        server.stop();
    }

    /**
     * Each call builds a fresh module, HTTP client and PDFShelfCache, so only calls on the same
     * repository share a cache.
     */
    private PDFShelfRepository repository(String password, EditionSubtitle subtitle, String... resources) {
        PDFShelfConfiguration configuration = new PDFShelfConfiguration(resources, server.service(),
                server.user(), password, subtitle);
        PDFShelfModule module = new PDFShelfModule(app, configuration);
        HttpClient client = module.providesHttpClient();
        return module.providePdfShelfRepository$pdfshelf_release(
                module.providePdfShelfAPI$pdfshelf_release(client, configuration),
                new PageMapper(module.provideEditionMapper$pdfshelf_release()), app, new PDFShelfCache(app));
    }

    private static PdfShelfItemPage fetch(PDFShelfRepository repository, int page, int loadSize) throws Exception {
        // runBlocking blocks the test thread; the lambda passes its continuation straight to
        // fetchContent and returns that call's result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.fetchContent(page, loadSize, continuation));
    }

    private static List<String> subtitles(List<PdfShelfItem> items) {
        List<String> subtitles = new ArrayList<>();
        for (PdfShelfItem item : items) {
            subtitles.add(item.getSubtitle());
        }
        return subtitles;
    }

    @Test
    public void editionsAreFilteredByResourceAndPagedWithDatesForDisplay() throws Exception {
        // "zena" with DATE subtitles and one edition per page: the server has two such editions,
        // so there are two pages and the next key after page 1 is 2.
        PDFShelfRepository repository = repository(server.password(), EditionSubtitle.DATE, "zena");
        PdfShelfItemPage page = fetch(repository, 1, 1);
        // Subtitles come out as dd.MM.yyyy dates, newest edition first.
        assertEquals(List.of("10.12.2026"), subtitles(page.getEditions()));
        assertEquals("Weekly", page.getEditions().get(0).getTitle());
        assertEquals(2, page.getPagesCount());
        assertEquals(2, page.getNextPage());
        // Page 2 holds the older edition.
        assertEquals(List.of("03.12.2026"), subtitles(fetch(repository, 2, 1).getEditions()));
    }

    @Test
    public void offlineShelfServesTheCachedPageAndFetchesPagesItHasNot() throws Exception {
        PDFShelfRepository repository = repository(server.password(), EditionSubtitle.NUMBER, "blic");
        // With NUMBER subtitles each edition shows its number, newest first.
        assertEquals(List.of("350", "349", "348", "347"), subtitles(fetch(repository, 1, 20).getEditions()));
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, the repository can only answer from what
        // it has cached.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // The same page and size fetched before comes back from the cache.
        assertEquals(List.of("350", "349", "348", "347"), subtitles(fetch(repository, 1, 20).getEditions()));
        try {
            // The same page number with load size 10 instead of 20 counts as a page never fetched,
            // so it must go to the network and fail.
            fetch(repository, 1, 10);
            fail("a page never fetched has no cached copy");
        } catch (Exception expected) {
            // falls through to the network, which is gone
        }
    }

    @Test
    public void refusedLoginReachesTheListenerAndLeavesARetry() throws Exception {
        RecordingListener listener = new RecordingListener();
        // The data source runs on the IO dispatcher, so the listener is called from another
        // thread; hence the latch and the volatile flag.
        PdfShelfItemDataSource dataSource = new PdfShelfItemDataSource(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                repository("wrong", EditionSubtitle.NUMBER, "blic"), listener);
        // Both result overloads fail the test, since a refused login must yield no page.
        dataSource.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, PdfShelfItem>() {
                    @Override
                    public void onResult(List<PdfShelfItem> data, int position, int totalCount,
                            Integer previousPageKey, Integer nextPageKey) {
                        fail("no page for a refused login");
                    }

                    @Override
                    public void onResult(List<PdfShelfItem> data, Integer previousPageKey, Integer nextPageKey) {
                        fail("no page for a refused login");
                    }
                });
        // Waits up to 10 seconds for onLoadError.
        assertTrue(listener.loadError.await(10, TimeUnit.SECONDS));
        assertFalse(listener.ready);
        // The retry callback may be set a little after the error is reported, so it is polled
        // every 10 ms for up to 2 seconds.
        long end = System.currentTimeMillis() + 2_000;
        while (dataSource.getRetryCallback() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertNotNull(dataSource.getRetryCallback());
    }

    @Test
    public void pagesBeforeALoadedPageAreKeyedBackwardsAndEndAtTheFirst() throws Exception {
        PdfShelfItemDataSource dataSource = new PdfShelfItemDataSource(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                repository(server.password(), EditionSubtitle.DATE, "zena"), new RecordingListener());

        // Loading before key 2 gives 1 as the adjacent key, and loading before key 0 gives null.
        assertEquals(Integer.valueOf(1), keyBefore(dataSource, 2));
        assertNull(keyBefore(dataSource, 0));
    }

    /**
     * Runs loadBefore for one item before the given key, waits up to 10 seconds for the callback
     * and returns the adjacent key it reported.
     */
    private static Integer keyBefore(PdfShelfItemDataSource dataSource, int key) throws Exception {
        CountDownLatch loaded = new CountDownLatch(1);
        // A one-element array lets the anonymous callback hand the key back.
        Integer[] adjacentKey = new Integer[1];
        dataSource.loadBefore(new PageKeyedDataSource.LoadParams<>(key, 1),
                new PageKeyedDataSource.LoadCallback<Integer, PdfShelfItem>() {
                    @Override
                    public void onResult(List<PdfShelfItem> data, Integer adjacentPageKey) {
                        adjacentKey[0] = adjacentPageKey;
                        loaded.countDown();
                    }
                });
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        return adjacentKey[0];
    }

    @Test
    public void editionsOfOnePaperAreDifferentRows() {
        DiffUtilCallBack callBack = new DiffUtilCallBack();
        // Both editions share the title "Daily" and differ only in URL and number.
        PdfShelfItem monday = new PdfShelfItem("http://x/350.pdf", "Daily", "350", null);
        PdfShelfItem tuesday = new PdfShelfItem("http://x/351.pdf", "Daily", "351", null);
        // Items with equal title but different URL and number are separate rows; a copy with every
        // field equal is the same row.
        assertFalse(callBack.areItemsTheSame(monday, tuesday));
        assertTrue(callBack.areItemsTheSame(monday, new PdfShelfItem("http://x/350.pdf", "Daily", "350", null)));
    }

    @Test
    public void viewerTurnsPagesAtTheEdgesAndTogglesItsBarInTheMiddle() throws Exception {
        // The viewer opens a file already in the PDF folder, so it is downloaded first.
        String url = downloadedPdf();
        PdfActivity viewer = Robolectric.buildActivity(PdfActivity.class, PdfActivity.Companion.createActivity(
                app, new PdfShelfItem(url, "Daily", "348", null))).setup().get();
        // Runs the work the activity posted to the main looper, such as loading the document and
        // showing the page counter.
        shadowOf(Looper.getMainLooper()).idle();
        TextView page = viewer.findViewById(R.id.currentPage);
        View pdf = viewer.findViewById(R.id.pdfView);
        View bar = viewer.findViewById(R.id.mainLayout);
        // The served PDF has four pages, and the viewer starts on the first.
        assertEquals("1 / 4", page.getText().toString());

        // Taps at 90% of the width turn forward; two of them go from page 1 to 3, and one at 10%
        // goes back to 2.
        tap(pdf, pdf.getWidth() * 0.9f);
        tap(pdf, pdf.getWidth() * 0.9f);
        assertEquals("3 / 4", page.getText().toString());
        tap(pdf, pdf.getWidth() * 0.1f);
        assertEquals("2 / 4", page.getText().toString());

        // The bar starts hidden; taps in the middle show it and hide it again without turning the
        // page.
        assertEquals(View.GONE, bar.getVisibility());
        tap(pdf, pdf.getWidth() * 0.5f);
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(pdf, pdf.getWidth() * 0.5f);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("2 / 4", page.getText().toString());
    }

    @Test
    public void recreatedViewerShowsOnePdf() throws Exception {
        String url = downloadedPdf();
        // The controller is kept so the same activity can be recreated.
        ActivityController<PdfActivity> viewer = Robolectric.buildActivity(PdfActivity.class,
                PdfActivity.Companion.createActivity(app, new PdfShelfItem(url, "Daily", "348", null))).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds it again from saved state, including its
        // fragments, so exactly one PdfMainViewFragment must be present afterwards.
        viewer.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int pdfViews = 0;
        for (Fragment fragment : viewer.get().getSupportFragmentManager().getFragments()) {
            pdfViews += fragment instanceof PdfMainViewFragment ? 1 : 0;
        }
        assertEquals(1, pdfViews);
    }

    /** The shelf server's PDF, already downloaded into the app's PDF folder; its URL. */
    private String downloadedPdf() throws Exception {
        String url = server.url() + "/pdf/blic-2026-12-13.pdf";
        // The folder is set and created before FileManager maps the URL to a file, so the write
        // lands in an existing directory.
        DownloadManager.INSTANCE.setPdfFolder(new File(app.getFilesDir(), "pdf"));
        DownloadManager.INSTANCE.getPdfFolder().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            // Copies the whole response into the file the viewer will look up for this URL.
            Files.write(FileManager.INSTANCE.getPdfFile(url).toPath(), in.readAllBytes());
        }
        return url;
    }

    private static void tap(View view, float x) {
        // Sends only an ACTION_UP event at the vertical centre, then idles the looper so the tap's
        // effect is visible at once.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts down its latch on the first load error and sets ready from the loading thread; list
     * errors are ignored.
     */
    private static class RecordingListener implements ModelListener {
        final CountDownLatch loadError = new CountDownLatch(1);
        volatile boolean ready;

        @Override
        public void onLoadReady() {
            ready = true;
        }

        @Override
        public void onLoadError(Exception e) {
            loadError.countDown();
        }

        @Override
        public void onLoadListError(Exception e) {
        }
    }
}
