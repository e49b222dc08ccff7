package pl.lordator.android.lib.pdfshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;
import pl.lordator.android.lib.pdfshelf.ui.adapter.PdfShelfListAdapter;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragmentListener;
import stubs.pdfshelf.PdfShelfServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfShelfTest {
    private PdfShelfServer server;
    private Application app;
    private final List<PdfShelfItem> opened = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = PdfShelfServer.start(0);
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
    public void shelfListsTheEditionsAndOpensOne() {
        PdfShelf.INSTANCE.init(app, new PDFShelfConfiguration(new String[] {"blic"}, server.service(),
                server.user(), server.password(), EditionSubtitle.NUMBER));
        RecyclerView list = showShelf();
        PdfShelfListAdapter adapter = (PdfShelfListAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 4 && list.getChildCount() > 0);

        List<String> numbers = new ArrayList<>();
        for (PdfShelfItem item : adapter.getCurrentList()) {
            numbers.add(item.getSubtitle());
        }
        assertEquals(List.of("350", "349", "348", "347"), numbers);
        View first = list.getChildAt(0);
        assertEquals("350", ((TextView) first.findViewById(R.id.item_title_number)).getText().toString());

        first.findViewById(R.id.read_button).performClick();
        waitFor(() -> !opened.isEmpty());
        assertEquals("350", opened.get(0).getSubtitle());
        assertEquals(1, server.pdfRequests());

        PdfActivity viewer = Robolectric.buildActivity(PdfActivity.class,
                PdfActivity.Companion.createActivity(app, opened.get(0))).setup().get();
        TextView page = viewer.findViewById(R.id.currentPage);
        assertNotNull(page);
        waitFor(() -> page.getText().length() > 0);
        assertEquals("1 / 3", page.getText().toString());
    }

    private RecyclerView showShelf() {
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.list_view);
    }

    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (!errors.isEmpty()) {
                throw new AssertionError("shelf error", errors.get(0));
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
