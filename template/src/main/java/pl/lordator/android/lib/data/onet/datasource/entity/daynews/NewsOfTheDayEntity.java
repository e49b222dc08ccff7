/*
 * Persisted Realm row for one news-of-the-day audio item, keyed by id through @PrimaryKey, with
 * the title, the audio URL and the creation and publication dates held as strings. Every public
 * getter and setter delegates to a realmGet$/realmSet$ accessor. On a managed proxy these reach
 * the stored row, and on a plain instance they touch the fields declared here. The constructor's
 * proxy check injects the Realm object context before any accessor is used.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxyInterface;

public class NewsOfTheDayEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxyInterface {
    /**
     * Primary key: ids must be unique within the table, so a second plain insert with the same id
     * is rejected, while update-style copies overwrite the existing row.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String audioUrl;
    /**
     * Both dates stay raw strings; this class does no parsing or format checking on them.
     */
    private String dateCreatedAt;
    private String datePublishedAt;

    /**
     * Realm needs a public no-argument constructor to create instances; the instanceof check is
     * true only for a managed proxy, which then gets its context before its accessors run.
     */
    public NewsOfTheDayEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public String getDateCreatedAt() {
        return realmGet$dateCreatedAt();
    }

    public String getDatePublishedAt() {
        return realmGet$datePublishedAt();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setAudioUrl(String audioUrl) {
        realmSet$audioUrl(audioUrl);
    }

    public void setDateCreatedAt(String dateCreatedAt) {
        realmSet$dateCreatedAt(dateCreatedAt);
    }

    public void setDatePublishedAt(String datePublishedAt) {
        realmSet$datePublishedAt(datePublishedAt);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Reads every field through the getters, so on a managed proxy each value comes from the
     * stored row.
     */
    @Override
    public String toString() {
        return "NewsOfTheDayEntity(id=" + this.getId() + ", title=" + this.getTitle() + ", audioUrl=" + this.getAudioUrl() + ", dateCreatedAt=" + this.getDateCreatedAt() + ", datePublishedAt=" + this.getDatePublishedAt() + ")";
    }

    @Override
    public String realmGet$audioUrl() {
        return this.audioUrl;
    }

    @Override
    public String realmGet$dateCreatedAt() {
        return this.dateCreatedAt;
    }

    @Override
    public String realmGet$datePublishedAt() {
        return this.datePublishedAt;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public void realmSet$dateCreatedAt(String dateCreatedAt) {
        this.dateCreatedAt = dateCreatedAt;
    }

    @Override
    public void realmSet$datePublishedAt(String datePublishedAt) {
        this.datePublishedAt = datePublishedAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
