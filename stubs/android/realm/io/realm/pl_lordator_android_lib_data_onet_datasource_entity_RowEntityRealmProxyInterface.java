// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.RowEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;

public interface pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface {

    RealmList realmGet$cells();
    String realmGet$id();
    boolean realmGet$isHeader();
    void realmSet$cells(RealmList cells);
    void realmSet$id(String id);
    void realmSet$isHeader(boolean isHeader);
}
