package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.baseui.view.UiView;

/** Shows the recommended articles, or hides its section when there are none. */
public interface RecommendedView extends UiView {
    void renderContent(@NonNull List<RelatedModel> relatedList);

    void hideSection();

    void showError(@NonNull Object error);
}
