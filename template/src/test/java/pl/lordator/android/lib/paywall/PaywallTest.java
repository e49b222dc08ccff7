package pl.lordator.android.lib.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import io.piano.android.composer.Composer;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import pl.lordator.android.lib.paywall.data.repository.ComposerDataRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor;
import pl.lordator.android.lib.paywall.data.repository.PriceDataRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataPianoRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayDataRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsDataRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.data.repository.LogDataRepository;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;
import pl.lordator.android.lib.paywall.preferences.CachedPreferences;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider;
import pl.lordator.android.lib.paywall.price.PlayPriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionException;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallTest {
    private static final String PREMIUM = "PREMIUM_CONTENT";
    private final ThreadExecutor direct = Runnable::run;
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
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Composer.setTerms(Collections.singletonList(
                new Composer.Term("TM1", "Premium monthly", "premium_monthly", "R1", "Premium", "standard")));
        BillingClient.setProducts(Collections.singletonMap("premium_monthly", "19.99"));
        app = RuntimeEnvironment.getApplication();
        config = new PianoConfiguration("AID", "1.0", "", true, null,
                Collections.singletonMap(PREMIUM, Collections.singletonList("R1")), false,
                "http://127.0.0.1:1", new AuthConfig("", ""), 3600, false, false);
        preferences = new CachedPreferences(app, config, new ConversionPreferences(app));
        connection = new SubscriptionConnection(app);
        PianoApiClient api = new PianoApiClient(config);
        paymentConfig = new PaymentConfig(
                new TermsUseCase(new TermsDataRepository(new TermsClient(api), new BundleClient(api)), direct),
                new UpdatePriceUseCase(new PriceDataRepository(new PlayPriceUpdateExecutor(
                        new SubscriptionPriceUpdater(connection, preferences))), direct),
                preferences, new PaymentConfigProvider(preferences, config));
        composer = new PianoComposerExecutor(app, config, new SubscriptionVerifier(connection, preferences, paymentConfig),
                loggedOut, new PriceUrlAdder(preferences), paymentConfig, preferences);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        Composer.setTerms(Collections.emptyList());
        BillingClient.setProducts(Collections.emptyMap());
    }

    private ComposerResult decide(String... tags) {
        return composer.execute(new ComposerRequest("a1", null, null, null, null, Arrays.asList(tags), null, null, PREMIUM))
                .blockingFirst();
    }

    @Test
    public void paidArticleShowsThePaywallWithPricesAndFreeArticleIsShown() {
        ComposerResult paid = decide("tp_paid");
        assertEquals(PaywallStatus.LOCK_CONTENT, paid.getStatus());
        assertTrue(paid.getTemplateUrl(), paid.getTemplateUrl().contains("premium_monthly=19.99"));

        assertEquals(PaywallStatus.OPEN_CONTENT, decide("sport").getStatus());
    }

    @Test
    public void refusedPurchaseLeavesTheArticleLockedAndNoSubscription() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        SubscriptionBuyer buyer = new SubscriptionBuyer(connection, new LogConversion(new LogUseCase(
                new LogDataRepository(new ConversionLogExecutor(new PianoApiClient(config))), direct)), config);
        try {
            buyer.buy(new SubscriptionRequest(activity, "premium_monthly")).blockingFirst();
            throw new AssertionError("purchase passed");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof SubscriptionException);
        }

        StateInfo stateInfo = new StateInfo(
                new SubscriptionPlayUseCase(new SubscriptionPlayDataRepository(new SubscriptionInfo(connection, preferences,
                        new SubscriptionAcknowledgeExecutor(), loggedOut, force -> Observable.just(false), direct)), direct),
                preferences,
                new SubscriptionPianoUseCase(new SubscriptionDataPianoRepository(
                        new pl.lordator.android.lib.paywall.price.SubscriptionStatus(new AccessStatusApi(config, loggedOut))), direct),
                loggedOut, config, paymentConfig, new FirebaseUserPropertyManager(app, loggedOut, config, preferences));
        Paywall paywall = new Paywall(stateInfo,
                new SubscriptionUseCase(new SubscriptionDataRepository(new SubscriptionExecutor(buyer, stateInfo)), direct),
                new ComposerUseCase(new ComposerDataRepository(composer, preferences), direct));
        paywall.updateSubscriptionStatus();

        assertEquals(SubscriptionStatus.INACTIVE.INSTANCE, paywall.getSubscriptionStatus());
        assertTrue(paywall.getActiveFunctionality().isEmpty());
        assertEquals(PaywallStatus.LOCK_CONTENT, decide("tp_paid").getStatus());
    }
}
