/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. Results are a list of the stored
 * objects taken when the query ran; the objects themselves are the live stored ones.
 */
package io.realm;

import java.util.ArrayList;

/**
 * Objects found by a query, in the order they were first stored.
 */
public class RealmResults<E> extends ArrayList<E> {
}
