/*
 * Receives the URL of a tapped promotion group.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface PromotionCallback {
    void onPromotionGroupClicked(@NonNull String url);
}
