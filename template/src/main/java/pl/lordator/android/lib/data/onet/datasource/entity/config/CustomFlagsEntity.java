/*
 * Holds a single persisted visibility flag as a Realm record; it has no id field, and a new
 * instance starts with isHidden false.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmObject;

public class CustomFlagsEntity extends RealmObject {

    private boolean isHidden;

    public CustomFlagsEntity() {
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public String toString() {
        return "CustomFlagsEntity(isHidden=" + this.isHidden() + ")";
    }
}
