/*
 * Has the same single method shape as TextCallback and WebCallback, here used for table links.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

/** Link taps in tables. */
public interface UrlCallback {
    void showPage(@NonNull String url, boolean openInExternal);
}
