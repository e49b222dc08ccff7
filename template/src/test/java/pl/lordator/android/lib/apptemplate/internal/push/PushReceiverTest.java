/*
 * Hands a push payload straight to AppTemplatePushReceiver.onMessageReceived and reads the posted
 * notification back through the shadow NotificationManager. A local HTTP server started in setUp
 * serves the picture named by the payload's "image" key. Fresco is restarted on an OkHttp pipeline
 * so that picture can be fetched, and tearDown stops the server. The two tests differ in whether
 * an activity is on screen and whether the "u" JSON holds an article url. Each checks which
 * activity the notification's content intent opens.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;

/**
 * A push handed to the app's push receiver becomes a notification (with the push's picture), and
 * tapping it opens the pushed article in the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushReceiverTest {

    /**
     * Recreated for each test on a port the system picks, since the address is bound with port 0.
     */
    private HttpServer images;

    @Before
    public void setUp() throws Exception {
        // The push's picture, served from this machine.
        images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request gets a freshly encoded 40x20 PNG. The length announced in the response
        // headers is the encoded size, so the whole byte array is written before the stream
        // closes.
        images.createContext("/push.png", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        images.start();
        Context app = RuntimeEnvironment.getApplication();
        // Fresco's native memory can't load on this JVM: the same OkHttp pipeline on Java memory.
        Fresco.shutDown();
        // BUFFER_MEMORY and disabled native code keep the pipeline's memory chunks in Java memory.
        Fresco.initialize(app, OkHttpImagePipelineConfigFactory.newBuilder(app, new OkHttpClient())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }

    @After
    public void tearDown() {
        images.stop(0);
    }

    @Test
    public void pushBecomesNotificationThatOpensTheArticle() throws Exception {
        // The app is on screen, and the reader has push on.
        Robolectric.buildActivity(Activity.class).setup();
        AppTemplatePushReceiver receiver = Robolectric.buildService(AppTemplatePushReceiver.class).create().get();
        receiver.pushManager.register();

        Bundle data = new Bundle();
        data.putString("title", "Sejm przyjął budżet");
        data.putString("body", "Głosowanie zakończone");
        data.putString("image", "http://127.0.0.1:" + images.getAddress().getPort() + "/push.png");
        data.putString("uuid", "a1");
        data.putString("serviceUuid", "s1");
        // The article address in "u" carries pushmedia=77, which the detail model is expected to
        // report as its push id below.
        data.putString("u", "{\"url\":\"http://127.0.0.1/a1?pushmedia=77\"}");
        receiver.onMessageReceived(new RemoteMessage(data));

        Notification notification = firstNotification();
        assertEquals("Sejm przyjął budżet", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent gives the Intent wrapped by the notification's PendingIntent, so the
        // target screen and its extras can be checked without sending it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        DetailsModel details = (DetailsModel) open.getSerializableExtra(DetailActivity.EXTRA_DETAILS_MODEL);
        assertEquals("a1", details.getCurrentDetail().getArticleUuid());
        assertEquals("77", details.getCurrentDetail().getPushId());
    }

    @Test
    public void pushWithoutArticleUrlInBackgroundBecomesNotificationThatOpensSplash() throws Exception {
        // No screen of the app is shown.
        AppTemplatePushReceiver receiver = Robolectric.buildService(AppTemplatePushReceiver.class).create().get();
        receiver.pushManager.register();

        Bundle data = new Bundle();
        data.putString("title", "Utrudnienia na drogach");
        data.putString("image", "http://127.0.0.1:" + images.getAddress().getPort() + "/push.png");
        data.putString("uuid", "a1");
        data.putString("serviceUuid", "s1");
        // Here "u" holds no url and no activity was set up, and together these are expected to
        // send the tap to the splash screen instead of the detail screen.
        data.putString("u", "{}");
        receiver.onMessageReceived(new RemoteMessage(data));

        Intent open = shadowOf(firstNotification().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The first notification that the app posts, waited for. */
    private static Notification firstNotification() throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls because the notification may be posted after onMessageReceived returns. get(0)
        // then takes the first posted.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
