// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity: the accessors that the entity implements.
package io.realm;


public interface pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface {

    String realmGet$dateCreated();
    String realmGet$dateModified();
    String realmGet$datePublished();
    String realmGet$id();
    String realmGet$image();
    String realmGet$lead();
    String realmGet$title();
    String realmGet$type();
    String realmGet$url();
    void realmSet$dateCreated(String dateCreated);
    void realmSet$dateModified(String dateModified);
    void realmSet$datePublished(String datePublished);
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$lead(String lead);
    void realmSet$title(String title);
    void realmSet$type(String type);
    void realmSet$url(String url);
}
