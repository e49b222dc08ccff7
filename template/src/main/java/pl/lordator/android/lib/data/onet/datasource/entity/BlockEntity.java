package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

/**
 * The proxy interface declares a realmGet$/realmSet$ pair for every field, and those pairs are the
 * only way the public API touches the fields. Adding or renaming a field therefore means adding or
 * renaming the matching pair here and in the public getter and setter.
 */
public class BlockEntity extends RealmObject implements EntityChildrenRemover, pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxyInterface {
    /**
     * Filled with a random UUID by the constructor. It is not marked as a Realm primary key, so
     * uniqueness rests on the UUID alone.
     */
    private String id;
    private String uuid;
    private String type;
    private String frameType;
    private String alignment;
    private String text;
    private String level;
    /**
     * A list of plain strings rather than entities, so removeChildren does not pass it to the
     * helper.
     */
    private RealmList<String> lines;
    private String caption;
    private String url;
    private String embedUrl;
    private PublicationIdEntity publicationId;
    private String audioStreamUrl;
    private ImageEntity image;
    private StyleEntity style;
    private UuidEntity copyright;
    private String uuidData;
    /**
     * This field and imageHeight are primitives with no null state, so a block whose size was
     * never set reports 0 for both.
     */
    private int imageWidth;
    private int imageHeight;
    private String targetUrl;
    /**
     * The nested table rows of this block; removeChildren passes the whole list to the helper.
     */
    private RealmList<RowEntity> rows;
    private ContextFrameEntity contextFrameEntity;
    private String embededCode;

    public BlockEntity() {
        // Runs before the first realmSet$ call. When this object is a proxy, its overridden setter
        // then already has its object context. On a plain instance the check is false and the
        // injection is skipped.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives every new block a fresh random id: a 36-character string of five hyphen-separated
        // hex groups in an 8-4-4-4-12 layout. Two blocks with otherwise equal fields still differ
        // by id, and a caller may overwrite the value with setId afterwards.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$publicationId());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$image());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$style());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$copyright());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$rows());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$contextFrameEntity());
    }

    @Override
    public String toString() {
        // Reads every value through the public getters, so a managed block prints its stored
        // values rather than stale fields. Nested objects and the rows list print through their
        // own toString, so the output grows with the number of rows and cells.
        return "BlockEntity(id=" + getId() + ", uuid=" + getUuid() + ", type=" + getType() + ", frameType=" + getFrameType() + ", alignment=" + getAlignment() + ", text=" + getText()
                + ", level=" + getLevel() + ", lines=" + getLines() + ", caption=" + getCaption() + ", url=" + getUrl() + ", embedUrl=" + getEmbedUrl() + ", publicationId=" + getPublicationId()
                + ", audioStreamUrl=" + getAudioStreamUrl() + ", image=" + getImage() + ", style=" + getStyle() + ", copyright=" + getCopyright() + ", uuidData=" + getUuidData()
                + ", imageWidth=" + getImageWidth() + ", imageHeight=" + getImageHeight() + ", targetUrl=" + getTargetUrl() + ", rows=" + getRows() + ", contextFrameEntity=" + getContextFrameEntity()
                + ", embededCode=" + getEmbededCode() + ")";
    }

    /**
     * Every getter reads through realmGet$ instead of the field, which keeps the result correct
     * whether or not the block is managed.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getFrameType() {
        return realmGet$frameType();
    }

    public String getAlignment() {
        return realmGet$alignment();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getLevel() {
        return realmGet$level();
    }

    public RealmList<String> getLines() {
        return realmGet$lines();
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getEmbedUrl() {
        return realmGet$embedUrl();
    }

    public PublicationIdEntity getPublicationId() {
        return realmGet$publicationId();
    }

    public String getAudioStreamUrl() {
        return realmGet$audioStreamUrl();
    }

    public ImageEntity getImage() {
        return realmGet$image();
    }

    public StyleEntity getStyle() {
        return realmGet$style();
    }

    public UuidEntity getCopyright() {
        return realmGet$copyright();
    }

    public String getUuidData() {
        return realmGet$uuidData();
    }

    /**
     * Returns 0 when no width has been stored, since the int field has no separate "unset" value.
     */
    public int getImageWidth() {
        return realmGet$imageWidth();
    }

    public int getImageHeight() {
        return realmGet$imageHeight();
    }

    public String getTargetUrl() {
        return realmGet$targetUrl();
    }

    public RealmList<RowEntity> getRows() {
        return realmGet$rows();
    }

    public ContextFrameEntity getContextFrameEntity() {
        return realmGet$contextFrameEntity();
    }

    public String getEmbededCode() {
        return realmGet$embededCode();
    }

    /**
     * Every setter writes through realmSet$. For a managed block, Realm only accepts such writes
     * inside a write transaction.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setFrameType(String frameType) {
        realmSet$frameType(frameType);
    }

    public void setAlignment(String alignment) {
        realmSet$alignment(alignment);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    /**
     * On an unmanaged block this keeps the caller's list reference itself, so later changes to
     * that list are seen through getLines.
     */
    public void setLines(RealmList<String> lines) {
        realmSet$lines(lines);
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setEmbedUrl(String embedUrl) {
        realmSet$embedUrl(embedUrl);
    }

    public void setPublicationId(PublicationIdEntity publicationId) {
        realmSet$publicationId(publicationId);
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        realmSet$audioStreamUrl(audioStreamUrl);
    }

    public void setImage(ImageEntity image) {
        realmSet$image(image);
    }

    public void setStyle(StyleEntity style) {
        realmSet$style(style);
    }

    public void setCopyright(UuidEntity copyright) {
        realmSet$copyright(copyright);
    }

    public void setUuidData(String uuidData) {
        realmSet$uuidData(uuidData);
    }

    public void setImageWidth(int imageWidth) {
        realmSet$imageWidth(imageWidth);
    }

    public void setImageHeight(int imageHeight) {
        realmSet$imageHeight(imageHeight);
    }

    public void setTargetUrl(String targetUrl) {
        realmSet$targetUrl(targetUrl);
    }

    public void setRows(RealmList<RowEntity> rows) {
        realmSet$rows(rows);
    }

    public void setContextFrameEntity(ContextFrameEntity contextFrameEntity) {
        realmSet$contextFrameEntity(contextFrameEntity);
    }

    public void setEmbededCode(String embededCode) {
        realmSet$embededCode(embededCode);
    }

    /**
     * Field-level getters from the proxy interface. These bodies return the Java fields directly
     * and apply to unmanaged blocks; a proxy overrides them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$frameType() {
        return frameType;
    }

    @Override
    public String realmGet$alignment() {
        return alignment;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public RealmList<String> realmGet$lines() {
        return lines;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$embedUrl() {
        return embedUrl;
    }

    @Override
    public PublicationIdEntity realmGet$publicationId() {
        return publicationId;
    }

    @Override
    public String realmGet$audioStreamUrl() {
        return audioStreamUrl;
    }

    @Override
    public ImageEntity realmGet$image() {
        return image;
    }

    @Override
    public StyleEntity realmGet$style() {
        return style;
    }

    @Override
    public UuidEntity realmGet$copyright() {
        return copyright;
    }

    @Override
    public String realmGet$uuidData() {
        return uuidData;
    }

    @Override
    public int realmGet$imageWidth() {
        return imageWidth;
    }

    @Override
    public int realmGet$imageHeight() {
        return imageHeight;
    }

    @Override
    public String realmGet$targetUrl() {
        return targetUrl;
    }

    @Override
    public RealmList<RowEntity> realmGet$rows() {
        return rows;
    }

    @Override
    public ContextFrameEntity realmGet$contextFrameEntity() {
        return contextFrameEntity;
    }

    @Override
    public String realmGet$embededCode() {
        return embededCode;
    }

    /**
     * Field-level setters. They store any value as given, including null, with no validation.
     */
    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        uuid = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public void realmSet$frameType(String value) {
        frameType = value;
    }

    @Override
    public void realmSet$alignment(String value) {
        alignment = value;
    }

    @Override
    public void realmSet$text(String value) {
        text = value;
    }

    @Override
    public void realmSet$level(String value) {
        level = value;
    }

    @Override
    public void realmSet$lines(RealmList<String> value) {
        lines = value;
    }

    @Override
    public void realmSet$caption(String value) {
        caption = value;
    }

    @Override
    public void realmSet$url(String value) {
        url = value;
    }

    @Override
    public void realmSet$embedUrl(String value) {
        embedUrl = value;
    }

    @Override
    public void realmSet$publicationId(PublicationIdEntity value) {
        publicationId = value;
    }

    @Override
    public void realmSet$audioStreamUrl(String value) {
        audioStreamUrl = value;
    }

    @Override
    public void realmSet$image(ImageEntity value) {
        image = value;
    }

    @Override
    public void realmSet$style(StyleEntity value) {
        style = value;
    }

    @Override
    public void realmSet$copyright(UuidEntity value) {
        copyright = value;
    }

    @Override
    public void realmSet$uuidData(String value) {
        uuidData = value;
    }

    @Override
    public void realmSet$imageWidth(int value) {
        imageWidth = value;
    }

    @Override
    public void realmSet$imageHeight(int value) {
        imageHeight = value;
    }

    @Override
    public void realmSet$targetUrl(String value) {
        targetUrl = value;
    }

    @Override
    public void realmSet$rows(RealmList<RowEntity> value) {
        rows = value;
    }

    @Override
    public void realmSet$contextFrameEntity(ContextFrameEntity value) {
        contextFrameEntity = value;
    }

    /**
     * The spelling embededCode must stay identical in the field, this accessor pair and the public
     * getter and setter, because the proxy interface names the methods after the field.
     */
    @Override
    public void realmSet$embededCode(String value) {
        embededCode = value;
    }
}
