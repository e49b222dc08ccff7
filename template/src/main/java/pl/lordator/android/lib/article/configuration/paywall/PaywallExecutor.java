package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/** Decides, for a paid article, whether its content, the paywall or a login is shown. */
public interface PaywallExecutor {

    /** Used when the app sells nothing: every article shows its content. */
    PaywallExecutor EMPTY = new PaywallExecutor() {
        @Override
        public void execute(@NonNull PaywallBehaviour paywallBehaviour, @NonNull ArticleModel article) {
            paywallBehaviour.showContent();
        }

        @Override
        public void release() {
        }
    };

    void execute(@NonNull PaywallBehaviour paywallBehaviour, @NonNull ArticleModel article);

    void release();
}
