// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity: the accessors that the entity implements.
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxyInterface {

    String realmGet$caption();
    String realmGet$id();
    BlockEntity realmGet$media();
    RangeEntity realmGet$range();
    String realmGet$text();
    String realmGet$uuid();
    void realmSet$caption(String caption);
    void realmSet$id(String id);
    void realmSet$media(BlockEntity media);
    void realmSet$range(RangeEntity range);
    void realmSet$text(String text);
    void realmSet$uuid(String uuid);
}
