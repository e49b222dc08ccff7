/*
 * Top-level Realm record for a quiz, holding a result type string, a list of questions, a list of
 * answers and a random UUID string id assigned in its only constructor. removeChildren hands the
 * questions list and then the answers list to EntityChildrenRemoverHelper. Those element types
 * implement removeChildren for their own media, ranges, choices and explanations. Accessors
 * delegate to realmGet$/realmSet$ as in the other entities.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class QuizEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxyInterface {
    private String id;
    private String resultType;
    /**
     * Both lists stay null until a setter runs, since the constructor does not create them.
     */
    private RealmList<QuestionsEntity> questions;
    private RealmList<AnswerEntity> answers;


    public QuizEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
    }


    public RealmList<AnswerEntity> getAnswers() {
        return realmGet$answers();
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<QuestionsEntity> getQuestions() {
        return realmGet$questions();
    }

    public String getResultType() {
        return realmGet$resultType();
    }

    /**
     * Passes whole lists, questions before answers; a quiz whose lists were never set passes null
     * for them.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$questions());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$answers());
    }

    public void setAnswers(RealmList<AnswerEntity> answers) {
        realmSet$answers(answers);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setQuestions(RealmList<QuestionsEntity> questions) {
        realmSet$questions(questions);
    }

    public void setResultType(String resultType) {
        realmSet$resultType(resultType);
    }

    @Override
    public String toString() {
        return "QuizEntity(id=" + this.getId() + ", resultType=" + this.getResultType() + ", questions=" + this.getQuestions() + ", answers=" + this.getAnswers() + ")";
    }

    /**
     * Raw RealmList type as declared by the proxy interface; getAnswers and getQuestions narrow it
     * to their element types through unchecked conversions.
     */
    @Override
    public RealmList realmGet$answers() {
        return this.answers;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$questions() {
        return this.questions;
    }

    @Override
    public String realmGet$resultType() {
        return this.resultType;
    }

    @Override
    public void realmSet$answers(RealmList answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$questions(RealmList questions) {
        this.questions = questions;
    }

    @Override
    public void realmSet$resultType(String resultType) {
        this.resultType = resultType;
    }
}
