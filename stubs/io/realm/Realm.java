// Stand-in for Realm Java (old API): an in-memory store per realm file, shared by every instance in the process.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

public class Realm implements Closeable {

    private static final String DEFAULT_NAME = "default.realm";
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Objects and column bookkeeping of one realm file, kept for the life of the process. */
    static final class Store {
        /** Schema version; -1 until a configuration opens the store. */
        long version = -1;
        final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
        final Map<Class<?>, Table> tables = new HashMap<>();
        /** One write transaction at a time, as in Realm. */
        final ReentrantLock writeLock = new ReentrantLock();

        List<RealmObject> of(Class<?> clazz) {
            return objects.computeIfAbsent(clazz, k -> new ArrayList<>());
        }
    }

    final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    private static Realm open(String name) {
        synchronized (STORES) {
            return new Realm(STORES.computeIfAbsent(name, k -> new Store()));
        }
    }

    public static Realm getDefaultInstance() {
        return open(DEFAULT_NAME);
    }

    /** A store first opened by a configuration starts at its schema version; an older store is migrated. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = open(configuration.getPath());
        synchronized (realm.store) {
            long version = realm.store.version;
            if (version < 0) {
                realm.store.version = configuration.getSchemaVersion();
            } else if (version < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) {
                    throw new IllegalStateException("RealmMigration must be provided: schema " + version
                            + " -> " + configuration.getSchemaVersion());
                }
                realm.store.version = configuration.getMigration().execute(realm, version);
            }
        }
        return realm;
    }

    /**
     * Unlike Realm, which throws when this Realm already has a write transaction open, a second
     * call here is not checked.
     */
    public void beginTransaction() {
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /** Closing with an open write transaction ends it; what was written stays. */
    @Override
    public void close() {
        if (inTransaction) {
            commitTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            return store.tables.computeIfAbsent(clazz, k -> new Table());
        }
    }

    /** Removes every object of the class. */
    public void clear(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            for (RealmObject object : store.of(clazz)) {
                object.store = null;
            }
            store.of(clazz).clear();
        }
    }

    /** Stores a copy, or copies the fields onto the stored object with the same primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Unlike Realm, no open write transaction is required here for this, insert or clear, so
        // writes made outside beginTransaction succeed.
        synchronized (store) {
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
            }
            Object value = read(key, object);
            for (RealmObject stored : store.of(clazz)) {
                if (same(read(key, stored), value)) {
                    copyFields(object, stored);
                    return (E) stored;
                }
            }
            return add(object);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insert(RealmObject object) {
        // The primary key is not checked here, so a duplicate key adds a second object, where
        // Realm rejects it with an exception.
        synchronized (store) {
            add(object);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E add(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            copy.store = store;
            store.of(object.getClass()).add(copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass(), e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass())) {
            try {
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The model's own instance fields, which are its columns. */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            return FIELDS.computeIfAbsent(clazz, k -> {
                List<Field> list = new ArrayList<>();
                for (Class<?> c = k; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            list.add(field);
                        }
                    }
                }
                return list;
            });
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality with numbers compared by value, so an Integer matches a long column. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
