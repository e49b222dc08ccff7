package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shares an article link through the system chooser: the title goes as the subject, the url as
 * the text.
 */
public final class LinkShare {

    private LinkShare() {
    }

    public static void startIntent(@NonNull Context context, @Nullable String title,
                                   @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
