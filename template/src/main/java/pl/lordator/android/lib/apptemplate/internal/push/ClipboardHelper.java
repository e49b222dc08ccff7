package pl.lordator.android.lib.apptemplate.internal.push;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Puts a labelled text on the system clipboard.
 */
final class ClipboardHelper {

    private ClipboardHelper() {
    }

    /**
     * Returns false when there is no activity or no clipboard service to copy with.
     */
    static boolean copyToClipboard(@Nullable Activity activity, String label, @Nullable String text) {
        if (activity == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
