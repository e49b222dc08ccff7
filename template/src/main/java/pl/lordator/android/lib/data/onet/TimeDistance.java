/*
 * Computes a cut-off time a given number of calendar days before now and returns it as whole
 * seconds since the epoch.
 */
package pl.lordator.android.lib.data.onet;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TimeDistance {
    private TimeDistance(){}

    public static long getTimeInMillisForDaysBack(int daysBack) {
        final Calendar calendar = Calendar.getInstance();//get current date
        calendar.add(Calendar.DAY_OF_YEAR, -daysBack);//get date in @daysBack days back
        final Date cutDate = calendar.getTime();
        Objects.toString(cutDate);
        L log = L.INSTANCE;

        // Converting from milliseconds truncates, so 1,700,000,000,999 ms becomes 1,700,000,000 s.
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
    }
}
