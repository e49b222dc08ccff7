/*
 * Stores metadata for one audio file as a Realm record: a generated id plus a created date, name,
 * file id, content hash and URL. All of these are strings, and this class does not parse or
 * validate any of them.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.audio;

import io.realm.RealmObject;

import java.util.UUID;

public class AudioFileEntity extends RealmObject {

    private String id;
    /**
     * Kept as a raw string, and nothing here parses or checks its date format.
     */
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

    /**
     * Assigns a random UUID string as id, so two entities built without calling setId end up with
     * different ids unless setId later overwrites one.
     */
    public AudioFileEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getContentHash() {
        return contentHash;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFileId() {
        return fileId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AudioFileEntity(id=" + this.getId() + ", createdDate=" + this.getCreatedDate() + ", name=" + this.getName() + ", fileId=" + this.getFileId() + ", contentHash=" + this.getContentHash() + ", url=" + this.getUrl() + ")";
    }
}
