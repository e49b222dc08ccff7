package pl.lordator.android.lib.apptemplate.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.piano.android.composer.Composer;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.account.EmptyAccount;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoPaywallExecutor;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.ComposerDataRepository;
import pl.lordator.android.lib.paywall.data.repository.LogDataRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceDataRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataPianoRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayDataRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsDataRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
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
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * The template's paywall decision and buy screen against the Piano and store stand-ins, which
 * answer "not paid".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallScreensTest {

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        Composer.setTerms(Collections.emptyList());
        BillingClient.setProducts(Collections.emptyMap());
    }

    @Test
    public void paidArticleShowsThePaywallAndStaysLockedAfterARefusedPurchase() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Composer.setTerms(Collections.singletonList(
                new Composer.Term("TM1", "Premium monthly", "premium_monthly", "R1", "Premium", "standard")));
        BillingClient.setProducts(Collections.singletonMap("premium_monthly", "19.99"));
        Application app = RuntimeEnvironment.getApplication();
        Paywall paywall = paywall(app);
        Account account = new EmptyAccount();
        AppTemplateApplicationConfiguration.AppConfiguration appConfiguration =
                AppTemplateApplicationConfiguration.AppConfiguration.builder().build();
        PianoPaywallExecutor executor = new PianoPaywallExecutor(paywall,
                new ComposerRequestProvider(new PaidContentVerifier(
                        AppTemplateApplicationConfiguration.PianoConfiguration.builder().lockedArticleFlag("premium").build(),
                        appConfiguration), account),
                new RemoteConfiguration(appConfiguration, new AppTemplateRemoteConfig(app, account), "release"));

        RecordingBehaviour behaviour = new RecordingBehaviour();
        executor.execute(behaviour, premiumArticle());
        assertEquals(1, behaviour.calls.size());
        assertTrue(behaviour.calls.get(0), behaviour.calls.get(0).startsWith("paywall:"));

        // The buy screen: the store stand-in refuses the purchase.
        List<String> events = new ArrayList<>();
        OnetAnalytics analytics = new OnetAnalytics(app, AnalyticsConfiguration.builder().applicationName("Blic").build());
        analytics.addTracker(new RecordingTracker(events));
        Injector.initialize((AppTemplateComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppTemplateComponent.class}, (proxy, method, args) -> {
                    PaywallBlockFragment fragment = (PaywallBlockFragment) args[0];
                    fragment.paywallAnalytics = new PaywallAnalytics(analytics);
                    fragment.subscriptionPresenter = new SubscriptionPresenter(fragment.paywallAnalytics, paywall);
                    fragment.appConfiguration = appConfiguration;
                    fragment.account = account;
                    return null;
                }));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaywallBlockFragment fragment = PaywallBlockFragment.create(behaviour.calls.get(0).substring("paywall:".length()));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.onPurchaseButtonClicked("premium_monthly");
        assertTrue(events.toString(), events.contains("PIANO_PURCHASE_UNSUCCESSFUL"));

        paywall.updateSubscriptionStatus();
        assertEquals(SubscriptionStatus.INACTIVE.INSTANCE, paywall.getSubscriptionStatus());
        executor.execute(behaviour, premiumArticle());
        assertTrue(behaviour.calls.get(1).startsWith("paywall:"));
    }

    @Test
    public void composerRequestCarriesTheArticleFlagsAndAnArticleWithoutMetaOnlyTheAccount() {
        ComposerRequestProvider provider = new ComposerRequestProvider(new PaidContentVerifier(
                AppTemplateApplicationConfiguration.PianoConfiguration.builder().lockedArticleFlag("premium").build(),
                AppTemplateApplicationConfiguration.AppConfiguration.builder().build()), new EmptyAccount());

        ComposerRequest paid = provider.provide(premiumArticle());
        assertEquals("true", paid.getCustomVariables().get("tp_paid_premium"));
        assertEquals("false", paid.getCustomVariables().get("logged"));
        assertTrue(paid.getTags().contains("tp_paid"));

        ComposerRequest bare = provider.provide(new ArticleModel(0, "a2:s1", "s1", null, null, false, 0, false, null,
                null, null, null, null, false, false, false, false, null, null, null, null));
        assertEquals(Collections.singletonMap("logged", "false"), bare.getCustomVariables());
    }

    private static ArticleModel premiumArticle() {
        Map<String, Object> flagsMap = new HashMap<>();
        flagsMap.put("premium", true);
        Flags flags = new Flags();
        flags.setFlagsMap(flagsMap);
        MetaModel meta = new MetaModel(null, null, null, null, null, new ArrayList<>(), null, "Kraj", 0, 0, null, flags);
        return new ArticleModel(0, "a1:s1", "s1", meta, null, true, 0, false, null, null, null, null,
                null, false, false, false, false, null, "http://127.0.0.1/kraj/a1", null, "PL");
    }

    /** The paywall library as its module wires it, with nobody logged in. */
    private static Paywall paywall(Context app) {
        ThreadExecutor direct = Runnable::run;
        PaywallAccount loggedOut = new PaywallAccount() {
            @Override public String getEmail() { return null; }
            @Override public Long getUserId() { return null; }
            @Override public boolean isLogged() { return false; }
        };
        PianoConfiguration config = new PianoConfiguration("AID", "1.0", "", true, null,
                Collections.singletonMap("PREMIUM_CONTENT", Collections.singletonList("R1")), false,
                "http://127.0.0.1:1", new AuthConfig("", ""), 3600, false, false);
        CachedPreferences preferences = new CachedPreferences(app, config, new ConversionPreferences(app));
        SubscriptionConnection connection = new SubscriptionConnection(app);
        PianoApiClient api = new PianoApiClient(config);
        PaymentConfig paymentConfig = new PaymentConfig(
                new TermsUseCase(new TermsDataRepository(new TermsClient(api), new BundleClient(api)), direct),
                new UpdatePriceUseCase(new PriceDataRepository(new PlayPriceUpdateExecutor(
                        new SubscriptionPriceUpdater(connection, preferences))), direct),
                preferences, new PaymentConfigProvider(preferences, config));
        PianoComposerExecutor composer = new PianoComposerExecutor(app, config,
                new SubscriptionVerifier(connection, preferences, paymentConfig), loggedOut,
                new PriceUrlAdder(preferences), paymentConfig, preferences);
        SubscriptionBuyer buyer = new SubscriptionBuyer(connection, new LogConversion(new LogUseCase(
                new LogDataRepository(new ConversionLogExecutor(api)), direct)), config);
        StateInfo stateInfo = new StateInfo(
                new SubscriptionPlayUseCase(new SubscriptionPlayDataRepository(new SubscriptionInfo(connection, preferences,
                        new SubscriptionAcknowledgeExecutor(), loggedOut, force -> Observable.just(false), direct)), direct),
                preferences,
                new SubscriptionPianoUseCase(new SubscriptionDataPianoRepository(
                        new pl.lordator.android.lib.paywall.price.SubscriptionStatus(new AccessStatusApi(config, loggedOut))), direct),
                loggedOut, config, paymentConfig, new FirebaseUserPropertyManager(app, loggedOut, config, preferences));
        return new Paywall(stateInfo,
                new SubscriptionUseCase(new SubscriptionDataRepository(new SubscriptionExecutor(buyer, stateInfo)), direct),
                new ComposerUseCase(new ComposerDataRepository(composer, preferences), direct));
    }

    private static class RecordingBehaviour implements PaywallBehaviour {
        final List<String> calls = new ArrayList<>();

        @Override public void showContent() { calls.add("content"); }
        @Override public void showError() { calls.add("error"); }
        @Override public void showPaywall(@NonNull String url) { calls.add("paywall:" + url); }
        @Override public void showLogin() { calls.add("login"); }
        @Override public void showAudioEnabled() { calls.add("audio on"); }
        @Override public void showAudioDisabled() { calls.add("audio off"); }
    }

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
