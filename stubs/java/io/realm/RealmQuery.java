/*
 * Stand-in for Realm (io.realm). Realm is served, but its native library does not load under
 * Robolectric, so the members the app calls are replaced. A query over the stored objects of one
 * class, matching fields by name.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Built by Realm.where; conditions are all required to match.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Map<String, Object> equalities = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        equalities.put(fieldName, value);
        return this;
    }

    /**
     * @return the first match, or null
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : realm.all(clazz)) {
            boolean matches = true;
            for (Map.Entry<String, Object> equality : equalities.entrySet()) {
                if (!Objects.equals(Realm.fieldValue(object, equality.getKey()), equality.getValue())) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                results.add(object);
            }
        }
        return results;
    }
}
