package pl.lordator.android.lib.apptemplate.paywall.subscription;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * A screen that shows paid content and reloads it after a purchase.
 */
public interface SubscriptionView extends UiView {

    void refreshPayableContent();

    void showError(@NonNull Object error);
}
