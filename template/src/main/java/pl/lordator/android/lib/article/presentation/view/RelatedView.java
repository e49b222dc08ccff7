/*
 * View contract for the related articles section: placeholders, the loaded items, a hidden section
 * when nothing applies, or an error.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.baseui.view.UiView;

/** Shows the related articles: placeholders first, then the loaded items. */
public interface RelatedView extends UiView {
    void renderPlaceholder(@NonNull List<Integer> placeholders);

    void renderContent(@NonNull List<RelatedModel> relatedModels);

    void hideSection();

    void showError(@NonNull Object error);
}
