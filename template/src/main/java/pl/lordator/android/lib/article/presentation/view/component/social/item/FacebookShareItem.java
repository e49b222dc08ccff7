/*
 * Sends the shared link straight to one chat app, and falls back to that app's store page when the
 * app cannot take the send.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil;

/** Shares the link through Facebook Messenger, or opens its store page when it is missing. */
public class FacebookShareItem implements ShareItem {

    private static final String MESSENGER_PACKAGE = "com.facebook.orca";

    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {
        final Intent intent = IntentCreator.createSendIntent(MESSENGER_PACKAGE, shareData);
        // Both checks are needed. The package may be installed yet have no activity for a
        // plain-text send, and resolveActivity returns null in that case. Either way startActivity
        // would find no target, so the store page is opened instead.
        if (ShareUtil.isApplicationInstalled(activity, MESSENGER_PACKAGE)
                && intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ShareUtil.gotoMarket(activity, MESSENGER_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return ShareItem.Type.FACEBOOK_MESSENGER_SHARE;
    }
}
