package pl.lordator.android.lib.article.presentation.view.component.geo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Checks a reader's country code against a comma-separated list of country codes from the
 * remote configuration (e.g. "de,at").
 */
public final class CountryValidator {

    private CountryValidator() {
    }

    /**
     * An empty list or an unknown country matches nothing. Codes are compared without case.
     */
    public static boolean contain(@Nullable String countries, @Nullable String countryCode) {
        if (TextUtils.isEmpty(countries) || TextUtils.isEmpty(countryCode)) {
            return false;
        }
        for (String country : countries.split(",")) {
            if (country.trim().equalsIgnoreCase(countryCode)) {
                return true;
            }
        }
        return false;
    }
}
