/*
 * Declares the generic loading contract for a screen that renders a model of type M: progress,
 * retry and error states, hiding content, free-content rendering, and toolbar notices of load
 * success or failure.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.Model;

public interface UiView<M extends Model> extends pl.lordator.android.lib.baseui.view.UiView {
    void hideContent();

    void hideProgress();

    void hideRetry();

    void notifyToolbarThatArticleLoadedError();

    void notifyToolbarThatArticleLoadedSuccess();

    void renderFreeContent(@NonNull M m);

    void showError(@NonNull Object error);

    void showProgress();

    void showRetry();
}
