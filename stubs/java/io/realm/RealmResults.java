/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. Results are a list of the stored
 * objects taken when the query ran; the objects themselves are the live stored ones.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Objects found by a query, in the order they were first stored unless sorted.
 */
public class RealmResults<E> extends ArrayList<E> {

    /**
     * @return a copy sorted by the named field; null values come first in ascending order
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(
                e -> (Comparable) Realm.fieldValue(e, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        sorted.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return sorted;
    }
}
