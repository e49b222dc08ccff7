/*
 * Checks the paywall decision for an article with no network and no signed-in user. setUp puts one
 * Composer term and one Play price into static stubs and makes the IO and main schedulers run work
 * in place. It then wires the paywall graph by hand: preferences, subscription connection, API
 * client, payment config, then the composer executor. decide builds a request from article tags,
 * runs it and blocks for the first result. tearDown empties the static stubs and resets the
 * schedulers.
 */
package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import io.piano.android.composer.Composer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor;
import pl.lordator.android.lib.paywall.data.repository.PriceDataRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsDataRepository;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.CachedPreferences;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider;
import pl.lordator.android.lib.paywall.price.PlayPriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallTest {
    private static final String PREMIUM = "PREMIUM_CONTENT";
    /**
     * Runs each task on the caller's thread, so the use cases finish before execute returns.
     */
    private final ThreadExecutor direct = Runnable::run;
    /**
     * An account that never counts as logged in and has no e-mail or id.
     */
    private final PaywallAccount loggedOut = new PaywallAccount() {
        @Override public String getEmail() { return null; }
        @Override public Long getUserId() { return null; }
        @Override public boolean isLogged() { return false; }
    };
    private Application app;
    private PianoConfiguration config;
    private CachedPreferences preferences;
    private SubscriptionConnection connection;
    private PaymentConfig paymentConfig;
    private PianoComposerExecutor composer;

    @Before
    public void setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The IO scheduler is made synchronous as well, so work the composer moves to io still
        // completes inside blockingFirst.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The term's resource "R1" matches the resource listed for PREMIUM in the configuration,
        // and its product id "premium_monthly" matches the Play price stub.
        Composer.setTerms(Collections.singletonList(
                new Composer.Term("TM1", "Premium monthly", "premium_monthly", "R1", "Premium", "standard")));
        // The stubbed price for premium_monthly, which the test expects to find in the paywall
        // template URL.
        BillingClient.setProducts(Collections.singletonMap("premium_monthly", "19.99"));
        app = RuntimeEnvironment.getApplication();
        // The map ties the PREMIUM content type to resource "R1", the one the stubbed term
        // carries.
        config = new PianoConfiguration("AID", "1.0", "", true, null,
                Collections.singletonMap(PREMIUM, Collections.singletonList("R1")), false,
                "http://127.0.0.1:1", new AuthConfig("", ""), 3600, false, false);
        preferences = new CachedPreferences(app, config, new ConversionPreferences(app));
        connection = new SubscriptionConnection(app);
        PianoApiClient api = new PianoApiClient(config);
        // Terms and price updates both run through the direct executor and write into the same
        // preferences the composer reads.
        paymentConfig = new PaymentConfig(
                new TermsUseCase(new TermsDataRepository(new TermsClient(api), new BundleClient(api)), direct),
                new UpdatePriceUseCase(new PriceDataRepository(new PlayPriceUpdateExecutor(
                        new SubscriptionPriceUpdater(connection, preferences))), direct),
                preferences, new PaymentConfigProvider(preferences, config));
        // The verifier, price URL adder and executor all share one connection, preferences and
        // payment config, so prices loaded for the terms are visible when the template URL is
        // built.
        composer = new PianoComposerExecutor(app, config, new SubscriptionVerifier(connection, preferences, paymentConfig),
                loggedOut, new PriceUrlAdder(preferences), paymentConfig, preferences);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        // The stubs are static, so they are emptied here for later tests.
        Composer.setTerms(Collections.emptyList());
        BillingClient.setProducts(Collections.emptyMap());
    }

    /**
     * Only the tags vary between calls; the article id is fixed and PREMIUM names the content
     * type.
     */
    private ComposerResult decide(String... tags) {
        return composer.execute(new ComposerRequest("a1", null, null, null, null, Arrays.asList(tags), null, null, PREMIUM))
                .blockingFirst();
    }

    @Test
    public void paidArticleShowsThePaywallWithPricesAndFreeArticleIsShown() {
        // The tag "tp_paid" marks the article as paid, giving LOCK_CONTENT with the Play price
        // appended as premium_monthly=19.99.
        ComposerResult paid = decide("tp_paid");
        assertEquals(PaywallStatus.LOCK_CONTENT, paid.getStatus());
        assertTrue(paid.getTemplateUrl(), paid.getTemplateUrl().contains("premium_monthly=19.99"));

        // With no paid tag the article opens.
        assertEquals(PaywallStatus.OPEN_CONTENT, decide("sport").getStatus());
    }
}
