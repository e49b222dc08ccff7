package pl.lordator.android.lib.apptemplate.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a list item's creation and modification dates into the text shown under it.
 */
public interface DateMapper {

    /**
     * @return the text to show, empty when there is nothing to show
     */
    @NonNull
    String map(@Nullable String dateCreated, @Nullable String dateLastModified);
}
