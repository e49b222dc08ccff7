// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxyInterface {

    RealmList realmGet$choices();
    ExplanationEntity realmGet$explanation();
    String realmGet$id();
    BlockEntity realmGet$media();
    String realmGet$text();
    void realmSet$choices(RealmList choices);
    void realmSet$explanation(ExplanationEntity explanation);
    void realmSet$id(String id);
    void realmSet$media(BlockEntity media);
    void realmSet$text(String text);
}
