// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface {

    String realmGet$id();
    RealmList<BlockEntity> realmGet$blocks();
    void realmSet$id(String value);
    void realmSet$blocks(RealmList<BlockEntity> value);
}
