package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.Nullable;

/** Something that may carry a {@link ProxyAdLoader}. */
public interface ProxyAdLoadable {
    @Nullable
    ProxyAdLoader getProxyAdLoader();
}
