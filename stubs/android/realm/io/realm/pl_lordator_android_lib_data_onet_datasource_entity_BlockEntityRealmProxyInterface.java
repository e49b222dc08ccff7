// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxyInterface {

    String realmGet$id();
    String realmGet$uuid();
    String realmGet$type();
    String realmGet$frameType();
    String realmGet$alignment();
    String realmGet$text();
    String realmGet$level();
    RealmList<String> realmGet$lines();
    String realmGet$caption();
    String realmGet$url();
    String realmGet$embedUrl();
    PublicationIdEntity realmGet$publicationId();
    String realmGet$audioStreamUrl();
    ImageEntity realmGet$image();
    StyleEntity realmGet$style();
    UuidEntity realmGet$copyright();
    String realmGet$uuidData();
    int realmGet$imageWidth();
    int realmGet$imageHeight();
    String realmGet$targetUrl();
    RealmList<RowEntity> realmGet$rows();
    ContextFrameEntity realmGet$contextFrameEntity();
    String realmGet$embededCode();
    void realmSet$id(String value);
    void realmSet$uuid(String value);
    void realmSet$type(String value);
    void realmSet$frameType(String value);
    void realmSet$alignment(String value);
    void realmSet$text(String value);
    void realmSet$level(String value);
    void realmSet$lines(RealmList<String> value);
    void realmSet$caption(String value);
    void realmSet$url(String value);
    void realmSet$embedUrl(String value);
    void realmSet$publicationId(PublicationIdEntity value);
    void realmSet$audioStreamUrl(String value);
    void realmSet$image(ImageEntity value);
    void realmSet$style(StyleEntity value);
    void realmSet$copyright(UuidEntity value);
    void realmSet$uuidData(String value);
    void realmSet$imageWidth(int value);
    void realmSet$imageHeight(int value);
    void realmSet$targetUrl(String value);
    void realmSet$rows(RealmList<RowEntity> value);
    void realmSet$contextFrameEntity(ContextFrameEntity value);
    void realmSet$embededCode(String value);
}
