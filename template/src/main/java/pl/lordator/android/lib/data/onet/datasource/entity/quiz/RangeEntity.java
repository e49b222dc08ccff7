/*
 * Realm-stored record with an integer min and max and a string id, which each new instance gets as
 * a random UUID. It has plain getters and setters and a toString that prints all three fields.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

public class RangeEntity extends RealmObject {
    private String id;
    private int min;
    private int max;

    public String getId() {
        return id;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /**
     * The id is set once here at construction; setId can overwrite it later.
     */
    public RangeEntity() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        return "RangeEntity(id=" + this.getId() + ", min=" + this.getMin() + ", max=" + this.getMax() + ")";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
