/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. Base class of stored objects.
 */
package io.realm;

/**
 * Base class of stored objects. The Realm that holds an object is set when it is stored or loaded.
 */
public abstract class RealmObject {
    /** Transient: not written to the file. */
    transient Realm realm;

    /**
     * Removes this object from its Realm. Call inside a transaction; the file is written when the
     * transaction ends.
     */
    public final void deleteFromRealm() {
        realm.delete(this);
    }
}
