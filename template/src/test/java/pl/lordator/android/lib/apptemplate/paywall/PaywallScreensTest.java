/*
 * Runs the template's paywall on the app's injected component. In the first test, a detail screen
 * for a premium article shows a PaymentBlockView, a purchase of the offered term is refused, and
 * the block stays. The second checks that the bottom bar's premium item opens
 * BottomBarPaidActivity. The third checks the requests ComposerRequestProvider builds from article
 * flags and the account. Composer terms and BillingClient products are set through static methods,
 * so tearDown empties both after every test. The screen tests poll with settle, waitFor and
 * waitForPaymentBlock because loading finishes asynchronously.
 */
package pl.lordator.android.lib.apptemplate.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.find;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.piano.android.composer.Composer;
import pl.lordator.android.appcoral.OnetServerTest;
import pl.lordator.android.appcoral.view.BottomBarPaidActivity;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.EmptyAccount;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;

/**
 * The template's paywall on the app's own graph: the detail pager asks the Piano stand-in about a
 * premium article of the Onet stand-in, and the store stand-in refuses the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreensTest extends OnetServerTest {


    @After
    public void tearDown() {
        // Terms and products are static; left set, they would hand this offer to any later test.
        Composer.setTerms(Collections.emptyList());
        BillingClient.setProducts(Collections.emptyMap());
    }

    @Test
    public void paidArticleShowsThePaywallAndStaysLockedAfterARefusedPurchase() throws Exception {
        // The site's offer: one term, sold in the store as premium_monthly.
        Composer.setTerms(Collections.singletonList(
                new Composer.Term("TM1", "Premium monthly", "premium_monthly", "R1", "Premium", "standard")));
        // The store product's id matches the term's store id, "premium_monthly", with price
        // "19.99".
        BillingClient.setProducts(Collections.singletonMap("premium_monthly", "19.99"));
        AppTemplateComponent component = Injector.obtain().component();
        List<String> events = new ArrayList<>();
        // Added beside the app's own trackers, so the names of events sent during the purchase can
        // be awaited below.
        component.onetAnalytics().addTracker(new RecordingTracker(events));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, DetailActivity.createIntent(
                RuntimeEnvironment.getApplication(), "http://127.0.0.1/kraj/a1", "kraj")).setup().get();
        // Throws if no visible block appears within 10 seconds.
        PaymentBlockView block = waitForPaymentBlock(detail.getWindow().getDecorView());
        assertEquals(View.VISIBLE, block.getVisibility());

        // The buy button of the Piano template, once the template is in: the store stand-in refuses
        // the purchase.
        WebView page = find(block, WebView.class);
        // The block's WebView gets a url once its template is loaded, and the buy link is handed
        // over only after that.
        waitFor(() -> page.getUrl() != null);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "piano://buy?termId=TM1");
        waitFor(() -> events.contains("PIANO_PURCHASE_UNSUCCESSFUL"));

        assertEquals(SubscriptionStatus.INACTIVE.INSTANCE, component.paywall().getSubscriptionStatus());
        // The block is looked up afresh after the refusal and must still be visible.
        assertEquals(View.VISIBLE, waitForPaymentBlock(detail.getWindow().getDecorView()).getVisibility());
    }

    @Test
    public void bottomBarPremiumShowsTheOfferWithTheBarUntilHomeIsChosen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Lets the main screen run its start-up loading before the bar item is selected.
        settle(3000);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_premium);
        // Selecting the premium item only records a started activity, so the test builds
        // BottomBarPaidActivity itself from that intent.
        BottomBarPaidActivity paid = Robolectric.buildActivity(BottomBarPaidActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(View.VISIBLE, waitForPaymentBlock(paid.getWindow().getDecorView()).getVisibility());
        // The paid screen stays open while it shows the offer. Choosing home is then expected to
        // start MainActivity.
        assertFalse(paid.isFinishing());
        ((BottomNavigationView) paid.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.bottom_navigation_home);
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void composerRequestCarriesTheArticleFlagsAndAnArticleWithoutMetaOnlyTheAccount() {
        ComposerRequestProvider provider = new ComposerRequestProvider(new PaidContentVerifier(
                AppTemplateApplicationConfiguration.PianoConfiguration.builder().lockedArticleFlag("premium").build(),
                AppTemplateApplicationConfiguration.AppConfiguration.builder().build()), new EmptyAccount());

        // The article's flags map has premium=true and the verifier's locked flag is "premium", so
        // the request is expected to carry tp_paid_premium="true" and the tp_paid tag.
        // EmptyAccount gives logged="false".
        ComposerRequest paid = provider.provide(premiumArticle());
        assertEquals("true", paid.getCustomVariables().get("tp_paid_premium"));
        assertEquals("false", paid.getCustomVariables().get("logged"));
        assertTrue(paid.getTags().contains("tp_paid"));

        // This article has null meta and so no flags, which leaves only the account variable, so
        // the whole map must equal {logged=false}.
        ComposerRequest bare = provider.provide(new ArticleModel(0, "a2:s1", "s1", null, null, false, 0, false, null,
                null, null, null, null, false, false, false, false, null, null, null, null));
        assertEquals(Collections.singletonMap("logged", "false"), bare.getCustomVariables());
    }

    /**
     * Builds the premium article: id "a1:s1" in service "s1", a MetaModel whose Flags map holds
     * premium=true, and the same address as the detail screen test.
     */
    private static ArticleModel premiumArticle() {
        Map<String, Object> flagsMap = new HashMap<>();
        flagsMap.put("premium", true);
        Flags flags = new Flags();
        flags.setFlagsMap(flagsMap);
        MetaModel meta = new MetaModel(null, null, null, null, null, new ArrayList<>(), null, "Kraj", 0, 0, null, flags);
        return new ArticleModel(0, "a1:s1", "s1", meta, null, true, 0, false, null, null, null, null,
                null, false, false, false, false, null, "http://127.0.0.1/kraj/a1", null, "PL");
    }

    private static PaymentBlockView waitForPaymentBlock(View root) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        PaymentBlockView block;
        // Looks up the first PaymentBlockView under root on each round and retries until one
        // exists and is VISIBLE, settling 100 ms between rounds. After 10 s it throws.
        while ((block = find(root, PaymentBlockView.class)) == null || block.getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no paywall shown");
            }
            settle(100);
        }
        return block;
    }

    /**
     * Keeps only the names passed to trackEvent, in order, in the list given by the test;
     * initialize and lifecycle events are ignored.
     */
    private static class RecordingTracker implements Tracker {
        final List<String> events;

        RecordingTracker(List<String> events) {
            this.events = events;
        }

        @Override public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) { }
        @Override public void trackApplicationLifecycle(@NonNull LifecycleEvent event) { }
        @Override public void trackEvent(@NonNull Event event) { events.add(event.getName()); }
    }
}
