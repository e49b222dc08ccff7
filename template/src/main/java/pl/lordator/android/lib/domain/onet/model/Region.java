/*
 * Describes a region by its code, its name and the country name as a mutable Model. It is created
 * through a three-argument constructor or through a fluent builder that forwards its fields on
 * build(). None of the three strings is checked, so each may be null or empty. toString prints
 * them in constructor order.
 */
package pl.lordator.android.lib.domain.onet.model;

import pl.lordator.android.lib.baseui.model.Model;

public class Region extends Model {
    private String regionCode;
    private String regionName;
    private String countryName;

    /**
     * The parameter order is region code, region name, country name. The two names are both
     * String, so swapping them compiles and shows up only in the data.
     */
    public Region(String regionCode, String regionName, String countryName) {
        this.regionCode = regionCode;
        this.regionName = regionName;
        this.countryName = countryName;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public static RegionBuilder builder() {
        return new RegionBuilder();
    }

    @Override
    public String toString() {
        return "Region(regionCode=" + this.getRegionCode() + ", regionName=" + this.getRegionName() + ", countryName=" + this.getCountryName() + ")";
    }

    public static class RegionBuilder {
        private String regionCode;
        private String regionName;
        private String countryName;

        /**
         * Each call returns a new Region. Fields never set on the builder arrive as null.
         */
        public Region build() {
            return new Region(this.regionCode, this.regionName, this.countryName);
        }

        public RegionBuilder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public RegionBuilder regionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public RegionBuilder regionName(String regionName) {
            this.regionName = regionName;
            return this;
        }

        @Override
        public String toString() {
            return "Region.RegionBuilder(regionCode=" + this.regionCode + ", regionName=" + this.regionName + ", countryName=" + this.countryName + ")";
        }
    }
}
