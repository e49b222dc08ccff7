package pl.lordator.android.lib.apptemplate.internal.push;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a long snackbar over the given view; without a view nothing is shown.
 */
final class SnackbarHelper {

    private SnackbarHelper() {
    }

    static void showSnackbar(@Nullable View view, String text) {
        if (view != null) {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
        }
    }
}
