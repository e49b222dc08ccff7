/*
 * Holds optional display settings for a tab (text colour, background colour, a logo URL and a logo
 * ratio) as nullable strings in a mutable object. The colours and the ratio are kept as raw text,
 * so any parsing into colour values or numbers, and any handling of bad values, happens outside
 * this class. It is built either through the four-argument constructor or through the fluent
 * builder, whose build() forwards the fields in constructor order.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.Nullable;

public class TabSettings {
    @Nullable private String textColor;
    @Nullable private String backgroundColor;
    @Nullable private String logoUrl;
    @Nullable private String logoRatio;

    /**
     * All four parameters are String, so the compiler does not enforce the order textColor,
     * backgroundColor, logoUrl, logoRatio. Mixing up the two colours compiles and shows up only in
     * the data.
     */
    public TabSettings(@Nullable String textColor, @Nullable String backgroundColor, @Nullable String logoUrl, @Nullable String logoRatio) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.logoUrl = logoUrl;
        this.logoRatio = logoRatio;
    }

    @Nullable
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Nullable
    public String getLogoRatio() {
        return this.logoRatio;
    }

    @Nullable
    public String getLogoUrl() {
        return this.logoUrl;
    }

    @Nullable
    public String getTextColor() {
        return this.textColor;
    }

    public void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLogoRatio(@Nullable String logoRatio) {
        this.logoRatio = logoRatio;
    }

    public void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setTextColor(@Nullable String textColor) {
        this.textColor = textColor;
    }

    public static TabSettingsBuilder builder() {
        return new TabSettingsBuilder();
    }

    @Override
    public String toString() {
        return "TabSettings(textColor=" + this.getTextColor() + ", backgroundColor=" + this.getBackgroundColor() + ", logoUrl=" + this.getLogoUrl() + ", logoRatio=" + this.getLogoRatio() + ")";
    }

    public static class TabSettingsBuilder {
        private String textColor;
        private String backgroundColor;
        private String logoUrl;
        private String logoRatio;

        public TabSettingsBuilder backgroundColor(@Nullable String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Fields never set stay null. Each call makes a new TabSettings, so later changes to the
         * builder do not affect objects already built.
         */
        public TabSettings build() {
            return new TabSettings(this.textColor, this.backgroundColor, this.logoUrl, this.logoRatio);
        }

        public TabSettingsBuilder logoRatio(@Nullable String logoRatio) {
            this.logoRatio = logoRatio;
            return this;
        }

        public TabSettingsBuilder logoUrl(@Nullable String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public TabSettingsBuilder textColor(@Nullable String textColor) {
            this.textColor = textColor;
            return this;
        }

        @Override
        public String toString() {
            return "TabSettings.TabSettingsBuilder(textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", logoUrl=" + this.logoUrl + ", logoRatio=" + this.logoRatio + ")";
        }
    }
}
