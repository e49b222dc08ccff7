// Stand-in for Realm Java's io.realm.Realm (its native library does not load on a JVM): one
// in-memory store per configuration name. Objects are copied in and out: copyToRealm* stores a
// managed copy of the whole object graph, copyToRealmOrUpdate matches objects by their
// @PrimaryKey field, copyFromRealm gives detached copies.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static int instanceCount;

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Unlike Realm, whose init also sets a default configuration, this sets nothing, so
     * getDefaultInstance throws until setDefaultConfiguration is called.
     */
    public static synchronized void init(Context context) {
        // nothing to load
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        instanceCount++;
        return new Realm(storeOf(defaultConfiguration));
    }

    /**
     * The configuration is ignored: this counts open instances of all configurations together,
     * whereas Realm counts those of the given one.
     */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        return instanceCount;
    }

    /**
     * Nothing is compacted and the result is always true, whereas Realm compacts the file and can
     * return false.
     */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    static synchronized Store storeOf(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store());
    }

    /**
     * No write transaction is begun or committed: if the transaction throws, its earlier changes
     * stay, whereas Realm cancels them.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * No write transaction is needed here or in copyToRealmOrUpdate, whereas Realm throws
     * IllegalStateException outside one.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        synchronized (store) {
            return store.copyIn(object, false);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (store) {
            return store.copyIn(object, true);
        }
    }

    /**
     * Any object is copied, managed or not, whereas Realm throws IllegalArgumentException for an
     * unmanaged or deleted one.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (store) {
            return Store.copyOut(object, new IdentityHashMap<>());
        }
    }

    /**
     * Only the shared count drops, once per call; the instance stays usable, whereas Realm rejects
     * use of a closed instance.
     */
    @Override
    public void close() {
        synchronized (Realm.class) {
            instanceCount--;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The tables of one configuration: the managed objects of each class. */
    static final class Store {

        final RealmSchema schema = new RealmSchema();
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        synchronized boolean contains(RealmObject object) {
            for (RealmObject stored : table(object.getClass())) {
                if (stored == object) {
                    return true;
                }
            }
            return false;
        }

        synchronized void remove(RealmObject object) {
            table(object.getClass()).removeIf(stored -> stored == object);
        }

        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, boolean update) {
            return (E) copyValueIn(object, update, new IdentityHashMap<>());
        }

        private Object copyValueIn(Object value, boolean update, Map<Object, Object> copies) {
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copyValueIn(element, update, copies));
                }
                return list;
            }
            if (!(value instanceof RealmObject) || ((RealmObject) value).store == this) {
                return value;
            }
            if (copies.containsKey(value)) {
                return copies.get(value);
            }
            RealmObject source = (RealmObject) value;
            Field key = primaryKey(source.getClass());
            RealmObject target = null;
            if (key != null) {
                Object keyValue = get(key, source);
                for (RealmObject stored : table(source.getClass())) {
                    if (Objects.equals(get(key, stored), keyValue)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
                        }
                        target = stored;
                    }
                }
            }
            if (target == null) {
                target = newInstance(source.getClass());
                target.store = this;
                table(source.getClass()).add(target);
            }
            copies.put(value, target);
            for (Field field : fields(source.getClass())) {
                set(field, target, copyValueIn(get(field, source), update, copies));
            }
            return target;
        }

        @SuppressWarnings("unchecked")
        static <E> E copyOut(E value, Map<Object, Object> copies) {
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copyOut(element, copies));
                }
                return (E) list;
            }
            if (!(value instanceof RealmObject)) {
                return value;
            }
            if (copies.containsKey(value)) {
                return (E) copies.get(value);
            }
            RealmObject copy = newInstance(((RealmObject) value).getClass());
            copies.put(value, copy);
            for (Field field : fields(value.getClass())) {
                set(field, copy, copyOut(get(field, value), copies));
            }
            return (E) copy;
        }

        /** The value of a field, or of a path of fields through linked objects. */
        static Object read(Object object, String path) {
            Object value = object;
            for (String name : path.split("\\.")) {
                if (value == null) {
                    return null;
                }
                value = get(field(value.getClass(), name), value);
            }
            return value;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        private static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }

        private static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        }

        private static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static RealmObject newInstance(Class<?> clazz) {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("A RealmObject needs a no-arg constructor: " + clazz, e);
            }
        }
    }
}
