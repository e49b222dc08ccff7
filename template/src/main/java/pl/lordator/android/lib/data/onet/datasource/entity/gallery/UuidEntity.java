/*
 * Realm record in the gallery entity package that holds a display name, a name, a note, a uuid, an
 * idref and a link, all as strings. It declares no @PrimaryKey. Its id is a fresh random UUID
 * string set in the constructor, and it is separate from the uuid field, which callers fill.
 * Public getters and setters call realmGet$/realmSet$, which a managed proxy overrides and a plain
 * instance answers from its fields.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.gallery;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxyInterface;

import java.util.UUID;

public class UuidEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxyInterface {
    /**
     * A plain field, not a Realm primary key, so nothing here stops two rows from sharing a value
     * once setId overrides the random one.
     */
    private String id;
    private String displayName;
    private String name;
    private String note;
    /**
     * Separate from id: the constructor never fills it, so it stays null until setUuid is called.
     */
    private String uuid;
    private String idref;
    private String link;

    /**
     * Runs for every new instance, so each object starts with its own random id; context injection
     * comes first, so a proxy's accessor has its context when realmSet$id runs.
     */
    public UuidEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIdref() {
        return realmGet$idref();
    }

    public String getLink() {
        return realmGet$link();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNote() {
        return realmGet$note();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    /**
     * Overwrites the random id the constructor assigned.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdref(String idref) {
        realmSet$idref(idref);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Lists all seven fields through the getters, in declaration order.
     */
    @Override
    public String toString() {
        return "UuidEntity(id=" + this.getId() + ", displayName=" + this.getDisplayName() + ", name=" + this.getName() + ", note=" + this.getNote() + ", uuid=" + this.getUuid() + ", idref=" + this.getIdref() + ", link=" + this.getLink() + ")";
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$idref() {
        return this.idref;
    }

    @Override
    public String realmGet$link() {
        return this.link;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$note() {
        return this.note;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idref(String idref) {
        this.idref = idref;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
