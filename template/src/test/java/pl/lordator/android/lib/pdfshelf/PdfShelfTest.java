/*
 * Robolectric test of the PDF shelf screen. setUp points PDFShelfContentAPI at a fresh
 * PdfShelfServer through a system property and gives the application a process name. The test then
 * writes one edition's PDF into the download folder before PdfShelf.init, so that edition's row
 * counts as already downloaded. showShelf hosts PDFShelfFragment in a bare FragmentActivity, and
 * the fragment listener collects opened items and errors in two lists that the assertions read. A
 * second row's download is started after the server is stopped, which exercises the failure path
 * and the retry label. WorkManager's statics are cleared first, so the download work runs against
 * this test's application.
 */
package pl.lordator.android.lib.pdfshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;
import pl.lordator.android.lib.pdfshelf.download.DownloadManager;
import pl.lordator.android.lib.pdfshelf.download.FileManager;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragmentListener;
import stubs.pdfshelf.PdfShelfServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfShelfTest {
    /**
     * Started fresh before each test and stopped in tearDown. Its url() is also the base of the
     * saved PDF URL, so the first shelf item's getPdfUrl() can equal that URL exactly.
     */
    private PdfShelfServer server;
    private Application app;
    /**
     * Filled by onOpenPdf. The test expects exactly one entry, the already saved edition; the
     * failed download must not add a second.
     */
    private final List<PdfShelfItem> opened = new ArrayList<>();
    /**
     * Receives exceptions from both onError and onLoadError, so a failed list load and a failed
     * download land in the same list.
     */
    private final List<Exception> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = PdfShelfServer.start(0);
        // Cleared in tearDown, so no later test reads this server's address.
        System.setProperty(PDFShelfContentAPI.HOST_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // On a device the application's process is named after its package; Robolectric leaves the
        // name empty, and WorkManager would then run no work in this process.
        app.getApplicationInfo().processName = app.getPackageName();
    }

    @After
    public void tearDown() {
        System.clearProperty(PDFShelfContentAPI.HOST_PROPERTY);
        server.stop();
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    public void aDownloadedEditionOpensAtOnceAndAFailedDownloadOffersARetry() throws Exception {
        // Done before PdfShelf.init and before the shelf is shown, so no WorkManager instance left
        // by an earlier test is reused here.
        resetWorkManager();
        String saved = server.url() + "/pdf/blic-2026-12-15.pdf";
        // The folder is set and created before the file is written, since Files.write does not
        // create missing parent directories.
        DownloadManager.INSTANCE.setPdfFolder(new File(app.getFilesDir(), "pdf"));
        DownloadManager.INSTANCE.getPdfFolder().mkdirs();
        // A file at the path FileManager derives from the saved URL is what marks this edition as
        // downloaded. Its button then shows the read label, and opening it sends no PDF request to
        // the server.
        Files.write(FileManager.INSTANCE.getPdfFile(saved).toPath(), "%PDF-1.4 /Type /Page".getBytes());
        PdfShelf.INSTANCE.init(app, new PDFShelfConfiguration(new String[] {"blic"}, server.service(),
                server.user(), server.password(), EditionSubtitle.NUMBER));
        RecyclerView list = showShelf();
        // At least two rows are needed: the test uses row 0 as the saved edition and row 1 as one
        // not yet downloaded.
        waitFor(() -> list.getChildCount() > 1);

        TextView read = list.getChildAt(0).findViewById(R.id.read_button);
        assertEquals(app.getString(R.string.pdf_shelf_read), read.getText().toString());
        read.performClick();
        assertEquals(saved, opened.get(0).getPdfUrl());
        // Zero PDF requests shows that the saved copy was opened without any download.
        assertEquals(0, server.pdfRequests());

        // With the server stopped, row 1's download cannot complete. The first reported error must
        // be a TimeoutException, the same button must turn to the retry label, and no second item
        // may be opened.
        server.stop();
        TextView download = list.getChildAt(1).findViewById(R.id.read_button);
        download.performClick();
        waitFor(() -> !errors.isEmpty());
        assertTrue(errors.get(0) instanceof TimeoutException);
        assertEquals(app.getString(R.string.pdf_shelf_retry), download.getText().toString());
        assertEquals(1, opened.size());
    }

    /** A new process: WorkManager keeps its instance in statics, which outlive one test here. */
    private static void resetWorkManager() throws Exception {
        // Both WorkManagerImpl statics are private, so they are nulled through reflection. A
        // missing field name throws NoSuchFieldException and fails the test.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private RecyclerView showShelf() {
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed to it at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PDFShelfFragment fragment = new PDFShelfFragment();
        fragment.setPDFShelfFragmentListener(new PDFShelfFragmentListener() {
            @Override
            public void onOpenPdf(PdfShelfItem pdfShelfItem) {
                opened.add(pdfShelfItem);
            }

            @Override
            public void onError(Exception exception) {
                errors.add(exception);
            }

            @Override
            public void onLoadReady() {
            }

            @Override
            public void onLoadError(Exception exception) {
                errors.add(exception);
            }
        });
        // commitNow runs the transaction synchronously, so requireView() on the next line already
        // has the fragment's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.list_view);
    }
}
