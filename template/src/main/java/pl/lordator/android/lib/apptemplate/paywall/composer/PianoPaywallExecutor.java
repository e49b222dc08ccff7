/*
 * Drives the paywall for one article at a time. execute stores the caller's PaywallBehaviour and
 * first checks the remote configuration. Articles from countries where premium is disabled go
 * straight to the content, unless their category is in the always-lock list. Otherwise a
 * ComposerRequest is built and passed to the paywall request manager, and the observer turns each
 * result status into a show call on the stored behaviour. release clears that behaviour, and
 * results that arrive afterwards are dropped.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.toolkit.basic.L;

public class PianoPaywallExecutor implements PaywallExecutor {


    @NonNull
    private final Paywall paywall;
    @NonNull
    private final ComposerRequestProvider composerRequestProvider;
    @NonNull
    public RemoteConfiguration remoteConfiguration;
    /**
     * Set on every execute and cleared by release. The observer callbacks read it when they run,
     * not when the request was made.
     */
    @Nullable
    private PaywallBehaviour behaviour;

    public PianoPaywallExecutor(@NonNull Paywall paywall,
                                @NonNull ComposerRequestProvider composerRequestProvider,
                                @NotNull RemoteConfiguration remoteConfiguration) {
        this.paywall = paywall;
        this.composerRequestProvider = composerRequestProvider;
        this.remoteConfiguration = remoteConfiguration;
    }

    /**
     * Returns true when the paywall should be skipped. An always-lock category wins over the
     * country list, so such an article is never skipped. Missing meta or a missing category name
     * is only logged, and the decision then falls through to the country check. For example, an
     * article whose geo code is in the disabled list and whose category is not always-locked
     * returns true.
     */
    private boolean isPayWallDisableByConfiguration(@NonNull final ArticleModel article) {
        if (article.getMeta() != null) {
            String categoryName = article.getMeta().getCategoryName();
            if (!TextUtils.isEmpty(categoryName)) {
                if (remoteConfiguration.isPremiumAlwaysLockCategory(categoryName)) {
                    return false;
                }
            } else {
                L.e("Premium always lock not working, because article category name is null for article %s", article);
            }
        } else {
            L.e("Premium always lock not working, because article meta is null %s", article);
        }
        return CountryValidator.contain(remoteConfiguration.getCountriesWithPremiumDisabled(), article.getGeoCode());
    }


    @Override
    public void execute(@NonNull final PaywallBehaviour paywallBehaviour,
                        @NonNull final ArticleModel article) {
        // Stored before any branch, so the asynchronous callbacks can reach it. A second execute
        // replaces it, and results of an earlier request then go to the newer behaviour.
        behaviour = paywallBehaviour;
        if (isPayWallDisableByConfiguration(article)) {
            behaviour.showContent();
        } else {
            ComposerRequest request = composerRequestProvider.provide(article);
            if (request != null) {
                execute(request);
            } else {
                // An article without an id gets no composer request and is shown unlocked.
                behaviour.showContent();
            }
        }
    }

    @Override
    public void release() {
        behaviour = null;
    }

    private void execute(@NonNull final ComposerRequest request) {

        // Each result is delivered through this observer, and every callback checks the current
        // behaviour field first.
        paywall.getRequestManager().compose(request, new DisposableObserver<ComposerResult>() {

            @Override
            public void onComplete() {
                //nothing to do
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Errors from the composer are shown as the article's error state, unless release
                // has already cleared the behaviour.
                L.e("Error in paywall composer", e);
                if (behaviour != null) {
                    behaviour.showError();
                }
            }

            @Override
            public void onNext(@NonNull ComposerResult composerResult) {
                L.flow("paywall");
                // After release there is nothing to update, so the result is ignored.
                if (behaviour == null) {
                    return;
                }
                // LOCK_CONTENT without a template URL has no paywall to show: the content stays
                // locked and the article shows its error. Any other status gets no call.
                if (composerResult.getStatus() == PaywallStatus.LOCK_CONTENT && composerResult.getTemplateUrl() != null) {
                    behaviour.showPaywall(composerResult.getTemplateUrl());
                } else if (composerResult.getStatus() == PaywallStatus.LOCK_CONTENT) {
                    behaviour.showError();
                } else if (composerResult.getStatus() == PaywallStatus.OPEN_CONTENT) {
                    behaviour.showContent();
                } else if (composerResult.getStatus() == PaywallStatus.LOGIN_REQUIRED) {
                    behaviour.showLogin();
                } else if (composerResult.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED) {
                    behaviour.showAudioEnabled();
                } else if (composerResult.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED) {
                    behaviour.showAudioDisabled();
                }
            }
        });
    }
}
