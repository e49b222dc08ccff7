// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxyInterface {

    String realmGet$id();
    String realmGet$mvp();
    String realmGet$ocdn();
    String realmGet$ocdnExt();
    String realmGet$type();
    String realmGet$youtube();
    void realmSet$id(String id);
    void realmSet$mvp(String mvp);
    void realmSet$ocdn(String ocdn);
    void realmSet$ocdnExt(String ocdnExt);
    void realmSet$type(String type);
    void realmSet$youtube(String youtube);
}
