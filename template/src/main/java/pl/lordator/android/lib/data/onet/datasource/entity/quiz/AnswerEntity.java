/*
 * Realm record for one quiz answer, holding caption and text strings, an optional media block, a
 * range entity, an id and a separate uuid string. It can be created three ways: the no-argument
 * constructor (random id), the all-fields constructor, or the nested builder. The builder calls
 * the all-fields constructor and falls back to a random id only when id() was never called.
 * removeChildren hands the media and range links to EntityChildrenRemoverHelper. Accessors
 * delegate to realmGet$/realmSet$ as in the other entities.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class AnswerEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxyInterface {
    private String id;
    private String caption;
    private String text;
    private BlockEntity media;
    /**
     * Single link to a RangeEntity; null when never set, and removeChildren still passes it to the
     * helper.
     */
    private RangeEntity range;
    private String uuid;

    /**
     * Shared by the no-argument constructor and the builder, so both produce a new random
     * 36-character UUID string on each call.
     */
    private static String $default$id() {
        return UUID.randomUUID().toString();
    }

    public AnswerEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id($default$id());
    }

    /**
     * Takes every value as given, with no default: a null id passed here stays null, unlike with
     * the no-argument constructor.
     */
    public AnswerEntity(String id, String caption, String text, BlockEntity media, RangeEntity range, String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$caption(caption);
        realmSet$text(text);
        realmSet$media(media);
        realmSet$range(range);
        realmSet$uuid(uuid);
    }

    public static AnswerEntityBuilder builder() {
        return new AnswerEntityBuilder();
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public String getId() {
        return realmGet$id();
    }

    public BlockEntity getMedia() {
        return realmGet$media();
    }

    public RangeEntity getRange() {
        return realmGet$range();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * Passes only the linked objects, media and then range; caption, text and uuid are stored in
     * this row and need no separate removal.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$media());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$range());
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMedia(BlockEntity media) {
        realmSet$media(media);
    }

    public void setRange(RangeEntity range) {
        realmSet$range(range);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$caption() {
        return this.caption;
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
    public RangeEntity realmGet$range() {
        return this.range;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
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
    public void realmSet$range(RangeEntity range) {
        this.range = range;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Collects values and creates the entity in build(); the id$set flag tells "never set" apart
     * from "set to null".
     */
    public static class AnswerEntityBuilder {
        private boolean id$set;
        private String id$value;
        private String caption;
        private String text;
        private BlockEntity media;
        private RangeEntity range;
        private String uuid;

        /**
         * Example: builder().text("Yes").build() has id$set false, so the id is a new random UUID,
         * while builder().id("a1").build() keeps "a1"; each build() creates a new entity, and
         * without id() each gets a different random id.
         */
        public AnswerEntity build() {
            // Falls back to a random id when none was given
            String id = id$set ? id$value : AnswerEntity.$default$id();
            return new AnswerEntity(id, caption, text, media, range, uuid);
        }

        public AnswerEntityBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        /**
         * Sets the flag as well as the value, so even id(null) wins over the random default and
         * build() yields a null id.
         */
        public AnswerEntityBuilder id(String id) {
            this.id$value = id;
            this.id$set = true;
            return this;
        }

        public AnswerEntityBuilder media(BlockEntity media) {
            this.media = media;
            return this;
        }

        public AnswerEntityBuilder range(RangeEntity range) {
            this.range = range;
            return this;
        }

        public AnswerEntityBuilder text(String text) {
            this.text = text;
            return this;
        }

        public AnswerEntityBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Prints id$value rather than the effective id, so an unset id shows as null even though
         * build() would generate one.
         */
        @Override
        public String toString() {
            return "AnswerEntity.AnswerEntityBuilder(id$value=" + this.id$value + ", caption=" + this.caption + ", text=" + this.text + ", media=" + this.media + ", range=" + this.range + ", uuid=" + this.uuid + ")";
        }
    }
}
