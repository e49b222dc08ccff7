package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

/** One share the user asked for: which channel, and what to send. */
public class ShareEvent {

    @NonNull
    private final ShareItem shareItem;
    @NonNull
    private final ShareData shareData;

    public ShareEvent(@NonNull ShareItem shareItem, @NonNull ShareData shareData) {
        this.shareItem = shareItem;
        this.shareData = shareData;
    }

    @NonNull
    public ShareItem getShareItem() {
        return shareItem;
    }

    @NonNull
    public ShareData getShareData() {
        return shareData;
    }

    /** Opens the channel from the given activity; nothing happens without one. */
    public void show(@Nullable Activity activity) {
        if (activity != null) {
            shareItem.show(activity, shareData);
        }
    }
}
