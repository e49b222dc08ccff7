/*
 * Turns article date strings into display text and into Date objects. map parses the string with
 * the configured pattern and picks one of four renderings: relative time for a timestamp from
 * today that is under an hour old, a "today" string resource plus HH:mm for the rest of today, a
 * "yesterday" resource plus HH:mm, and dd.MM.yyyy, HH:mm otherwise. toDate parses with the same
 * pattern and returns the Date itself. On unparseable input both return null and only log the
 * exception.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.basic.L;

public class DefaultArticleDateMapper implements ArticleDateMapper {

    private static final String TAG = "DefaultArticleDateMapper";
    private static final String STRING_FORMAT = "%s %s";
    private static final String DISPLAY_SIMPLE_FORMAT = "HH:mm";
    private static final String DISPLAY_ADVANCE_FORMAT = "dd.MM.yyyy, HH:mm";
    private static final String PARSE_EXCEPTION = "ParseException";
    private static final int YESTERDAY = -1;
    private Context context;
    private final SimpleDateFormat simpleDateFormat;
    private String dateFormat;

    public DefaultArticleDateMapper(@NonNull final Context context, final String articleDateFormat) {
        // Keeps the application context rather than the one passed in, so the mapper holds no
        // reference to the caller's context; it is used to read the prefix strings and for
        // relative time.
        this.context = context.getApplicationContext();
        this.dateFormat = articleDateFormat;
        // Only toDate uses this shared formatter; formatStringDate builds its own formatter from
        // the same pattern on every call.
        simpleDateFormat = new SimpleDateFormat(articleDateFormat);
    }

    private String formatDateWithPattern(@NonNull String format, @NonNull Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    private String formatDateWithPrefixedStringAndPattern(@StringRes int prefixStringResId, @NonNull String format, @NonNull Date date) {
        return String.format(STRING_FORMAT, context.getString(prefixStringResId), formatDateWithPattern(format, date));
    }

    @Nullable
    private String formatStringDate(@NonNull String date) {
        final SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            final Date dateParse = format.parse(date);
            final long dateTime = dateParse.getTime();
            // The isToday check runs before isYesterday; a date that is neither, including one on
            // a later day, ends in the dd.MM.yyyy, HH:mm branch.
            if (DateUtils.isToday(dateTime)) {
                return formatTodayDate(dateParse, dateTime);
            }
            if (isYesterday(dateTime)) {
                return formatDateWithPrefixedStringAndPattern(R.string.article_date_format_yesterday, DISPLAY_SIMPLE_FORMAT, dateParse);
            }
            return formatDateWithPattern(DISPLAY_ADVANCE_FORMAT, dateParse);
        } catch (ParseException e) {
            Log.e(TAG, PARSE_EXCEPTION, e);
            return null;
        }
    }

    private String formatTodayDate(Date dateParse, long dateTime) {
        if (isLessThanHourAgo(dateTime)) {
            return formatRelativeTime(dateTime);
        }
        return formatDateWithPrefixedStringAndPattern(R.string.article_date_format_today, DISPLAY_SIMPLE_FORMAT, dateParse);
    }

    @NonNull
    private String formatRelativeTime(long dateTime) {
        return DateUtil.getRelativeTimeSpanString(context, dateTime, System.currentTimeMillis()).toString();
    }

    private boolean isLessThanHourAgo(long dateTime) {
        // A timestamp later than now gives a negative difference, so it also counts as less than
        // an hour ago; at exactly 3,600,000 ms old it no longer does.
        return System.currentTimeMillis() - dateTime < (android.text.format.DateUtils.HOUR_IN_MILLIS);
    }

    @NonNull
    private Calendar getYesterdayCalendar() {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, YESTERDAY);
        return calendar;
    }

    private boolean isYesterday(long dateTime) {
        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(dateTime);
        final Calendar yesterdayCalendar = getYesterdayCalendar();
        // Compares year and day of year instead of a millisecond range; on the first day of a year
        // the shifted calendar lands in the previous year, so both fields still match a date from
        // that year's last day.
        return yesterdayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    @Nullable
    public String map(@Nullable String articleDate, @Nullable String format) {
        // A null or empty string skips parsing and yields null.
        if (!TextUtils.isEmpty(articleDate)) {
            return formatStringDate(articleDate);
        }
        return null;
    }

    @Override
    @Nullable
    public Date toDate(@Nullable String articleDate) {
        if (articleDate == null) {
            return null;
        }
        try {
            return simpleDateFormat.parse(articleDate);
        } catch (ParseException e) {
            L.e(TAG, "Map article date exception: " + articleDate);
        }
        return null;
    }
}
