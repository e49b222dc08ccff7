/*
 * Stores one article preview in Realm, with getters, setters and toString generated by Lombok. id
 * is the primary key, so it must be unique in the table. The only child object is contentImage,
 * which removeChildren hands to the shared helper.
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
 * Realm model for the preview of one article in a list. The id joins uuid, serviceUuid and url.
 */
@Getter
@Setter
@ToString
public class SneakPeekEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    private String id;

    private String kind;

    private String title;

    private String subTitle;

    private String imageUrl;

    private String uuid;

    private String serviceUuid;

    private String url;

    private String shareUrl;

    private String prepend;

    private String videoPlayerId;

    private String audioStreamUrl;

    private ImageEntity contentImage;

    private String datePublished;

    private String dateCreated;

    private String dateLastModified;

    private RealmList<String> authors;

    private RealmList<String> tags;

    private RealmList<String> categories;

    private RealmList<String> taxonomies;

    private RealmList<String> contentSources;

    private RealmList<String> flags;

    private int popularity;

    /**
     * Only contentImage is passed on. The RealmList<String> fields hold plain values rather than
     * Realm objects, so there is nothing of theirs to remove.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contentImage);
    }
}
