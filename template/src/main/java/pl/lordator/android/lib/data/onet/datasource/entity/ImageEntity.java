package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class ImageEntity extends RealmObject implements EntityChildrenRemover {
    @Setter
    @Getter
    private String id;

    @Getter
    @Setter
    private String url;

    @Getter
    @Setter
    private String originalUrl;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String caption;

    @Getter
    @Setter
    private String targetUrl;

    @Getter
    @Setter
    private PublicationIdEntity publicationId;

    /**
     * The size fields are primitives, so they read as 0 until set rather than null.
     */
    @Getter
    @Setter
    private int width;

    @Getter
    @Setter
    private int height;

    @Getter
    @Setter
    private int originalWidth;

    @Getter
    @Setter
    private int originalHeight;

    @Getter
    @Setter
    private String author;

    @Getter
    @Setter
    private CopyrightEntity copyright;

    public ImageEntity() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(getPublicationId());
        EntityChildrenRemoverHelper.removeChildren(getCopyright());
    }


}
