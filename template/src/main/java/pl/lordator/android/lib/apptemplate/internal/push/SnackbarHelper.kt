package pl.lordator.android.lib.apptemplate.internal.push

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a long snackbar with a message on the given view's screen.
 */
internal object SnackbarHelper {

    fun showSnackbar(view: View?, text: String) {
        view ?: return
        view.post { Snackbar.make(view, text, Snackbar.LENGTH_LONG).show() }
    }
}
