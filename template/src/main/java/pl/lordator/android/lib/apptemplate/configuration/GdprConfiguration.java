/*
 * Holds the privacy-consent settings: an optional Intent for a consent-settings screen, a callback
 * that shows the consent form, and a predicate saying whether settings appear in the menu.
 * Instances come from the builder, which tracks for each field whether a value was supplied and
 * falls back to a static default otherwise. The builder then hands all three values to the
 * constructor, which rejects a null form callback or a null menu predicate. Getters and toString
 * cover all three fields.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Objects;

import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapperShowConsentForm;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapperShowSettingsInMenu;

@Getter
@ToString
public class GdprConfiguration {

    /**
     * Optional, required to open Gdpr Settings Activity
     */
    @Nullable
    private Intent gdprSettingsActivityIntent;

    /**
     * Invoked with an activity reference and a callback that receives a map of consents, as the
     * default lambda below shows.
     */
    @NonNull
    private PrivacyWrapperShowConsentForm showConsentForm;

    /**
     * Show gdpr settings in menu
     */
    @NonNull
    private PrivacyWrapperShowSettingsInMenu showSettingsInMenu;

    /**
     * With this default, getGdprSettingsActivityIntent returns null unless the builder was given
     * an Intent.
     */
    private static Intent defaultGdprSettingsActivityIntent() {
        return null;
    }

    // By default no form is shown and the callback receives no consents
    private static PrivacyWrapperShowConsentForm defaultShowConsentForm() {
        return (activityReference, consentCallback) -> consentCallback.accept(Collections.emptyMap());
    }

    /**
     * By default the settings entry is reported as not shown.
     */
    private static PrivacyWrapperShowSettingsInMenu defaultShowSettingsInMenu() {
        return () -> false;
    }

    public GdprConfiguration(@Nullable Intent gdprSettingsActivityIntent, @NonNull PrivacyWrapperShowConsentForm showConsentForm, @NonNull PrivacyWrapperShowSettingsInMenu showSettingsInMenu) {
        // Fails fast with NullPointerException when the form callback or the menu predicate is
        // null, including when the builder was explicitly given null.
        Objects.requireNonNull(showConsentForm, "showConsentForm is marked non-null but is null");
        Objects.requireNonNull(showSettingsInMenu, "showSettingsInMenu is marked non-null but is null");
        this.gdprSettingsActivityIntent = gdprSettingsActivityIntent;
        this.showConsentForm = showConsentForm;
        this.showSettingsInMenu = showSettingsInMenu;
    }

    public static GdprConfigurationBuilder builder() {
        return new GdprConfigurationBuilder();
    }

    /**
     * Each value has a companion flag, so an explicit null differs from never calling the setter.
     * For the Intent, an explicit null simply stays null. For the two required fields, an explicit
     * null skips the default, reaches the constructor and throws.
     */
    public static class GdprConfigurationBuilder {
        private Intent gdprSettingsActivityIntentValue;
        private boolean gdprSettingsActivityIntentSet;
        private PrivacyWrapperShowConsentForm showConsentFormValue;
        private boolean showConsentFormSet;
        private PrivacyWrapperShowSettingsInMenu showSettingsInMenuValue;
        private boolean showSettingsInMenuSet;

        public GdprConfigurationBuilder gdprSettingsActivityIntent(@Nullable Intent gdprSettingsActivityIntent) {
            this.gdprSettingsActivityIntentValue = gdprSettingsActivityIntent;
            gdprSettingsActivityIntentSet = true;
            return this;
        }

        public GdprConfigurationBuilder showConsentForm(@NonNull PrivacyWrapperShowConsentForm showConsentForm) {
            this.showConsentFormValue = showConsentForm;
            showConsentFormSet = true;
            return this;
        }

        public GdprConfigurationBuilder showSettingsInMenu(@NonNull PrivacyWrapperShowSettingsInMenu showSettingsInMenu) {
            this.showSettingsInMenuValue = showSettingsInMenu;
            showSettingsInMenuSet = true;
            return this;
        }

        /**
         * Resolves each field on its own. For example, calling only showSettingsInMenu(p) yields a
         * null Intent, the consent form that reports an empty map, and p. Each call builds a new
         * configuration from the current builder state.
         */
        public GdprConfiguration build() {
            Intent gdprSettingsActivityIntent = gdprSettingsActivityIntentValue;
            if (!gdprSettingsActivityIntentSet) {
                gdprSettingsActivityIntent = defaultGdprSettingsActivityIntent();
            }
            PrivacyWrapperShowConsentForm showConsentForm = showConsentFormValue;
            if (!showConsentFormSet) {
                showConsentForm = defaultShowConsentForm();
            }
            PrivacyWrapperShowSettingsInMenu showSettingsInMenu = showSettingsInMenuValue;
            if (!showSettingsInMenuSet) {
                showSettingsInMenu = defaultShowSettingsInMenu();
            }
            return new GdprConfiguration(gdprSettingsActivityIntent, showConsentForm, showSettingsInMenu);
        }

        @Override
        public String toString() {
            // Prints only the stored values, not the set flags, so an unset field and a field set
            // to null look the same.
            return "GdprConfiguration.GdprConfigurationBuilder(gdprSettingsActivityIntent$value=" + gdprSettingsActivityIntentValue + ", showConsentForm$value=" + showConsentFormValue + ", showSettingsInMenu$value=" + showSettingsInMenuValue + ")";
        }
    }

}
