/*
 * Holds one stored configuration in Realm: category lists, promoted and settings link lists, a
 * promoted-links title, special news lists and a geo code. It is keyed by a primary-key id and
 * carries a storeTime value. Unlike the block, cell and content entities, neither constructor
 * assigns an id. Callers set it through setId or updateId, which returns this so it can be chained
 * onto the six-argument constructor. removeChildren passes the four lists to the shared helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxyInterface;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ConfigEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxyInterface {
    /**
     * Realm keeps at most one ConfigEntity per id value and does not allow the key to change on an
     * object that is already stored.
     */
    @PrimaryKey
    private String id;
    /**
     * Stays 0 until setStoreTime is called, since neither constructor sets it.
     */
    private long storeTime;
    @Nullable
    private RealmList<CategoryEntity> categories;
    @Nullable
    private RealmList<PromotedLinkEntity> promotedLinks;
    @Nullable
    private RealmList<PromotedLinkEntity> settingsLinks;
    @Nullable
    private String promotedLinksTitle;
    @Nullable
    private RealmList<CategoryEntity> specialNewsLists;
    @Nullable
    private String geoCode;

    /**
     * The no-argument constructor leaves id null and every list null.
     */
    public ConfigEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void removeChildren() {
        // Passes the four entity lists to the helper. promotedLinksTitle and geoCode are strings
        // and are not passed.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$categories());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$promotedLinks());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$settingsLinks());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$specialNewsLists());
    }

    @Override
    public String toString() {
        // Prints geoCode before specialNewsLists, not in field order. Nested lists print through
        // their own toString.
        return "ConfigEntity(id=" + getId() + ", storeTime=" + getStoreTime() + ", categories=" + getCategories() + ", promotedLinks=" + getPromotedLinks() + ", settingsLinks=" + getSettingsLinks()
                + ", promotedLinksTitle=" + getPromotedLinksTitle() + ", geoCode=" + getGeoCode() + ", specialNewsLists=" + getSpecialNewsLists() + ")";
    }

    public String getId() {
        return realmGet$id();
    }

    public long getStoreTime() {
        return realmGet$storeTime();
    }

    @Nullable
    public RealmList<CategoryEntity> getCategories() {
        return realmGet$categories();
    }

    @Nullable
    public RealmList<PromotedLinkEntity> getPromotedLinks() {
        return realmGet$promotedLinks();
    }

    @Nullable
    public RealmList<PromotedLinkEntity> getSettingsLinks() {
        return realmGet$settingsLinks();
    }

    @Nullable
    public String getPromotedLinksTitle() {
        return realmGet$promotedLinksTitle();
    }

    @Nullable
    public RealmList<CategoryEntity> getSpecialNewsLists() {
        return realmGet$specialNewsLists();
    }

    @Nullable
    public String getGeoCode() {
        return realmGet$geoCode();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setStoreTime(long storeTime) {
        realmSet$storeTime(storeTime);
    }

    public void setCategories(@Nullable RealmList<CategoryEntity> categories) {
        realmSet$categories(categories);
    }

    public void setPromotedLinks(@Nullable RealmList<PromotedLinkEntity> promotedLinks) {
        realmSet$promotedLinks(promotedLinks);
    }

    public void setSettingsLinks(@Nullable RealmList<PromotedLinkEntity> settingsLinks) {
        realmSet$settingsLinks(settingsLinks);
    }

    public void setPromotedLinksTitle(@Nullable String promotedLinksTitle) {
        realmSet$promotedLinksTitle(promotedLinksTitle);
    }

    public void setSpecialNewsLists(@Nullable RealmList<CategoryEntity> specialNewsLists) {
        realmSet$specialNewsLists(specialNewsLists);
    }

    public void setGeoCode(@Nullable String geoCode) {
        realmSet$geoCode(geoCode);
    }

    /**
     * Lets a caller build and key a config in one expression, for example new
     * ConfigEntity(categories, links, settings, title, specialLists, geo).updateId(key). It writes
     * through realmSet$id, so on a managed object it is subject to the primary-key rule above.
     */
    public ConfigEntity updateId(@NonNull String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * Fills the six content fields only, so id stays null and storeTime stays 0 until set
     * separately.
     */
    public ConfigEntity(@Nullable RealmList<CategoryEntity> categories, @Nullable RealmList<PromotedLinkEntity> promotedLinks, @Nullable RealmList<PromotedLinkEntity> settingsLinks, @Nullable String promotedLinksTitle,
                        @Nullable RealmList<CategoryEntity> specialNewsLists, @Nullable String geoCode) {
        // The context is injected before the six realmSet$ calls below, which on a proxy depend on
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$categories(categories);
        realmSet$promotedLinks(promotedLinks);
        realmSet$settingsLinks(settingsLinks);
        realmSet$promotedLinksTitle(promotedLinksTitle);
        realmSet$specialNewsLists(specialNewsLists);
        realmSet$geoCode(geoCode);
    }

    /**
     * Plain field accessors for unmanaged configs; a Realm proxy overrides them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$storeTime() {
        return storeTime;
    }

    @Override
    public RealmList<CategoryEntity> realmGet$categories() {
        return categories;
    }

    @Override
    public RealmList<PromotedLinkEntity> realmGet$promotedLinks() {
        return promotedLinks;
    }

    @Override
    public RealmList<PromotedLinkEntity> realmGet$settingsLinks() {
        return settingsLinks;
    }

    @Override
    public String realmGet$promotedLinksTitle() {
        return promotedLinksTitle;
    }

    @Override
    public RealmList<CategoryEntity> realmGet$specialNewsLists() {
        return specialNewsLists;
    }

    @Override
    public String realmGet$geoCode() {
        return geoCode;
    }

    /**
     * Stores the key as given, with no check for null or duplicates. Duplicates are only resolved
     * when Realm stores the object.
     */
    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$storeTime(long value) {
        storeTime = value;
    }

    @Override
    public void realmSet$categories(RealmList<CategoryEntity> value) {
        categories = value;
    }

    @Override
    public void realmSet$promotedLinks(RealmList<PromotedLinkEntity> value) {
        promotedLinks = value;
    }

    @Override
    public void realmSet$settingsLinks(RealmList<PromotedLinkEntity> value) {
        settingsLinks = value;
    }

    @Override
    public void realmSet$promotedLinksTitle(String value) {
        promotedLinksTitle = value;
    }

    @Override
    public void realmSet$specialNewsLists(RealmList<CategoryEntity> value) {
        specialNewsLists = value;
    }

    /**
     * Last of the field setters. Like the others it stores null as given.
     */
    @Override
    public void realmSet$geoCode(String value) {
        geoCode = value;
    }
}
