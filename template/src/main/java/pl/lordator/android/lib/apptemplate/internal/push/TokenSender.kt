/*
 * Reports the push token, and whether push is enabled, back to the developer. sendTokenInfo builds
 * one message, optionally copies it to the clipboard, optionally shows it in a snackbar, and
 * passes it to a custom logger when one is set. Each output is gated by its own constructor flag,
 * and the snackbar text gets its prefix only when the copy succeeded.
 */
package pl.lordator.android.lib.apptemplate.internal.push

import android.app.Activity
import android.view.View
import java.util.Locale
import pl.lordator.android.lib.toolkit.basic.L
import rx.functions.Action1

internal class TokenSender(
    private var copyToClipboard: Boolean = true,
    private var showSnackBar: Boolean = true,
    private var pushToken: String? = null,
    private var pushNotificationIsEnabled: Boolean = false,
    private var customLogger: Action1<String>? = null
) {
    private fun copyToClipboard(activity: Activity?, pushStatus: String?): Boolean {
        if (!copyToClipboard) {
            L.d("Copying to clipboard is not enabled")
            return false
        }
        // The boolean this returns is whatever ClipboardHelper reports, and it alone decides the
        // snackbar prefix.
        return ClipboardHelper.copyToClipboard(activity, "Push token info", pushStatus)
    }

    private fun createPushMsg(): String {
        // A null token is formatted as the text null, for example "Push notification flag: false,
        // app token null".
        return String.format(
            Locale.getDefault(),
            "Push notification flag: %s, app token %s",
            pushNotificationIsEnabled,
            pushToken
        )
    }

    private fun logInCustomLogger(s: String) {
        if (customLogger == null) {
            L.d("Custom logger is not provided for push token status")
            return
        }
        customLogger?.call(s)
    }

    private fun showSnackbar(view: View?, s: String) {
        if (!showSnackBar) {
            L.d("Showing snackbar is not enabled")
            return
        }
        SnackbarHelper.showSnackbar(view, s)
    }

    fun sendTokenInfo(view: View?, activity: Activity?) {
        val pushMsg = createPushMsg()
        val clipboardText =
            if (copyToClipboard(activity, pushMsg)) "Copy to clipboard: " else ""

        showSnackbar(view, "$clipboardText$pushMsg")
        logInCustomLogger(pushMsg)
    }
}
