package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * The age of a news entry as the platform's relative time text ("5 minutes ago").
 */
final class DateToStringConverter {

    private DateToStringConverter() {
    }

    static String convert(Context context, Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
