/*
 * Groups RelatedEntity items under one primary-keyed id as a Realm object, so a whole related list
 * can be stored and looked up by that id. It also implements EntityChildrenRemover. Its
 * removeChildren hands the list to the shared helper, so the child objects can be processed as
 * well, since Realm does not delete linked objects together with their parent.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import daldetix.newswidget.StringBuilderFactory;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class RelatedListEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface {

    /**
     * No id is generated here, so the caller must set it before the object is stored under this
     * key.
     */
    @PrimaryKey
    private String id;

    private RealmList<RelatedEntity> relatedEntityList;

    public RelatedListEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<RelatedEntity> getRelatedEntityList() {
        return realmGet$relatedEntityList();
    }

    @Override
    public void removeChildren() {
        // Reads the list through the getter, so a managed object passes its database-backed list.
        // A list that was never set is passed on as null.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getRelatedEntityList());
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setRelatedEntityList(RealmList<RelatedEntity> relatedEntityList) {
        realmSet$relatedEntityList(relatedEntityList);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("RelatedListEntity(id=").append(getId())
                .append(", relatedEntityList=").append(getRelatedEntityList()).append(")")
                .toString();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$relatedEntityList() {
        return this.relatedEntityList;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$relatedEntityList(RealmList relatedEntityList) {
        this.relatedEntityList = relatedEntityList;
    }
}
