package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

/** Link taps in article text. */
public interface TextCallback {
    void showPage(@NonNull String url, boolean openInExternal);
}
