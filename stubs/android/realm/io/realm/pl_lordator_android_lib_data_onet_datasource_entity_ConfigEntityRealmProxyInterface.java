// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxyInterface {

    String realmGet$id();
    long realmGet$storeTime();
    RealmList<CategoryEntity> realmGet$categories();
    RealmList<PromotedLinkEntity> realmGet$promotedLinks();
    RealmList<PromotedLinkEntity> realmGet$settingsLinks();
    String realmGet$promotedLinksTitle();
    RealmList<CategoryEntity> realmGet$specialNewsLists();
    String realmGet$geoCode();
    void realmSet$id(String value);
    void realmSet$storeTime(long value);
    void realmSet$categories(RealmList<CategoryEntity> value);
    void realmSet$promotedLinks(RealmList<PromotedLinkEntity> value);
    void realmSet$settingsLinks(RealmList<PromotedLinkEntity> value);
    void realmSet$promotedLinksTitle(String value);
    void realmSet$specialNewsLists(RealmList<CategoryEntity> value);
    void realmSet$geoCode(String value);
}
