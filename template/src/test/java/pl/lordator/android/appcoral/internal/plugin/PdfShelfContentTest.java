package pl.lordator.android.appcoral.internal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.findText;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import stubs.onet.OnetApiServer;
import stubs.pdfshelf.PdfShelfServer;

/**
 * The PDF shelf joined to the app: the drawer's pdf_shelf entry opens the paid screen, which keeps
 * the shelf behind the paywall for a reader without access; with access the shelf lists the
 * stand-in's editions and opens one in PdfViewerActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PdfShelfContentTest {

    private static OnetApiServer onet;
    private static PdfShelfServer shelf;

    /** Before the Application is created: its onCreate starts the shelf with these settings. */
    @BeforeClass
    public static void startServers() throws Exception {
        onet = OnetApiServer.start(0);
        System.setProperty("secureBuildConfig.API_HOST", onet.url());
        shelf = PdfShelfServer.start(0);
        System.setProperty(PDFShelfContentAPI.HOST_PROPERTY, shelf.url());
        System.setProperty("secureBuildConfig.PDF_SERVICE", shelf.service());
        System.setProperty("secureBuildConfig.PDF_US", shelf.user());
        System.setProperty("secureBuildConfig.PDF_PA", shelf.password());
    }

    @AfterClass
    public static void stopServers() {
        for (String name : new String[] {"secureBuildConfig.API_HOST", PDFShelfContentAPI.HOST_PROPERTY,
                "secureBuildConfig.PDF_SERVICE", "secureBuildConfig.PDF_US", "secureBuildConfig.PDF_PA"}) {
            System.clearProperty(name);
        }
        onet.close();
        shelf.stop();
    }

    @Test
    public void drawerEntryOpensTheShelfBehindThePaywallAndAnEditionOpensInTheViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a device the process is named after the package; WorkManager runs downloads only there.
        app.getApplicationInfo().processName = app.getPackageName();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
        settle(3000);
        findText(main.findViewById(R.id.navigation_recycler_view), "PDF editions").performClick();
        Intent paidIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaidActivity.class.getName(), paidIntent.getComponent().getClassName());

        // No access (the Piano and store stand-ins): the paid screen shows the paywall.
        PaidActivity paid = Robolectric.buildActivity(PaidActivity.class, paidIntent).setup().get();
        waitFor(() -> paid.getSupportFragmentManager().findFragmentById(R.id.paid_fragment_container)
                instanceof PaywallBlockFragment);

        // What the paid screen does once the reader has access: the shelf takes its place.
        new PdfShelfContent("pdf").initialize(paid);
        waitFor(() -> findText(paid.getWindow().getDecorView(), "350") != null);
        RecyclerView list = (RecyclerView) paid.findViewById(pl.lordator.android.lib.pdfshelf.R.id.list_view);
        list.getChildAt(0).findViewById(pl.lordator.android.lib.pdfshelf.R.id.read_button).performClick();
        Intent[] viewer = new Intent[1];
        waitFor(() -> (viewer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PdfViewerActivity.class.getName(), viewer[0].getComponent().getClassName());

        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, viewer[0]).setup().get();
        TextView page = pdf.findViewById(pl.lordator.android.lib.pdfshelf.R.id.currentPage);
        assertNotNull(page);
        waitFor(() -> page.getText().length() > 0);
        assertEquals("1 / 3", page.getText().toString());
    }
}
