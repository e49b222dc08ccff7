/*
 * Paywall events for the host: the paywall shown for an article id, login taps, and purchase or
 * web link URLs.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

/** Actions from the paywall block. */
public interface PaymentCallback {
    void onPaywallVisibleToUser(@NonNull String articleId);

    void onLoginButtonClicked();

    void onPurchaseButtonClicked(@NonNull String url);

    void onWebLinkClicked(@NonNull String url);
}
