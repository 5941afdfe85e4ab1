/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. The stand-in stores the app's own
 * objects and makes no proxy classes, so nothing implements this; APImageTask only tests for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
