// Stand-in for Realm Java's io.realm.RealmResults: a snapshot of the objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(List<E> found) {
        super(found);
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (E element : this) {
            RealmObject object = (RealmObject) element;
            if (object.isValid()) {
                object.deleteFromRealm();
                deleted = true;
            }
        }
        clear();
        return deleted;
    }
}
