package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;

/**
 * The shared default bodies of {@link SectionView}'s methods, for the views that take no part in
 * injection, paid content, lifecycle or saved state.
 */
public final class BlockViewHelper {

    private BlockViewHelper() {
    }

    public static void updateInjections(@NonNull SectionView<?> view, @Nullable ArticleComponent component) {
        // nothing to inject
    }

    public static void showPaidContent(@NonNull SectionView<?> view) {
        // shown like the free content
    }

    public static void pause(@NonNull SectionView<?> view) {
        // nothing runs
    }

    public static void resume(@NonNull SectionView<?> view) {
        // nothing runs
    }

    public static void saveState(@NonNull SectionView<?> view, @NonNull Bundle outState) {
        // no state
    }

    public static void restoreState(@NonNull SectionView<?> view, @Nullable Bundle savedInstanceState) {
        // no state
    }
}
