package daldetix.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.daldetix.DaldetixServer;

@RunWith(RobolectricTestRunner.class)
public class DaldetixNewsWidgetTest {
    private DaldetixServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = DaldetixServer.start();
        System.setProperty("daldetix.baseUrl", server.baseUrl());
        // On a device Picasso's provider (from its AAR manifest) hands Picasso the context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("daldetix.baseUrl");
        server.close();
    }

    private DaldetixNewsWidget show(boolean adsEnabled, List<String> clicked) {
        DaldetixNewsWidget widget = new DaldetixNewsWidget(activity);
        widget.setConfiguration(new DaldetixNewsWidget.Config.Builder().setId("rasAbl1")
                .setFacebookAdsEnabled(adsEnabled).setGoogleAdsEnabled(adsEnabled).build());
        widget.setListener(clicked::add);
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        root.addView(widget);
        return widget;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void showsTheServersBoxesAndSendsOneLoadReport() throws Exception {
        List<String> clicked = new ArrayList<>();
        DaldetixNewsWidget widget = show(false, clicked);
        await(() -> !server.loadReports().isEmpty());

        // Header, four article boxes, the ad slot (its replacement box, ads being off), footer.
        assertEquals(7, widget.getChildCount());
        assertEquals(List.of("Preporuka za Vas", "Grad dobija novi park uz reku", "Počinje letnji festival muzike",
                "Saveti za uštedu struje zimi", "Domaći tim osvojio turnir", "Nova linija gradskog prevoza", "by Daldetix"),
                texts(widget, new ArrayList<>()));
        assertEquals(1, server.loadReports().size());
        assertEquals("rasAbl1", server.loadReports().get(0).get("wid"));

        widget.getChildAt(1).performClick();
        await(() -> !server.clickReports().isEmpty());
        assertTrue(clicked.get(0).endsWith("/vesti/grad/novi-park"));
        assertEquals("rasAbl1-1", server.clickReports().get(0).get("click_id"));
        assertTrue(server.errorReports().isEmpty());
    }
}
