// Stand-in for the interface that the Realm Java annotation processor generates for
// pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity: the accessors that the entity implements.
package io.realm;

import io.realm.RealmList;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxyInterface {

    RealmList realmGet$answers();
    String realmGet$id();
    RealmList realmGet$questions();
    String realmGet$resultType();
    void realmSet$answers(RealmList answers);
    void realmSet$id(String id);
    void realmSet$questions(RealmList questions);
    void realmSet$resultType(String resultType);
}
