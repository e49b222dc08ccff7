package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

/** What a {@link PaywallExecutor} may ask the article screen to do. */
public interface PaywallBehaviour {
    void showContent();

    void showError();

    void showPaywall(@NonNull String url);

    void showLogin();

    void showAudioEnabled();

    void showAudioDisabled();
}
