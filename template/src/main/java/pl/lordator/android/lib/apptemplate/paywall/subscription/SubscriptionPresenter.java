/*
 * Runs a subscription purchase for one product through the paywall's request manager and turns its
 * outcome into analytics events and a view refresh. The request pairs the calling activity with
 * the product id. Each emitted result is logged as a successful purchase, and each error is logged
 * under the "paywall" flow and counted as cancelled or unsuccessful. The attached view is then
 * told to reload its payable content.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.UserCanceledException;
import pl.lordator.android.lib.toolkit.basic.L;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView, Uri> {

    @NonNull
    private final PaywallAnalytics paywallAnalytics;

    @NonNull
    private final Paywall paywall;

    @Inject
    public SubscriptionPresenter(@NonNull PaywallAnalytics paywallAnalytics,
                                 @NonNull Paywall paywall) {
        this.paywallAnalytics = paywallAnalytics;
        this.paywall = paywall;
    }

    private void refreshPayableContent() {
        // mView may be null when no view is attached, and then the refresh is skipped rather than
        // failing.
        if (mView != null) {
            ((SubscriptionView) mView).refreshPayableContent();
        }
    }

    public void buy(@NonNull Activity activity, @NonNull String productId) {

        SubscriptionRequest request = new SubscriptionRequest(activity, productId);
        // The observer's onNext and onError both end by refreshing the view, so content is
        // reloaded after success and after failure alike; onComplete adds nothing.
        paywall.getRequestManager().subscribe(request, new DisposableObserver<SubscriptionResult>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable t) {
                L.flow("paywall").e("", t);
                // A UserCanceledException is counted as a cancelled purchase; any other throwable
                // is counted as an unsuccessful one.
                if (t instanceof UserCanceledException) {
                    paywallAnalytics.purchaseCancelled();
                } else {
                    paywallAnalytics.purchaseUnsuccessful();
                }
                refreshPayableContent();
            }

            @Override
            public void onNext(@NonNull SubscriptionResult subscriptionResult) {
                paywallAnalytics.purchaseSuccessful(subscriptionResult);
                refreshPayableContent();
            }
        });
    }
}
