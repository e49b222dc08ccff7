/*
 * Creates a CustomSectionView from a context only, so it gets no XML attributes and a zero default
 * style.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.content.Context;

public class CustomSectionViewProvider {
    public CustomSectionView provide(final Context context) {
        return new CustomSectionView(context);
    }
}
