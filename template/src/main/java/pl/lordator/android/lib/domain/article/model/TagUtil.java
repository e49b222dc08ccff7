package pl.lordator.android.lib.domain.article.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for lists of tags.
 */
public final class TagUtil {

    private TagUtil() {}

    /**
     * The names of the tags, in order; a null list gives an empty list.
     */
    @NonNull
    public static List<String> getNames(@Nullable List<Tag> tags) {
        List<String> names = new ArrayList<>();
        if (tags != null) {
            for (Tag tag : tags) {
                if (tag != null && tag.getName() != null) {
                    names.add(tag.getName());
                }
            }
        }
        return names;
    }

    /**
     * The first tag whose name equals the given name, ignoring case, or null.
     */
    @Nullable
    public static Tag findByNameIgnoreCase(@Nullable List<Tag> tags, @Nullable String name) {
        if (tags != null && name != null) {
            for (Tag tag : tags) {
                if (tag != null && name.equalsIgnoreCase(tag.getName())) {
                    return tag;
                }
            }
        }
        return null;
    }
}
