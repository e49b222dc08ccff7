// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxyInterface {

    String realmGet$readNewsHash();
    void realmSet$readNewsHash(String readNewsHash);
}
