package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

/** Makes one {@link PaywallExecutor} per article screen. */
public interface PaywallExecutorFactory {
    @NonNull
    PaywallExecutor createPaywallExecutor();
}
