// Stand-in for the Google Play Billing Library, which can't be had here: a store that knows the
// products (and prices) its host registered with setProducts, in which nothing has been
// bought, and which refuses every purchase (BILLING_UNAVAILABLE).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;

    public interface Listener {
        void onResult(int responseCode, List<String> result);
    }

    private static final Map<String, String> PRICES = new HashMap<>();

    public BillingClient(Context context) {
    }

    public static synchronized void setProducts(Map<String, String> prices) {
        PRICES.clear();
        PRICES.putAll(prices);
    }

    /** Price of each known sku, as "sku=price" entries. */
    public synchronized void querySkuDetails(List<String> skus, Listener listener) {
        List<String> out = new ArrayList<>();
        for (String sku : skus) {
            if (PRICES.containsKey(sku)) {
                out.add(sku + "=" + PRICES.get(sku));
            }
        }
        listener.onResult(OK, out);
    }

    /** Skus of the subscriptions owned: none. */
    public void queryPurchases(Listener listener) {
        listener.onResult(OK, new ArrayList<>());
    }

    /** Starts the purchase flow for a sku: refused, nothing is bought. */
    public void launchBillingFlow(Activity activity, String sku, Listener listener) {
        listener.onResult(BILLING_UNAVAILABLE, new ArrayList<>());
    }

    public void acknowledgePurchase(String purchaseToken, Listener listener) {
        listener.onResult(OK, new ArrayList<>());
    }
}
