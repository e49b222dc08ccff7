/*
 * Receives taps on the extra button; no data comes with them.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ExtraButtonCallback {
    void onExtraButtonClicked();
}
