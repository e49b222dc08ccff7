/*
 * Stores one key string per news-of-the-day item the user has listened to, built by generateHash
 * from the item's title and creation date. The public getter and setter go through the
 * realmGet$/realmSet$ accessors, so a Realm-managed proxy can route them to the stored row while a
 * plain instance keeps the value in its own field.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxyInterface;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

public class NewsListenedEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxyInterface {

    /**
     * Field name for use in Realm queries; it must match the readNewsHash field below, so renaming
     * one means renaming the other.
     */
    public static final String FIELD_READ_NEWS_HASH = "readNewsHash";

    private String readNewsHash;

    public NewsListenedEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Concatenates with no separator, e.g. title "Flood" and date "2020" give "Flood2020"; a null
     * part appears as the text "null".
     */
    public static String generateHash(NewsOfTheDay news) {
        return news.getTitle() + news.getDateCreated();
    }

    public String getReadNewsHash() {
        return realmGet$readNewsHash();
    }

    public void setReadNewsHash(String readNewsHash) {
        realmSet$readNewsHash(readNewsHash);
    }

    @Override
    public String toString() {
        return "NewsListenedEntity(readNewsHash=" + this.getReadNewsHash() + ")";
    }

    public NewsListenedEntity(String readNewsHash) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$readNewsHash(readNewsHash);
    }

    @Override
    public String realmGet$readNewsHash() {
        return this.readNewsHash;
    }

    @Override
    public void realmSet$readNewsHash(String readNewsHash) {
        this.readNewsHash = readNewsHash;
    }
}
