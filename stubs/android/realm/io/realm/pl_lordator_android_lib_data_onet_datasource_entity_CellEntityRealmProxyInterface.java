// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.CellEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxyInterface {

    int realmGet$alignment();
    String realmGet$id();
    String realmGet$text();
    boolean realmGet$isHeader();
    int realmGet$colSpan();
    int realmGet$rowSpan();
    boolean realmGet$bold();
    boolean realmGet$italic();
    String realmGet$link();
    void realmSet$alignment(int value);
    void realmSet$id(String value);
    void realmSet$text(String value);
    void realmSet$isHeader(boolean value);
    void realmSet$colSpan(int value);
    void realmSet$rowSpan(int value);
    void realmSet$bold(boolean value);
    void realmSet$italic(boolean value);
    void realmSet$link(String value);
}
