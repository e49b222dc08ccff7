/*
 * Stores one fetched list page in Realm under its id, with the page's previews and the queries for
 * the current, next and previous pages. removeChildren passes each owned child to the helper:
 * first the preview list, then the three query objects.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Realm model for one page of a list. Its id is the query that fetched it (see DiskOnetDataStore).
 */
@Getter
@Setter
@ToString
public class SneakPeekListEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    private String id;

    private RealmList<SneakPeekEntity> sneakPeekEntities;

    private NextQueryEntity currentQueryEntity;

    private NextQueryEntity nextQueryEntity;

    private NextQueryEntity prevQueryEntity;

    private String geoCode;

    private String type;

    public SneakPeekListEntity() {
    }

    /**
     * Leaves id null; updateId sets it afterwards.
     */
    public SneakPeekListEntity(RealmList<SneakPeekEntity> sneakPeekEntities) {
        this.sneakPeekEntities = sneakPeekEntities;
    }

    /**
     * Returns this so the id can be set in a chain, as in new
     * SneakPeekListEntity(list).updateId(queryId).
     */
    public SneakPeekListEntity updateId(String id) {
        this.id = id;
        return this;
    }

    /**
     * geoCode and type are plain strings, so they are not passed to the helper.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(sneakPeekEntities);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(currentQueryEntity);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(nextQueryEntity);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(prevQueryEntity);
    }
}
