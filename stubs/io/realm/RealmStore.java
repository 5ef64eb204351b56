// Part of the stand-in for Realm Java (see Realm.java), because Realm's native core loads only on
// Android and not under Robolectric. One store per configuration name, kept for the life of the
// process: a list of managed objects per model class, copies in and out by reflection, primary
// keys from the @PrimaryKey field, and a write lock with a snapshot to roll back a cancelled
// transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore();
                STORES.put(configuration.getRealmFileName(), store);
            }
            return store;
        }
    }

    // ---- reading ----

    synchronized List<Object> all(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        // The stored instances themselves are handed out, so two queries for the same object give
        // the same Java instance, where Realm gives a separate proxy object each time.
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean contains(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Object o : table) {
                if (o == object) return true;
            }
        }
        return false;
    }

    // ---- writing (inside a write transaction only) ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized void remove(Object object) {
        checkInTransaction();
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }
    }

    synchronized void clear(Class<?> clazz) {
        checkInTransaction();
        if (clazz == null) {
            tables.clear();
        } else {
            tables.remove(clazz);
        }
    }

    /** Copies an unmanaged object (and the objects it links) into the store; returns the managed copy. */
    synchronized Object copyIn(Object source, boolean update, IdentityHashMap<Object, Object> done) {
        checkInTransaction();
        if (contains(source)) return source;
        Object copied = done.get(source);
        if (copied != null) return copied;

        Class<?> clazz = source.getClass();
        Field pk = primaryKeyField(clazz);
        Object target = null;
        if (pk != null) {
            Object key = read(pk, source);
            for (Object o : all(clazz)) {
                if (valuesEqual(read(pk, o), key)) {
                    target = o;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        done.put(source, target);
        for (Field f : persistedFields(clazz)) {
            write(f, target, mapIn(read(f, source), update, done));
        }
        if (isNew) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(target);
            // Setters on this managed copy change it directly with no transaction check, unlike
            // Realm, which throws IllegalStateException when a managed object is modified outside
            // a write transaction.
            if (target instanceof RealmObject) ((RealmObject) target).realmStore = this;
        }
        return target;
    }

    private Object mapIn(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(mapIn(item, update, done));
            return list;
        }
        return value;
    }

    /** A detached deep copy of a managed object, as copyFromRealm gives. */
    static Object copyOut(Object source, IdentityHashMap<Object, Object> done) {
        if (source instanceof RealmModel) {
            Object copied = done.get(source);
            if (copied != null) return copied;
            Object target = newInstance(source.getClass());
            done.put(source, target);
            for (Field f : persistedFields(source.getClass())) {
                write(f, target, copyOut(read(f, source), done));
            }
            return target;
        }
        if (source instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) source) list.add(copyOut(item, done));
            return list;
        }
        return source;
    }

    // ---- transaction snapshot ----

    /** The state to go back to when a transaction is cancelled. */
    final class Snapshot {
        private final Map<Class<?>, List<Object>> tableCopy = new LinkedHashMap<>();
        private final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
        private final IdentityHashMap<RealmList<Object>, List<Object>> lists = new IdentityHashMap<>();

        @SuppressWarnings("unchecked")
        Snapshot() {
            synchronized (RealmStore.this) {
                for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                    tableCopy.put(e.getKey(), new ArrayList<>(e.getValue()));
                    List<Field> fields = persistedFields(e.getKey());
                    for (Object o : e.getValue()) {
                        Object[] v = new Object[fields.size()];
                        for (int i = 0; i < v.length; i++) {
                            v[i] = read(fields.get(i), o);
                            if (v[i] instanceof RealmList) lists.put((RealmList<Object>) v[i], new ArrayList<>((RealmList<Object>) v[i]));
                        }
                        values.put(o, v);
                    }
                }
            }
        }

        void restore() {
            synchronized (RealmStore.this) {
                tables.clear();
                tables.putAll(tableCopy);
                for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                    List<Field> fields = persistedFields(e.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) write(fields.get(i), e.getKey(), e.getValue()[i]);
                }
                for (Map.Entry<RealmList<Object>, List<Object>> e : lists.entrySet()) {
                    e.getKey().clear();
                    e.getKey().addAll(e.getValue());
                }
            }
        }
    }

    // ---- reflection helpers ----

    static List<Field> persistedFields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                                || f.isAnnotationPresent(Ignore.class)) continue;
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : persistedFields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : persistedFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a no-argument constructor.", e);
        }
    }

    /** Equality as queries and primary keys need it: numbers by value, whatever their boxed type. */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
