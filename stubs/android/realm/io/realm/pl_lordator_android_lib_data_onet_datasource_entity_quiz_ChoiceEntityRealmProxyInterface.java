// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity: the accessors that the entity implements.
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxyInterface {

    String realmGet$bucket();
    String realmGet$heading();
    String realmGet$id();
    BlockEntity realmGet$image();
    int realmGet$points();
    void realmSet$bucket(String bucket);
    void realmSet$heading(String heading);
    void realmSet$id(String id);
    void realmSet$image(BlockEntity image);
    void realmSet$points(int points);
}
