/*
 * Holds the ordered list of blocks that make up one piece of content as a Realm object, with a
 * random id set at construction. removeChildren hands that block list to the shared helper; each
 * BlockEntity in the list also implements removeChildren for its own nested entities.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ContentEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface {
    private String id;
    /**
     * The order of this list is the order in which the blocks are stored and returned.
     */
    private RealmList<BlockEntity> blocks;

    public ContentEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives each new content object a random 36-character UUID string; setId can replace it.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override public void removeChildren() {
        // Passes only the blocks list, the sole linked field here.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$blocks());
    }

    @Override
    public String toString() {
        return "ContentEntity(id=" + getId() + ", blocks=" + getBlocks() + ")";
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<BlockEntity> getBlocks() {
        return realmGet$blocks();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setBlocks(RealmList<BlockEntity> blocks) {
        realmSet$blocks(blocks);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList<BlockEntity> realmGet$blocks() {
        return blocks;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    /**
     * Keeps the given list reference on an unmanaged object, so later changes to that list show
     * through getBlocks.
     */
    @Override
    public void realmSet$blocks(RealmList<BlockEntity> value) {
        blocks = value;
    }
}
