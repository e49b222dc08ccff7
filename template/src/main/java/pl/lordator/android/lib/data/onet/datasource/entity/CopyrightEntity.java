package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class CopyrightEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String note;

    @Getter
    @Setter
    private ImageEntity image;

    /**
     * Each new instance gets its own random UUID as id.
     */
    public CopyrightEntity() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(getImage());
    }

}
