package pl.lordator.android.lib.apptemplate.mapper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

/**
 * Parses dates in the given pattern and shows the creation date as day and time in the device's
 * time zone. Serves both the lists and the article screen.
 */
public class DefaultDateMapper implements DateMapper, ArticleDateMapper {
    private static final String DISPLAY_PATTERN = "dd.MM.yyyy HH:mm";

    @NonNull
    private final String inputPattern;

    public DefaultDateMapper(@NonNull Context context, @NonNull String inputPattern) {
        this.inputPattern = inputPattern;
    }

    @NonNull
    @Override
    public String map(@Nullable String dateCreated, @Nullable String dateLastModified) {
        Date date = toDate(dateCreated);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(date);
    }

    @Nullable
    @Override
    public Date toDate(@Nullable String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(inputPattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
