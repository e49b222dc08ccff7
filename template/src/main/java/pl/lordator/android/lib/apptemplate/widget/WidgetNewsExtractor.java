/*
 * Packs four article identifiers (service UUID, article UUID, URL and category) into one string id
 * joined by JOIN_CHARACTERS, and unpacks such an id into fields that the getters expose.
 */
package pl.lordator.android.lib.apptemplate.widget;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class WidgetNewsExtractor {

    /**
     * Used both for joining and, through String.split, as a regular expression; it contains only
     * letters, digits and semicolons, so both uses treat it literally.
     */
    public static final String JOIN_CHARACTERS = ";QFRBDRTUHN24671;";

    private String serviceUUID;
    private String articleUUID;
    private String url;
    private String category;

    private WidgetNewsExtractor(String[] split) {
        this.serviceUUID = split[0];
        this.articleUUID = split[1];
        this.url = split[2];
        this.category = split[3];
    }

    /**
     * Expects an id produced by toId. An id with fewer than three separators makes the constructor
     * throw ArrayIndexOutOfBoundsException, and a fragment that itself contains the separator
     * shifts the fields.
     */
    public static WidgetNewsExtractor fromId(String id) {
        // the negative limit keeps trailing empty fragments, so all four parts are present
        return new WidgetNewsExtractor(id.split(JOIN_CHARACTERS, -1));
    }

    @NonNull
    private static String nullStringAsEmpty(String source) {
        if (source == null) {
            return "";
        }
        return source;
    }

    /**
     * Null values become empty fragments: service "s", uuid null, url "u" and category "c" give s,
     * sep, sep, u, sep, c, and fromId then returns "" for the article UUID.
     */
    public static String toId(String category, SneakPeek sneakPeek) {
        List<String> fragments = Arrays.asList(
                nullStringAsEmpty(sneakPeek.getServiceUuid()),
                nullStringAsEmpty(sneakPeek.getUuid()),
                nullStringAsEmpty(sneakPeek.getArticleUrl()),
                nullStringAsEmpty(category));
        StringBuilder sb = new StringBuilder();
        boolean firstIteration = true;
        for (String f : fragments) {
            if (!firstIteration) {
                sb.append(JOIN_CHARACTERS);
            }
            sb.append(f);
            firstIteration = false;
        }
        return sb.toString();
    }

    public String getArticleUUID() {
        return articleUUID;
    }

    public String getCategory() {
        return category;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getUrl() {
        return url;
    }
}
