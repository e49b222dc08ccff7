// Stand-in for Realm Java's io.realm.RealmQuery: filters one table of the in-memory store by
// field values (a dotted name follows links, as "nextQueryEntity.query").
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /**
     * An unknown field name throws only when findAll reaches an object, not when the condition is
     * added as in Realm.
     */
    private RealmQuery<E> where(String fieldName, Predicate<Object> valueCondition) {
        conditions.add(object -> valueCondition.test(Realm.Store.read(object, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<String> valueList = Arrays.asList(values);
        return where(fieldName, valueList::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    /**
     * The results are a snapshot, not live results as in Realm.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (Object object : store.table(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
