package pl.lordator.android.appcoral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import stubs.LocalTls;
import stubs.account.AccountServer;
import stubs.daldetix.DaldetixServer;
import stubs.onet.OnetApiServer;
import stubs.pdfshelf.PdfShelfServer;
import stubs.sponsoring.AdServer;

import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;

/**
 * The start command (see README): starts the stand-in servers (Onet content API with its news
 * site, account, PDF shelf, ad server, Daldetix widget) on free ports of this machine and points
 * the app's settings (and the JVM's trust store) at them, then runs the manifest's launcher
 * activity under Robolectric with TestBlicApplication (BlicApplication with Branch pointed at a
 * closed port), follows the activities it starts, and writes a PNG of each screen to
 * target/screenshots. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs before Robolectric creates the Application, whose onCreate already reads the hosts.
     * The servers live as long as the run.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        OnetApiServer onet = OnetApiServer.start(0);
        System.setProperty("secureBuildConfig.API_HOST", onet.url());
        System.setProperty("javax.net.ssl.trustStore", LocalTls.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", LocalTls.PASSWORD);
        AccountServer account = AccountServer.start(0);
        System.setProperty(OnetKontoModule.HOST_PROPERTY, account.url());
        System.setProperty("secureBuildConfig.OKONTO_CLIENT_AUTHORIZATION_URL", account.url() + "oauth/authorize");
        System.setProperty("secureBuildConfig.OKONTO_CLIENT_TOKEN_URL", account.url() + "oauth/token");
        PdfShelfServer shelf = PdfShelfServer.start(0);
        System.setProperty(PDFShelfContentAPI.HOST_PROPERTY, shelf.url());
        System.setProperty("secureBuildConfig.PDF_SERVICE", shelf.service());
        System.setProperty("secureBuildConfig.PDF_US", shelf.user());
        System.setProperty("secureBuildConfig.PDF_PA", shelf.password());
        AdServer ads = AdServer.start();
        System.setProperty("splash.adServerUrl", ads.csrUrl());
        System.setProperty("sponsoring.adServerUrl", ads.csrUrl());
        DaldetixServer daldetix = DaldetixServer.start();
        System.setProperty("daldetix.baseUrl", daldetix.baseUrl());
        System.out.println("START: Onet API stand-in at " + onet.url());
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(4000);
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            screenshot(activity, png);
            System.out.println("START: " + type.getName() + " -> " + png.getAbsolutePath());
            // The clock runs on as on a device, so a timed screen (the splash ad) moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = null;
            for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                settle(200);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    private static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
