/*
 * Builds an email compose request for an article, with the title as the subject and the link as
 * the body, and starts it through a chooser only when some app can handle it. getType reports the
 * email share type constant.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * Handles sharing an article via email app.
 */
public class EmailShareItem implements ShareItem {

    /**
     * Mailto protocol
     */
    private static final String MAIl_TO = "mailto";

    /**
     * Empty string
     */
    private static final String EMPTY = "";

    /**
     * Start email app.
     * @param activity currently visible activity
     * @param shareData share data
     */
    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {
        // SENDTO with a mailto URI limits the candidates to email apps; the empty scheme-specific
        // part leaves the recipient blank for the user to fill in.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(MAIl_TO, EMPTY, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.getTitle());
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareData.getLink());
        // The chooser dialog's title is the article link itself.
        final Intent shareIntent = Intent.createChooser(emailIntent, shareData.getLink());
        // When resolveActivity returns null, nothing is started and show returns with no feedback
        // to the user.
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(shareIntent);
        }
    }

    @Override
    public String getType() {
        return ShareItem.Type.EMAIL_SHARE;
    }
}
