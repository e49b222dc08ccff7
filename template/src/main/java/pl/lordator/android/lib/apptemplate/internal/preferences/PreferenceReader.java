/*
 * Checks whether a comma-separated preference string names a given element, ignoring case and the
 * whitespace around each entry; the public method guards against empty input, then splits the
 * string and scans the entries.
 */
package pl.lordator.android.lib.apptemplate.internal.preferences;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.toolkit.basic.L;

public class PreferenceReader {

    public static boolean listContainElement(@NotNull final String element, @Nullable final String preferenceWithList) {
        // A null or empty string logs an error and yields false without any splitting.
        if (TextUtils.isEmpty(preferenceWithList)) {
            L.e("preferenceWithList is null");
            return false;
        } else {
            return listContainElement(element, readListFromString(preferenceWithList));
        }
    }

    @NotNull
    private static String[] readListFromString(@NonNull String notEmptyString) {
        return notEmptyString.split(",");
    }

    private static boolean listContainElement(@NotNull final String element, final String[] elements) {
        for (final String currListElement : elements) {
            // Only the entry is trimmed, not the element, so the list "a, B" matches "b" but not "
            // b".
            if (currListElement.trim().equalsIgnoreCase(element)) {
                return true;
            }
        }

        return false;
    }
}
