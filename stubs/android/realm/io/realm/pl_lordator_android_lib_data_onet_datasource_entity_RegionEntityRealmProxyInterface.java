// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxyInterface {

    String realmGet$countryName();
    String realmGet$location();
    String realmGet$regionCode();
    String realmGet$regionName();
    void realmSet$countryName(String countryName);
    void realmSet$location(String location);
    void realmSet$regionCode(String regionCode);
    void realmSet$regionName(String regionName);
}
