/*
 * Records when the live TV section was closed and reports whether that happened today. close
 * stores the moment through the local source. closedToday compares the stored time's day, month
 * and year with the current ones in the default time zone, and returns false when no positive
 * timestamp is stored.
 */
package cubes.blic.screens.news_home.domain;

import cubes.blic.data.source.local.LocalDataSource;

import java.util.Calendar;
import java.util.Date;

public class TvLivestreamManager {
    private final LocalDataSource mLocalDataSource;

    public TvLivestreamManager(LocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    public void close() {
        mLocalDataSource.liveTvClosed();
    }

    public boolean closedToday() {
        long closedAt = mLocalDataSource.getLiveTvClosedAt();
        if (closedAt <= 0) return false;

        Calendar closedAtCalendar = Calendar.getInstance();
        closedAtCalendar.setTime(new Date(closedAt));
        Calendar today = Calendar.getInstance();

        return
                closedAtCalendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
                closedAtCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                closedAtCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR);
    }
}
