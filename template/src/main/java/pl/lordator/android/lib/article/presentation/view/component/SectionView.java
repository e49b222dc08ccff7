/*
 * Defines a view that renders one article section from a model and follows the article's
 * lifecycle. Implementers must supply only render and destroy. Injection updates, paid-content
 * display, pause, resume and state saving default to BlockViewHelper, and text sizing comes from
 * TextSizeFactor.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.Model;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;

public interface SectionView<M extends Model> extends TextSizeFactor {

    default void updateInjections(@NonNull ArticleComponent articleComponent) {
        BlockViewHelper.updateInjections(this, articleComponent);
    }

    default void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    void render(@NonNull M model);

    default void pause() {
        BlockViewHelper.pause(this);
    }

    default void resume() {
        BlockViewHelper.resume(this);
    }

    default void saveState(@NonNull Bundle outState) {
        BlockViewHelper.saveState(this, outState);
    }

    default void restoreState(@Nullable Bundle savedInstanceState) {
        BlockViewHelper.restoreState(this, savedInstanceState);
    }

    void destroy();
}
