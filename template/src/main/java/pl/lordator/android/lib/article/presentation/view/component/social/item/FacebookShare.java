/*
 * Shares the article link through the Facebook SDK's ShareDialog, which is bound to the given
 * activity. Only the link is sent; the title from ShareData is not used.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * Handles sharing an article via FacebookShare.
 */
public class FacebookShare implements ShareItem {

    /**
     * Start FacebookShare app.
     * @param activity currently visible activity
     * @param shareData share data
     */
    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {

        final ShareDialog shareDialog = new ShareDialog(activity);
        // The link string is parsed into a Uri for the content URL, and no other fields of the
        // content are set.
        final ShareLinkContent content = new ShareLinkContent
                .Builder()
                .setContentUrl(Uri.parse(shareData.getLink()))
                .build();
        // The email and SMS items check resolveActivity first, but this one has no such check and
        // hands the content straight to the dialog.
        shareDialog.show(content);
    }

    @Override
    public String getType() {
        return ShareItem.Type.FACEBOOK_SHARE;
    }
}
