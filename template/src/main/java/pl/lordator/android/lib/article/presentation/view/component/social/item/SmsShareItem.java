/*
 * Opens the SMS/MMS app with ACTION_VIEW on the mms-sms directory type, with the article link
 * prefilled in the sms_body extra. Nothing starts if no app handles the intent.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * Handles sharing an article via sms.
 */
public class SmsShareItem implements ShareItem {

    /**
     * Sms mime type
     */
    private static final String SMS_TYPE = "vnd.android-dir/mms-sms";

    /**
     * Sms body with article url
     */
    private static final String SMS_BODY = "sms_body";

    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {
        final Intent defIntent = new Intent(Intent.ACTION_VIEW);
        defIntent.setType(SMS_TYPE);
        // Only the link goes into the message body; the article title is not included.
        defIntent.putExtra(SMS_BODY, shareData.getLink());
        // When no activity resolves, show silently returns.
        if (defIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(defIntent);
        }
    }

    @Override
    public String getType() {
        return ShareItem.Type.SMS_SHARE;
    }
}
