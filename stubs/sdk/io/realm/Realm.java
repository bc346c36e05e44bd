/*
 * Stand-in for Realm's io.realm.Realm (realm-android-library, whose native library is built for Android only
 * and cannot load on this JVM). It keeps each Realm file in memory for the life of the process: a table of
 * rows per model class. Writes happen in a transaction on the transaction's own copy of the tables, which
 * commit publishes and cancel drops; one transaction at a time. Stored rows are copies of the objects given.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** The committed tables of each Realm file, by file name. */
    private static final Map<String, Map<Class<?>, List<RealmObject>>> FILES = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private final RealmConfiguration configuration;
    /** The tables as the open write transaction changes them; null outside a transaction. */
    private Map<Class<?>, List<RealmObject>> pending;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context;
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        checkOpen();
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + Thread.currentThread());
        }
        WRITE_LOCK.lock();
        pending = new HashMap<>();
        synchronized (FILES) {
            for (Map.Entry<Class<?>, List<RealmObject>> table : committed().entrySet()) {
                pending.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (FILES) {
            FILES.put(configuration.getRealmFileName(), pending);
        }
        pending = null;
        WRITE_LOCK.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        pending = null;
        WRITE_LOCK.unlock();
    }

    public boolean isInTransaction() {
        return pending != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            insert(object);
        }
    }

    public void insert(RealmObject object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        pending.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(copy(object));
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        pending.remove(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Detached copies of stored rows, which stay usable after this instance is closed. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        return copy(realmObject);
    }

    @Override
    public void close() {
        if (pending != null) cancelTransaction();
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The rows of a model class as this instance sees them: its transaction's, else the last committed. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        checkOpen();
        if (pending != null) {
            return new ArrayList<>((List<E>) pending.getOrDefault(clazz, new ArrayList<>()));
        }
        synchronized (FILES) {
            return new ArrayList<>((List<E>) committed().getOrDefault(clazz, new ArrayList<>()));
        }
    }

    private Map<Class<?>, List<RealmObject>> committed() {
        return FILES.computeIfAbsent(configuration.getRealmFileName(), k -> new HashMap<>());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** A stored field of a model class or of its model superclasses. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a public no-argument constructor: " + object.getClass(), e);
        }
    }
}
