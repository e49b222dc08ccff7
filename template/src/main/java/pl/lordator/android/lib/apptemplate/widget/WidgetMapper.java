package pl.lordator.android.lib.apptemplate.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

/**
 * Maps the app's categories and sneak peeks to the widget's models. A category is stored by its
 * codename; a news id carries what opening the article needs (see WidgetNewsExtractor).
 */
public class WidgetMapper {

    /** The app's date form, then ISO 8601 as the content API's lists give it. */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssX"};

    @NonNull
    public WidgetCategory toCategory(@NonNull Category category) {
        return new WidgetCategory(category.getCodename(), category.getTitle());
    }

    @NonNull
    public WidgetNews toNews(@NonNull ImageUrlProvider imageUrlProvider, @NonNull SneakPeek sneakPeek,
                             String categoryCodename) {
        String imageUrl = sneakPeek.getImageUrl() == null ? null : imageUrlProvider.resize(sneakPeek.getImageUrl());
        return new WidgetNews(WidgetNewsExtractor.toId(categoryCodename, sneakPeek), sneakPeek.getTitle(),
                parseDate(sneakPeek.getDatePublished()), imageUrl);
    }

    @Nullable
    private static Date parseDate(@Nullable String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException ignored) {
                // the next form
            }
        }
        return null;
    }
}
