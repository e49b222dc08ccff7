/*
 * Builds the ACTION_SEND intent used by the share items: plain text, limited to one package,
 * carrying only the link from ShareData. The title is not put into the intent.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/** A plain-text send intent aimed at one app. */
final class IntentCreator {

    private IntentCreator() {
    }

    @NonNull
    static Intent createSendIntent(@NonNull String packageName, @NonNull ShareData shareData) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, shareData.getLink());
        return intent;
    }
}
