/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. Objects are kept in memory by their
 * @PrimaryKey field and written as JSON (Gson) to the file the configuration names, in the app's
 * files directory; the file is read when the Realm is first opened.
 */
package io.realm;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One file of stored objects. Queries return the stored instances themselves, so changes made to
 * them inside a transaction are written when it ends. Transactions run one at a time, in order, on
 * one background thread; every access holds this object's lock.
 */
public class Realm {
    private static final String TAG = "Realm";

    private static Context context;
    /** One Realm per file path. */
    private static final Map<String, Realm> instances = new HashMap<>();

    private final File file;
    private final Gson gson = new Gson();
    /** Stored objects of each class by primary key, in the order first stored. */
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Realm transactions");
        thread.setDaemon(true);
        return thread;
    });

    private Realm(File file) {
        this.file = file;
        load();
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    /**
     * Opens the named file in the files directory of the context given to init, reading it on the
     * first open.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        File file = new File(context.getFilesDir(), configuration.getName());
        Realm realm = instances.get(file.getAbsolutePath());
        if (realm == null) {
            realm = new Realm(file);
            instances.put(file.getAbsolutePath(), realm);
        }
        return realm;
    }

    /**
     * Queues the transaction. When it ends the file is written; when it throws, the error is
     * logged and its changes are dropped by reading the file back.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executor.execute(() -> {
            synchronized (this) {
                try {
                    transaction.execute(this);
                    save();
                } catch (RuntimeException e) {
                    Log.e(TAG, "executeTransactionAsync: transaction failed, changes dropped", e);
                    load();
                }
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object itself, replacing any stored object with the same primary key.
     */
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        object.realm = this;
        table(object.getClass()).put(primaryKey(object), object);
        return object;
    }

    synchronized void delete(RealmObject object) {
        table(object.getClass()).remove(primaryKey(object));
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        return new ArrayList<>((java.util.Collection<E>) table(clazz).values());
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /**
     * @return the value of the @PrimaryKey field, or the object itself for a class without one
     */
    private static Object primaryKey(RealmObject object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    return fieldValue(object, field.getName());
                }
            }
        }
        return object;
    }

    /**
     * Reads a field by name, looking through the class and its superclasses.
     */
    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }

    /**
     * Writes every stored object as {"class name": [objects]}.
     */
    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
            JsonArray objects = new JsonArray();
            for (RealmObject object : table.getValue().values()) {
                objects.add(gson.toJsonTree(object));
            }
            root.add(table.getKey().getName(), objects);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        } catch (IOException e) {
            Log.e(TAG, "save: cannot write " + file, e);
        }
    }

    /**
     * Replaces what is held in memory with the file's content (nothing when there is no file).
     */
    private void load() {
        tables.clear();
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                Class<?> clazz = Class.forName(table.getKey());
                for (JsonElement element : table.getValue().getAsJsonArray()) {
                    RealmObject object = (RealmObject) gson.fromJson(element, clazz);
                    object.realm = this;
                    table(clazz).put(primaryKey(object), object);
                }
            }
        } catch (IOException | RuntimeException | ClassNotFoundException e) {
            Log.e(TAG, "load: cannot read " + file, e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
