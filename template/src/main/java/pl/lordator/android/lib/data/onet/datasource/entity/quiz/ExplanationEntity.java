/*
 * Realm record for a quiz explanation with caption, text and an optional media block, given a
 * random UUID string id when it is constructed. Its one linked object, media, is what
 * removeChildren passes to EntityChildrenRemoverHelper. QuestionsEntity hands its explanation to
 * the same helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ExplanationEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxyInterface {
    private String id;
    private String caption;
    private String text;
    private BlockEntity media;


    /**
     * Sets a fresh random id each time; the proxy context is injected first, so a managed instance
     * has it when realmSet$id runs.
     */
    public ExplanationEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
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

    public String getText() {
        return realmGet$text();
    }

    /**
     * Hands only media to the helper; caption and text live in this row.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.realmGet$media());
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

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * Prints media through its own toString.
     */
    @Override
    public String toString() {
        return "ExplanationEntity(id=" + this.getId() + ", caption=" + this.getCaption() + ", text=" + this.getText() + ", media=" + this.getMedia() + ")";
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
    public String realmGet$text() {
        return this.text;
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
    public void realmSet$text(String text) {
        this.text = text;
    }
}
