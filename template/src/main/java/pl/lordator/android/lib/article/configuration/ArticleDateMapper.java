package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/** Turns the article's date strings into dates and display text. */
public interface ArticleDateMapper {
    @NonNull
    String map(@Nullable String date, @Nullable String format);

    @Nullable
    Date toDate(@Nullable String date);
}
