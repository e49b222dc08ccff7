/*
 * Outcomes of an AdItemLoader download; each download ends in at most one of them.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;

public interface AdItemsDownloaderListener {

    void onEmptyCampaign();

    void onFail(@NonNull Exception e);

    void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap);
}
