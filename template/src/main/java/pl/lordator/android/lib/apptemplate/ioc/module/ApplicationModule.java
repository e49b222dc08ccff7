/*
 * Binds the application's core services: platform objects backed by the application,
 * interface-to-implementation bindings for executors and image URLs, and objects built from the
 * app configuration, such as the account, the paywall library configuration and the paywall
 * executor factory. Configuration flags decide at provision time which variant is built, and
 * singleton scope keeps that choice for the process. The paywall executor factory reaches back
 * into the component through Injector, and the audio delegate stream is shared from the single
 * controller.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import dagger.Provides;

import java.util.HashMap;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.account.EmptyAccount;
import pl.lordator.android.lib.apptemplate.internal.account.OnetKontoAccount;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoPaywallExecutor;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

@dagger.Module
public class ApplicationModule {

    /**
     * Unscoped, but it returns the application itself, so every Context from this binding is the
     * application object.
     */
    @Provides
    public Context providesContext(AppTemplateApplication application) {
        return application;
    }

    /**
     * Static pass-through bindings: each interface resolves to its injected implementation, so
     * swapping the implementation only means changing the parameter type.
     */
    @Provides
    @Singleton
    public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider ocdnUrlProvider) {
        return ocdnUrlProvider;
    }

    @Provides
    @Singleton
    public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides
    @Singleton
    public static PostExecutionThread providesPostExecutionThread(UiExecutor uiThread) {
        return uiThread;
    }

    /**
     * Same object as the Context binding, typed as Application for consumers such as the account
     * binding.
     */
    @Provides
    @Singleton
    public Application providesApplication(AppTemplateApplication appTemplateApplication) {
        return appTemplateApplication;
    }

    /**
     * Adapts Account to the paywall library's interface; each call forwards to the singleton
     * Account, so login changes show up without rebuilding the adapter.
     */
    @Provides
    @Singleton
    public PaywallAccount providesPaywallAccount(final Account account) {
        return new PaywallAccount() {
            @Nullable
            @Override
            public String getEmail() {
                return account.getEmail();
            }

            @Nullable
            @Override
            public Long getUserId() {
                return account.getUserId();
            }

            @Override
            public boolean isLogged() {
                return account.isLogged();
            }

            public boolean isSubscriptionValid(@NotNull String subscriptionId) {
                return false;
            }
        };
    }

    /**
     * One navigator for the whole process, built without dependencies.
     */
    @Provides
    @Singleton
    public DeepLinkNavigator provideDeepLinkNavigator() {
        return new DeepLinkNavigator();
    }

    @Provides
    @Singleton
    public AdsManager provideGlobalAdsController(@NonNull Context context,
                                                 @NonNull Paywall paywall) {
        return new AdsManager(context, paywall);
    }

    @Provides
    @Singleton
    public FlingGestureDetector providesFlingGestureDetector(Context context) {
        return new FlingGestureDetector(context);
    }

    @Provides
    @Singleton
    public NetworkInfo providesNetworkInfo(AppTemplateApplication context) {
        return new NetworkInfo(context);
    }

    @Singleton
    @Provides
    public PianoConfiguration providesPianoLibConfiguration(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfig) {
        // The full configuration is built only when the app is payable and an auth value exists; a
        // payable app without one falls through to the placeholder branch.
        if (pianoConfig.isPayable() && pianoConfig.getAuthValue() != null) {
            // NO_WRAP keeps the Base64 text on one line, as a header value needs; for example, 3
            // input bytes give 4 output characters.
            String encoded = Base64.encodeToString(pianoConfig.getAuthValue().getBytes(), Base64.NO_WRAP);
            // Forms an HTTP Basic credential value, paired with the Authorization header name.
            final AuthConfig authConfig = new AuthConfig("Basic " + encoded, "Authorization");
            return new PianoConfiguration(
                    pianoConfig.getApplicationId(),
                    pianoConfig.getApplicationVersionName(),
                    pianoConfig.getPrivateKey(),
                    pianoConfig.isSandbox(),
                    pianoConfig.getCustomVariables(),
                    pianoConfig.getFunctionalityResourcesIdMap(),
                    pianoConfig.isReportPurchaseAsThirdPartyConversion(),
                    pianoConfig.getApiHostPath(),
                    authConfig,
                    pianoConfig.getSubscriptionOfflineValiditySeconds(),
                    true,
                    pianoConfig.isUseCrossAppResourcesCheck()
            );
        } else {
            // Placeholder configuration: empty identifiers and auth, sandbox on, no custom
            // variables and an empty resource map; only the offline validity seconds still come
            // from the app configuration.
            return new PianoConfiguration("", "", "", true, null,
                    new HashMap<>(), false, "", new AuthConfig("", ""),
                    pianoConfig.getSubscriptionOfflineValiditySeconds(), true, false);
        }
    }

    @Provides
    @Singleton
    public LayoutInflater providesLayoutInflater(Context context) {
        // Inflates with the application context, not an activity's, so it carries the application
        // theme only.
        return LayoutInflater.from(context);
    }

    @Provides
    @Singleton
    public Account providesAccount(@NonNull Application application,
                                   @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                   @NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        // The account feature flag chooses between a configured account and an empty one.
        if (appConfiguration.isOnetAccountEnabled()) {
            OAuthConfig oAuthConfig = null;
            @Nullable AppTemplateApplicationConfiguration.OAuthConfiguration oAuthConfiguration = onetKontoConfiguration.getOAuthConfiguration();
            // OAuth settings are optional; without them the account configuration is built with a
            // null OAuthConfig.
            if (oAuthConfiguration != null) {
                oAuthConfig = new OAuthConfig(
                        oAuthConfiguration.getPortalId(),
                        oAuthConfiguration.getClientId(),
                        oAuthConfiguration.getClientSecret(),
                        oAuthConfiguration.getAuthorizationUrl(),
                        oAuthConfiguration.getTokenUrl(),
                        oAuthConfiguration.getRedirectUrl(),
                        oAuthConfiguration.getRegisterParameters()
                );
            }
            OnetAccountConfiguration onetAccountConfiguration = new OnetAccountConfiguration(
                    onetKontoConfiguration.getAppName(),
                    onetKontoConfiguration.getAppVersion(),
                    onetKontoConfiguration.getServiceId(),
                    onetKontoConfiguration.getPianoAppId(),
                    onetKontoConfiguration.getSandbox(),
                    onetKontoConfiguration.getPortalId(),
                    onetKontoConfiguration.getClientId(),
                    onetKontoConfiguration.getClientSecret(),
                    onetKontoConfiguration.getAgreeType(),
                    onetKontoConfiguration.getRedirectUrl(),
                    oAuthConfig
            );
            // Agreements are not constructor arguments, so they are set right after construction
            // and before the account receives the configuration.
            onetAccountConfiguration.setAgreements(onetKontoConfiguration.getAgreements());
            onetAccountConfiguration.setAgreementsAfterLogin(onetKontoConfiguration.getAgreementsAfterLogin());
            return new OnetKontoAccount(application, onetAccountConfiguration);
        }
        // Bound when the account feature is disabled; none of the account configuration is read in
        // that case.
        return new EmptyAccount();
    }

    @Provides
    @Singleton
    public PaywallExecutorFactory providesPaywallExecutorFactory(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                                 @NonNull ComposerRequestProvider composerRequestProvider,
                                                                 @NonNull RemoteConfiguration remoteConfiguration) {
        // isPayable is read once, when the singleton factory is first provided, so a later change
        // does not switch executors.
        if (pianoConfiguration.isPayable()) {
            // Injector.obtain() runs inside the lambda on each create call, so Injector.initialize
            // must have run before the first executor is requested, not before this binding is
            // built; each call yields a new executor.
            return () -> new PianoPaywallExecutor(Injector.obtain().component().paywall(), composerRequestProvider, remoteConfiguration);
        } else {
            // Non-payable apps always get the shared EMPTY executor.
            return () -> PaywallExecutor.EMPTY;
        }
    }

    /**
     * One controller for the process; the delegate stream below is derived from this same
     * instance.
     */
    @Provides
    @Singleton
    public static AudioPlayerController providesAudioPlayerController() {
        return new AudioPlayerController();
    }

    @Provides
    @Singleton
    public static @NonNull Observable<AudioPlayerDelegate> providesAudioPlayerDelegate(@NonNull final AudioPlayerController audioPlayerController) {
        // share() multicasts one upstream subscription to all subscribers and disconnects when the
        // last one leaves; because the binding is a singleton, every injected Observable is that
        // same shared stream.
        return audioPlayerController.audioPlayerControllerDelegate()
                .share();
    }

}
