package cubes.blic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import cubes.blic.data.source.remote.networking.NewsApiConfig;
import cubes.blic.domain.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.LocalTls;
import stubs.auth0.Auth0Server;
import stubs.daldetix.DaldetixServer;
import stubs.newsapi.NewsApiServer;

import static org.robolectric.Shadows.shadowOf;
import static cubes.blic.screens.AppScreens.settle;

/**
 * The start command (see README): runs the manifest's launcher activity under Robolectric with
 * the app's own Application and the news API stand-in, follows the activities it starts, and writes a PNG of each screen
 * to target/screenshots. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS (the sign-in stand-in's HTTPS server) fails to start with Conscrypt as the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The news API stand-in on a free port, and the app's base-URL setting pointed at it.
        NewsApiServer server = NewsApiServer.start(0);
        System.setProperty(NewsApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("START: news API stand-in at " + server.baseUrl());
        // The Daldetix widget's server stand-in, for the home feed's widget row.
        DaldetixServer daldetix = DaldetixServer.start();
        System.setProperty("daldetix.baseUrl", daldetix.baseUrl());
        // The sign-in (Auth0) stand-in, the app's Auth0 domain setting pointed at it, and its certificate trusted.
        Auth0Server auth0 = Auth0Server.start(0);
        System.setProperty(UserManager.DOMAIN_PROPERTY, auth0.domain());
        System.setProperty("javax.net.ssl.trustStore", LocalTls.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", LocalTls.PASSWORD);
        // The manifest's startup provider (Robolectric creates providers only on request).
        Robolectric.setupContentProvider(InitializationProvider.class, "cubes.blic.androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, "cubes.blic.com.squareup.picasso");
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
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
