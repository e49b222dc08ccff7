/*
 * Converts the app's categories and sneak-peek list items into the widget's category and news
 * models. toNews resizes the image through the given ImageUrlProvider and builds the id with
 * WidgetNewsExtractor from the category codename and the item. It parses the creation date by
 * trying each known pattern in turn. A value that cannot be read becomes null and does not fail
 * the mapping. The class holds no state between calls.
 */
package pl.lordator.android.lib.apptemplate.widget;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

/**
 * Maps the app's categories and list items to the home-screen widget's models. A news id carries
 * what opening the article needs (WidgetNewsExtractor).
 */
public class WidgetMapper {
    /**
     * Tried in order. The first expects a space before the time and an RFC 822 zone, e.g.
     * "2021-03-04 10:20:30+0100". The second expects a literal T and an ISO 8601 zone, e.g.
     * "2021-03-04T10:20:30Z" or "+01:00".
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssX"};

    @Inject
    public WidgetMapper() {
    }

    @NonNull
    public WidgetCategory toCategory(@NonNull Category category) {
        return new WidgetCategory(category.getCodename(), category.getTitle());
    }

    @NonNull
    public WidgetNews toNews(@NonNull ImageUrlProvider imageUrlProvider, @NonNull SneakPeek sneakPeek,
                             @Nullable String categoryCodename) {
        // A null or empty image URL gives no image, so the provider is never asked to resize an
        // empty address.
        String imageUrl = TextUtils.isEmpty(sneakPeek.getImageUrl()) ? null : imageUrlProvider.resize(sneakPeek.getImageUrl());
        return new WidgetNews(WidgetNewsExtractor.toId(categoryCodename, sneakPeek), sneakPeek.getTitle(),
                toDate(sneakPeek.getDateCreated()), imageUrl);
    }

    @Nullable
    private static Date toDate(@Nullable String date) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                // A new formatter is made for each attempt, since SimpleDateFormat keeps parse
                // state and is not thread-safe. Locale.US keeps parsing independent of the device
                // language. "2021-03-04T10:20:30Z" fails the first pattern at the T and is read by
                // the second.
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // No pattern matched, so the news item goes out with no date.
        return null;
    }
}
