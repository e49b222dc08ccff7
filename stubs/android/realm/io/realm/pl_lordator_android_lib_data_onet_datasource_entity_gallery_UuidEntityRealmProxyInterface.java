// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxyInterface {

    String realmGet$displayName();
    String realmGet$id();
    String realmGet$idref();
    String realmGet$link();
    String realmGet$name();
    String realmGet$note();
    String realmGet$uuid();
    void realmSet$displayName(String displayName);
    void realmSet$id(String id);
    void realmSet$idref(String idref);
    void realmSet$link(String link);
    void realmSet$name(String name);
    void realmSet$note(String note);
    void realmSet$uuid(String uuid);
}
