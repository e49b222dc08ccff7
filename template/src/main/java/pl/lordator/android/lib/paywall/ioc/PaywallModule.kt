/*
 * Wires the paywall library into a Dagger graph by binding each repository, use case and executor
 * interface to one concrete class, and by building the single Paywall entry point. Data moves up
 * in layers: an executor or client does the work, a *DataRepository wraps it behind a repository
 * interface, and a use case pairs that repository with the shared ThreadExecutor. StateInfo and
 * Paywall sit on top and combine the subscription, composer and preference chains. Providers
 * marked @Singleton give one instance per component, while the others build a fresh object on each
 * injection.
 */
package pl.lordator.android.lib.paywall.ioc

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager
import pl.lordator.android.lib.paywall.bundle.BundleClient
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor
import pl.lordator.android.lib.paywall.data.repository.ComposerDataRepository
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository
import pl.lordator.android.lib.paywall.data.repository.ConversionDataRepository
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.paywall.data.repository.LogDataRepository
import pl.lordator.android.lib.paywall.data.repository.LogRepository
import pl.lordator.android.lib.paywall.data.repository.PriceDataRepository
import pl.lordator.android.lib.paywall.data.repository.PriceRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataPianoRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayDataRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository
import pl.lordator.android.lib.paywall.data.repository.TermsDataRepository
import pl.lordator.android.lib.paywall.data.repository.TermsRepository
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.preferences.CachedPreferences
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.PaymentConfig
import pl.lordator.android.lib.paywall.price.PlayPriceUpdateExecutor
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor
import pl.lordator.android.lib.paywall.price.PriceUrlAdder
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater
import pl.lordator.android.lib.paywall.price.SubscriptionStatus
import pl.lordator.android.lib.paywall.price.TermsClient
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

@Module
class PaywallModule {

    @Provides
    @JvmName("providesPriceRepository\$paywall_release")
    internal fun providesPriceRepository(
        priceUpdateExecutor: PriceUpdateExecutor
    ): PriceRepository {
        // Unscoped, so each injection of PriceRepository gets a new wrapper around the
        // PriceUpdateExecutor that providesPlayPriceUpdateExecutor supplies.
        return PriceDataRepository(priceUpdateExecutor)
    }

    @Provides
    @JvmName("providesUpdatePriceUseCase\$paywall_release")
    internal fun providesUpdatePriceUseCase(
        priceRepository: PriceRepository,
        threadExecutor: ThreadExecutor
    ): UpdatePriceUseCase {
        // Price updates therefore pass through UpdatePriceUseCase, PriceDataRepository,
        // PlayPriceUpdateExecutor and finally SubscriptionPriceUpdater.
        return UpdatePriceUseCase(priceRepository, threadExecutor)
    }

    /**
     * Paywall is a singleton, but its SubscriptionUseCase and ComposerUseCase providers are
     * unscoped, so the instances it captures are built once, on first request, and differ from the
     * ones other injection sites receive.
     */
    @Provides
    @Singleton
    @JvmName("providesPaywall\$paywall_release")
    internal fun providesPaywall(
        stateInfo: StateInfo,
        subscriptionUseCase: SubscriptionUseCase,
        composerUseCase: ComposerUseCase
    ): Paywall =
        Paywall(stateInfo, subscriptionUseCase, composerUseCase)

    @Provides
    @JvmName("providesSubscriptionRepository\$paywall_release")
    internal fun providesSubscriptionRepository(
        subscriptionExecutor: SubscriptionExecutor
    ): SubscriptionRepository {
        // Binds the general SubscriptionRepository over SubscriptionExecutor; it is separate from
        // the Play and Piano subscription repositories bound below.
        return SubscriptionDataRepository(subscriptionExecutor)
    }

    @Provides
    @Singleton
    @JvmName("providesSubscriptionStatusPlayRepository\$paywall_release")
    internal fun providesSubscriptionStatusPlayRepository(
        subscriptionInfo: SubscriptionInfo
    ): SubscriptionPlayRepository {
        // The bound type is SubscriptionPlayRepository, backed by SubscriptionInfo; being scoped,
        // one instance feeds the singleton SubscriptionPlayUseCase.
        return SubscriptionPlayDataRepository(subscriptionInfo)
    }

    @Provides
    @Singleton
    @JvmName("providesSubscriptionStatusUseCase\$paywall_release")
    internal fun providesSubscriptionStatusUseCase(
        subscriptionPianoRepository: SubscriptionPianoRepository,
        threadExecutor: ThreadExecutor
    ): SubscriptionPianoUseCase {
        // The bound type is SubscriptionPianoUseCase, one of the two subscription use cases passed
        // into StateInfo.
        return SubscriptionPianoUseCase(subscriptionPianoRepository, threadExecutor)
    }

    @Provides
    @Singleton
    @JvmName("providesSubscriptionStatusPlayUseCase\$paywall_release")
    internal fun providesSubscriptionStatusPlayUseCase(
        subscriptionPlayRepository: SubscriptionPlayRepository,
        threadExecutor: ThreadExecutor
    ): SubscriptionPlayUseCase {
        // The Play-side counterpart of the Piano use case above, also scoped and also passed into
        // StateInfo.
        return SubscriptionPlayUseCase(subscriptionPlayRepository, threadExecutor)
    }

    @Provides
    @Singleton
    @JvmName("providesSubscriptionStatusRepository\$paywall_release")
    internal fun providesSubscriptionStatusRepository(
        subscriptionStatus: SubscriptionStatus
    ): SubscriptionPianoRepository {
        // Piano-side status comes from SubscriptionStatus through SubscriptionDataPianoRepository.
        return SubscriptionDataPianoRepository(subscriptionStatus)
    }

    @Provides
    @Singleton
    @JvmName("providesPianoApiClient\$paywall_release")
    internal fun providesPianoApiClient(pianoConfiguration: PianoConfiguration): PianoApiClient {
        // One PianoApiClient per component, built only from PianoConfiguration.
        return PianoApiClient(pianoConfiguration)
    }

    @Provides
    @JvmName("providesSubscriptionUseCase\$paywall_release")
    internal fun providesSubscriptionUseCase(
        subscriptionRepository: SubscriptionRepository,
        threadExecutor: ThreadExecutor
    ): SubscriptionUseCase {
        // Each request builds a new use case over a new SubscriptionDataRepository, because
        // providesSubscriptionRepository is unscoped as well.
        return SubscriptionUseCase(subscriptionRepository, threadExecutor)
    }

    @Provides
    @Singleton
    @JvmName("providesAccessStatusApi\$paywall_release")
    internal fun providesAccessStatusApi(pianoConfiguration: PianoConfiguration, account: PaywallAccount): AccessStatusApi {
        // Takes PianoConfiguration and PaywallAccount, the same types that StateInfo and the
        // composer executor receive.
        return AccessStatusApi(pianoConfiguration, account)
    }

    /**
     * This provider returns StateInfo. Dagger matches its parameters only by type, so reordering
     * them is harmless, but the constructor call is positional and passes paywallPreferences
     * second, which differs from the parameter list; those arguments must keep the constructor's
     * order.
     */
    @Provides
    @Singleton
    @JvmName("providesAccountInfo\$paywall_release")
    internal fun providesAccountInfo(
        subscriptionPlayUseCase: SubscriptionPlayUseCase,
        subscriptionPianoUseCase: SubscriptionPianoUseCase,
        account: PaywallAccount,
        paywallPreferences: PaywallPreferences,
        pianoConfiguration: PianoConfiguration,
        paymentConfig: PaymentConfig,
        firebaseUserPropertyManager: FirebaseUserPropertyManager
    ): StateInfo =
        StateInfo(
            subscriptionPlayUseCase,
            paywallPreferences,
            subscriptionPianoUseCase,
            account,
            pianoConfiguration,
            paymentConfig,
            firebaseUserPropertyManager
        )

    /**
     * Unscoped, and its repository and executor are unscoped too, so each injection builds a whole
     * new composer chain.
     */
    @Provides
    @JvmName("providesComposerUseCase\$paywall_release")
    internal fun providesComposerUseCase(
        composerRepository: ComposerRepository,
        threadExecutor: ThreadExecutor
    ): ComposerUseCase = ComposerUseCase(composerRepository, threadExecutor)

    @Provides
    @JvmName("providesComposerRepository\$paywall_release")
    internal fun providesComposerRepository(
        composerExecutor: ComposerExecutor, paywallPreferences: PaywallPreferences
    ): ComposerRepository {
        // The repository receives the singleton PaywallPreferences along with the executor, so it
        // shares cached preferences with StateInfo and the executor.
        return ComposerDataRepository(composerExecutor, paywallPreferences)
    }

    @Provides
    @JvmName("providesComposerExecutor\$paywall_release")
    internal fun providesComposerExecutor(
        context: Context,
        pianoConfiguration: PianoConfiguration,
        subscriptionVerifier: SubscriptionVerifier,
        account: PaywallAccount,
        priceUrlAdder: PriceUrlAdder,
        paymentConfig: PaymentConfig,
        paywallPreferences: PaywallPreferences
    ): ComposerExecutor {
        // PianoComposerExecutor is the only ComposerExecutor bound here, and every new
        // ComposerDataRepository gets its own instance.
        return PianoComposerExecutor(
            context,
            pianoConfiguration,
            subscriptionVerifier,
            account,
            priceUrlAdder,
            paymentConfig,
            paywallPreferences
        )
    }

    /**
     * LogUseCase and LogRepository are both scoped, so one conversion-log chain exists per
     * component.
     */
    @Provides
    @Singleton
    @JvmName("providesLogUseCase\$paywall_release")
    internal fun providesLogUseCase(
        logRepository: LogRepository, threadExecutor: ThreadExecutor
    ): LogUseCase = LogUseCase(logRepository, threadExecutor)

    @Provides
    @Singleton
    @JvmName("providesLogRepository\$paywall_release")
    internal fun providesLogRepository(
        conversionLogExecutor: ConversionLogExecutor
    ): LogRepository {
        // Log calls reach ConversionLogExecutor through LogDataRepository.
        return LogDataRepository(conversionLogExecutor)
    }

    @Provides
    @JvmName("providesPlayPriceUpdateExecutor\$paywall_release")
    internal fun providesPlayPriceUpdateExecutor(
        subscriptionPriceUpdater: SubscriptionPriceUpdater
    ): PriceUpdateExecutor {
        // Binds the PriceUpdateExecutor interface to the Play implementation built around
        // SubscriptionPriceUpdater.
        return PlayPriceUpdateExecutor(subscriptionPriceUpdater)
    }

    @Provides
    @JvmName("providesConversionRepository\$paywall_release")
    internal fun providesConversionRepository(
        conversionExecutor: ConversionExecutor
    ): ConversionRepository {
        // This module has no use case for ConversionRepository, so any consumer injects the
        // repository itself.
        return ConversionDataRepository(conversionExecutor)
    }

    /**
     * Scoped, so the one ConversionPreferences built from Context is also the one
     * CachedPreferences wraps below.
     */
    @Provides
    @Singleton
    @JvmName("providesConversionPreferences\$paywall_release")
    internal fun providesConversionPreferences(context: Context): ConversionPreferences =
        ConversionPreferences(context)

    /**
     * PaywallPreferences resolves to CachedPreferences built over ConversionPreferences; as a
     * singleton, StateInfo and the composer repository and executor all read the same instance.
     */
    @Provides
    @Singleton
    @JvmName("providesPreferences\$paywall_release")
    internal fun providesPreferences(
        context: Context,
        pianoConfiguration: PianoConfiguration,
        conversionPreferences: ConversionPreferences
    ): PaywallPreferences =
        CachedPreferences(context, pianoConfiguration, conversionPreferences)

    /**
     * Unscoped, so every injection builds a fresh use case and a fresh TermsDataRepository.
     */
    @Provides
    @JvmName("providesTermsUseCase\$paywall_release")
    internal fun providesTermsUseCase(
        termsRepository: TermsRepository,
        threadExecutor: ThreadExecutor
    ): TermsUseCase =
        TermsUseCase(termsRepository, threadExecutor)

    @Provides
    @JvmName("providesTermsRepository\$paywall_release")
    internal fun providesTermsRepository(
        termsClient: TermsClient,
        bundleClient: BundleClient
    ): TermsRepository {
        // Terms data is assembled from TermsClient and BundleClient, both taken from the graph
        // rather than built here.
        return TermsDataRepository(termsClient, bundleClient)
    }
}
