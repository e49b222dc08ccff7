/*
 * Provides one verifier built from the two configuration objects, and one article delegate that
 * wraps that same verifier.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;

/**
 * Paid-content checks shared by the lists and the article library.
 */
@Module
public class PaidContentModule {

    /**
     * Being a singleton, this verifier is created once per component, so the lists and the
     * delegate below check paid content against the same instance.
     */
    @Provides
    @Singleton
    public PaidContentVerifier providePaidContentVerifier(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                          @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new PaidContentVerifier(pianoConfiguration, appConfiguration);
    }

    /**
     * Dagger passes in the singleton verifier from the method above rather than building a new
     * one.
     */
    @Provides
    @Singleton
    public ArticlePaidContentDelegate provideArticlePaidContentDelegate(@NonNull PaidContentVerifier paidContentVerifier) {
        return new ArticlePaidContentDelegate(paidContentVerifier);
    }
}
