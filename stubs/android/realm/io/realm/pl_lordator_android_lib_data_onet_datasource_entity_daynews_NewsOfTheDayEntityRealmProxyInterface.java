// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxyInterface {

    String realmGet$audioUrl();
    String realmGet$dateCreatedAt();
    String realmGet$datePublishedAt();
    String realmGet$id();
    String realmGet$title();
    void realmSet$audioUrl(String audioUrl);
    void realmSet$dateCreatedAt(String dateCreatedAt);
    void realmSet$datePublishedAt(String datePublishedAt);
    void realmSet$id(String id);
    void realmSet$title(String title);
}
