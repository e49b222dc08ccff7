/*
 * Formats a timestamp relative to a given now with minute resolution, using Android's DateUtils.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

/** Relative dates such as "5 minutes ago". */
final class DateUtil {

    private DateUtil() {
    }

    @NonNull
    static CharSequence getRelativeTimeSpanString(@NonNull Context context, long time, long now) {
        // Minute resolution means a gap under a minute reads as zero minutes, not in seconds.
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS);
    }
}
