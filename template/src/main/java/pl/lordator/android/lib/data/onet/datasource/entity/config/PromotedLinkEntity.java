/*
 * Stores one promoted link as a Realm record: a generated id plus title, codename, URL, icon URL
 * and type strings. The annotations mark every one of these except id as possibly null.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

import java.util.UUID;

public class PromotedLinkEntity extends RealmObject {

    private String id;
    @Nullable
    private String title;
    @Nullable
    private String codename;
    @Nullable
    private String url;
    @Nullable
    private String iconUrl;
    @Nullable
    private String type;

    /**
     * Each new instance gets a random UUID string as id, which is replaced only if setId is called
     * afterwards.
     */
    public PromotedLinkEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Nullable
    public String getCodename() {
        return codename;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setCodename(@Nullable String codename) {
        this.codename = codename;
    }

    public void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * Builds the string through the getters, which on a managed Realm object are the methods that
     * return stored values; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "PromotedLinkEntity(id=" + this.getId() + ", title=" + this.getTitle() + ", codename=" + this.getCodename() + ", url=" + this.getUrl() + ", iconUrl=" + this.getIconUrl() + ", type=" + this.getType() + ")";
    }
}
