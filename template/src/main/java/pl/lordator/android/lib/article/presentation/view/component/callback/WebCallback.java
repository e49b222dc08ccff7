package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

/** Link taps in web blocks. */
public interface WebCallback {
    void showPage(@NonNull String url, boolean openInExternal);
}
