// Stand-in for Realm Java's io.realm.RealmList: a plain list; deleting from Realm removes the
// managed elements from their tables.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    RealmList(Collection<E> objects) {
        super(objects);
    }

    public boolean isManaged() {
        return !isEmpty() && get(0) instanceof RealmObject && ((RealmObject) get(0)).isManaged();
    }

    public void deleteAllFromRealm() {
        for (E element : this) {
            if (element instanceof RealmObject && ((RealmObject) element).isValid()
                    && ((RealmObject) element).isManaged()) {
                ((RealmObject) element).deleteFromRealm();
            }
        }
        clear();
    }
}
