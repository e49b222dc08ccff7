/*
 * Stores a topic as a Realm record that holds a generated id and a path string, read and written
 * through plain getters and setters.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

public class TopicEntity extends RealmObject {

    private String id;
    private String path;

    /**
     * Each new instance gets a random UUID string as id, which stays unless setId replaces it.
     */
    public TopicEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "TopicEntity(id=" + this.getId() + ", path=" + this.getPath() + ")";
    }
}
