/*
 * Realm record keyed by a primary key id and carrying a nullable list of categories; the id is
 * never generated here and is set only through the setter or updateId.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class MagazineEntity extends RealmObject implements EntityChildrenRemover {

    @Getter
    @Setter
    @PrimaryKey
    private String id;

    @Getter
    @Setter
    @Nullable
    private RealmList<CategoryEntity> categories;

    /**
     * Same effect as setId but returns this, so it can be chained after construction.
     */
    public MagazineEntity updateId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(getCategories());
    }

}
