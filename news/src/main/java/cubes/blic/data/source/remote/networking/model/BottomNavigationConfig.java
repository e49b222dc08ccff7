/*
 * Gson model for the bottom navigation's sport entry: whether it opens externally, and its site
 * address.
 */
package cubes.blic.data.source.remote.networking.model;

import com.google.gson.annotations.SerializedName;

public class BottomNavigationConfig {

    public Sport sport;

    public static class Sport {
        public boolean isExternal;

        /**
         * Gson reads this field from the JSON key wrbsiteUrl.
         */
        @SerializedName("wrbsiteUrl")
        public String websiteUrl;
    }
}
