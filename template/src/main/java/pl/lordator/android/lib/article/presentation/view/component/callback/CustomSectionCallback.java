/*
 * Receives the link to open after a custom section tap.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface CustomSectionCallback {
    void onCustomSectionClicked(@NonNull String linkToOpen);
}
