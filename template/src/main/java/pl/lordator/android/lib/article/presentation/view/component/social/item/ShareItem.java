package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * Handles showing share dialog.
 */
public interface ShareItem {

    /**
     * Show share application picker.
     * @param activity currently visible activity
     * @param shareData share data
     */
    void show(@NonNull Activity activity, @NonNull ShareData shareData);

    /**
     * Get short name who is sharing, eg. facebook, email.
     * @return share type
     */
    String getType();

    /**
     * Types of sharing
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
        /**
         * Sharing via email
         */
        String EMAIL_SHARE = "Email";

        /**
         * Sharing via FacebookShare
         */
        String FACEBOOK_SHARE = "Facebook";

        /**
         * Sharing via WhatsApp
         */
        String WHATS_APP_SHARE = "WhatsApp";

        /**
         * Sharing via Viber
         */
        String VIBER_SHARE = "Viber";

        /**
         * Sharing via Twitter
         */
        String TWITTER_SHARE = "Twitter";

        /**
         * Sharing via FacebookMessenger
         */
        String FACEBOOK_MESSENGER_SHARE = "Messenger";

        /**
         * Sharing via Sms
         */
        String SMS_SHARE = "SMS";

        /**
         * Sharing via comment button
         */
        String COMMENT_BUTTON_SHARE = "CommentButton";
    }
}
