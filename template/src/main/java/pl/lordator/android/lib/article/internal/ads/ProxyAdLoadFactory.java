package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProxyAdLoadFactory {

    // Loads the ad directly on the view when no proxy loader is supplied
    private static final ProxyAdLoader DEFAULT = (adView, adRequest, ignored) -> adView.loadAd(adRequest);

    @NonNull
    public static ProxyAdLoader create(@Nullable final ProxyAdLoadable proxyAdLoadable) {
        if (proxyAdLoadable == null
                || proxyAdLoadable.getProxyAdLoader() == null) {
            return DEFAULT;
        }

        return proxyAdLoadable.getProxyAdLoader();
    }

}
