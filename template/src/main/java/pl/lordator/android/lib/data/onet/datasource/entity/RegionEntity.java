/*
 * Stores the region that a rounded latitude/longitude pair belongs to, together with a region
 * code, region name and country name, as a Realm object keyed by location. createLocationString
 * builds that key from coordinates, so a region is stored and found by a string of one-decimal
 * coordinates rather than by raw floats. Getters and setters route through the realmGet$/realmSet$
 * accessors so a managed proxy can serve them from the database.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import daldetix.newswidget.StringBuilderFactory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxyInterface;

import java.text.DecimalFormat;

public class RegionEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxyInterface {

    /**
     * One formatter is shared by all callers. The pattern keeps exactly one fractional digit, and
     * the decimal separator follows the default locale, so it may be a comma rather than a dot.
     */
    private static DecimalFormat locationFormatter = new DecimalFormat("0.0");

    /**
     * The primary key is the string built by createLocationString, so points that round to the
     * same tenth of a degree in both coordinates map to one row.
     */
    @PrimaryKey
    private String location;

    private String regionCode;

    private String regionName;

    private String countryName;

    public RegionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Synchronized because the static DecimalFormat is not safe for concurrent use. For example,
     * latitude 52.2297 and longitude 21.0122 give "52.2:21.0" under a locale that uses a dot
     * separator.
     */
    public static synchronized String createLocationString(float latitude, float longitude) {
        return locationFormatter.format(latitude) +
                ":" +
                locationFormatter.format(longitude);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public String getRegionCode() {
        return realmGet$regionCode();
    }

    public String getRegionName() {
        return realmGet$regionName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public void setRegionCode(String regionCode) {
        realmSet$regionCode(regionCode);
    }

    public void setRegionName(String regionName) {
        realmSet$regionName(regionName);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("RegionEntity(location=").append(getLocation())
                .append(", regionCode=").append(getRegionCode())
                .append(", regionName=").append(getRegionName())
                .append(", countryName=").append(getCountryName()).append(")")
                .toString();
    }

    @Override
    public String realmGet$countryName() {
        return this.countryName;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$regionCode() {
        return this.regionCode;
    }

    @Override
    public String realmGet$regionName() {
        return this.regionName;
    }

    @Override
    public void realmSet$countryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$regionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public void realmSet$regionName(String regionName) {
        this.regionName = regionName;
    }
}
