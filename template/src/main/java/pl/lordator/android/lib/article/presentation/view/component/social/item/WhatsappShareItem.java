/*
 * Builds a send intent aimed at the WhatsApp package through IntentCreator. It starts the intent
 * when the app is installed and the intent resolves; otherwise it calls ShareUtil.gotoMarket with
 * the same package. getType reports the WhatsApp type constant.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil;

/**
 * Handles sharing an article via WhatsApp.
 */
public class WhatsappShareItem implements ShareItem {

    /**
     * WhatsApp app package
     */
    private static final String WHATS_APP_PACKAGE = "com.whatsapp";

    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {
        final Intent whatsappIntent = IntentCreator.createSendIntent(WHATS_APP_PACKAGE, shareData);
        // Both conditions must hold. If either fails, the gotoMarket branch runs rather than any
        // generic share sheet.
        if (ShareUtil.isApplicationInstalled(activity, WHATS_APP_PACKAGE) && whatsappIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(whatsappIntent);
        } else {
            ShareUtil.gotoMarket(activity, WHATS_APP_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return ShareItem.Type.WHATS_APP_SHARE;
    }
}
