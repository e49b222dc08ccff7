// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity: the accessors that the entity implements.
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxyInterface {

    String realmGet$caption();
    String realmGet$id();
    BlockEntity realmGet$media();
    String realmGet$text();
    void realmSet$caption(String caption);
    void realmSet$id(String id);
    void realmSet$media(BlockEntity media);
    void realmSet$text(String text);
}
