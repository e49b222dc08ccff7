package pl.lordator.lib.splash.ad.internal.tracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.tracking.PendingTracksSender;

/**
 * Hits the impression pixels of a shown splash ad, through the sender that repeats them until the
 * server takes them.
 */
public class TrackingManager {

    @Nullable
    private Context context;

    public void init(@NonNull Context context) {
        this.context = context;
    }

    public void track(@NonNull AdItem adItem) {
        if (context != null && !adItem.getImpressions().isEmpty()) {
            PendingTracksSender.getInstance(context).add(adItem.getImpressions());
        }
    }
}
