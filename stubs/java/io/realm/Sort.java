/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. Order of a sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
