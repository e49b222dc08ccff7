/*
 * Receives taps on a related item and on its share action, each with the item and its position.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RelatedCallback {
    void onRelatedClicked(@NonNull RelatedModel related, int position);

    void onShareRelatedClicked(@NonNull RelatedModel related, int position);
}
