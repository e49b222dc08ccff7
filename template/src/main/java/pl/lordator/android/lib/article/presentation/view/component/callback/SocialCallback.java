/*
 * Receives each share event from the social bar as one ShareEvent.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareEvent;

public interface SocialCallback {
    void onSocialShareEvent(ShareEvent shareEvent);
}
