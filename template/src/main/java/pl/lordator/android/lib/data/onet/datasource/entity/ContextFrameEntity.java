/*
 * Stores a titled frame with a URL, image URL, description and a list of promo links as a Realm
 * record, created through a Lombok builder or either generated constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ContextFrameEntity extends RealmObject implements EntityChildrenRemover {

    /**
     * Builder instances that never call id(...) get a fresh random UUID string here.
     */
    @Getter
    @Setter
    @Builder.Default
    private String id = UUID.randomUUID().toString();

    @Getter
    @Setter
    private String title;

    @Getter
    @Setter
    private String url;

    @Getter
    @Setter
    private String imageUrl;

    @Getter
    @Setter
    private String description;

    @Getter
    @Setter
    private RealmList<PromoLinkEntity> links;


    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(links);
    }
}
