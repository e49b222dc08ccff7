/*
 * Realm record for one quiz question, holding its text, an optional explanation, a list of
 * choices, an optional media block and a string id. Like AnswerEntity, it offers a no-argument
 * constructor with a random id, an all-fields constructor, and a nested builder that generates an
 * id only when id() was never called. removeChildren passes the choices list, the explanation and
 * the media to EntityChildrenRemoverHelper, in that order. QuizEntity holds these questions in its
 * questions list and hands that list to the same helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class QuestionsEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxyInterface {
    private String id;
    private String text;
    private ExplanationEntity explanation;
    /**
     * Stays null until it is set, since neither constructor nor the builder creates an empty list.
     */
    private RealmList<ChoiceEntity> choices;
    private BlockEntity media;

    /**
     * Used by both the no-argument constructor and build(), so every id not given explicitly is a
     * new random UUID string.
     */
    private static String $default$id() {
        return UUID.randomUUID().toString();
    }

    public QuestionsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id($default$id());
    }

    /**
     * Stores every argument as given; on a plain instance the choices list reference itself is
     * kept, so later changes to that list show here, and a null id stays null.
     */
    public QuestionsEntity(String id, String text, ExplanationEntity explanation, RealmList<ChoiceEntity> choices, BlockEntity media) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$text(text);
        realmSet$explanation(explanation);
        realmSet$choices(choices);
        realmSet$media(media);
    }

    public static QuestionsEntityBuilder builder() {
        return new QuestionsEntityBuilder();
    }

    public RealmList<ChoiceEntity> getChoices() {
        return realmGet$choices();
    }

    public ExplanationEntity getExplanation() {
        return realmGet$explanation();
    }

    public String getId() {
        return realmGet$id();
    }

    public BlockEntity getMedia() {
        return realmGet$media();
    }

    public String getText() {
        return realmGet$text();
    }

    /**
     * Order is choices, explanation, media; the helper receives the whole list rather than each
     * choice, and any of the three is null if it was never set.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$choices());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$explanation());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$media());
    }

    public void setChoices(RealmList<ChoiceEntity> choices) {
        realmSet$choices(choices);
    }

    public void setExplanation(ExplanationEntity explanation) {
        realmSet$explanation(explanation);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMedia(BlockEntity media) {
        realmSet$media(media);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * The raw RealmList type matches the proxy interface; getChoices narrows it to
     * RealmList<ChoiceEntity> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$choices() {
        return this.choices;
    }

    @Override
    public ExplanationEntity realmGet$explanation() {
        return this.explanation;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public BlockEntity realmGet$media() {
        return this.media;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$choices(RealmList choices) {
        this.choices = choices;
    }

    @Override
    public void realmSet$explanation(ExplanationEntity explanation) {
        this.explanation = explanation;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$media(BlockEntity media) {
        this.media = media;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    /**
     * Mirrors the all-fields constructor; id$set separates an id never given from one explicitly
     * given, even a null one.
     */
    public static class QuestionsEntityBuilder {
        private boolean id$set;
        private String id$value;
        private String text;
        private ExplanationEntity explanation;
        private RealmList<ChoiceEntity> choices;
        private BlockEntity media;

        /**
         * Example: builder().text("Q1").choices(list).build() has id$set false, so the id is
         * random, and the same list reference is passed into the new entity.
         */
        public QuestionsEntity build() {
            // Falls back to a random id when none was given
            String id = id$set ? id$value : QuestionsEntity.$default$id();
            return new QuestionsEntity(id, text, explanation, choices, media);
        }

        public QuestionsEntityBuilder choices(RealmList<ChoiceEntity> choices) {
            this.choices = choices;
            return this;
        }

        public QuestionsEntityBuilder explanation(ExplanationEntity explanation) {
            this.explanation = explanation;
            return this;
        }

        /**
         * id(null) still counts as set, so build() keeps a null id rather than generating one.
         */
        public QuestionsEntityBuilder id(String id) {
            this.id$value = id;
            this.id$set = true;
            return this;
        }

        public QuestionsEntityBuilder media(BlockEntity media) {
            this.media = media;
            return this;
        }

        public QuestionsEntityBuilder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Shows id$value, which is null before id() is called even though build() would then
         * generate a random id.
         */
        @Override
        public String toString() {
            return "QuestionsEntity.QuestionsEntityBuilder(id$value=" + this.id$value + ", text=" + this.text + ", explanation=" + this.explanation + ", choices=" + this.choices + ", media=" + this.media + ")";
        }
    }
}
