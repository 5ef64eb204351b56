// Stand-in for Realm Java's io.realm.RealmQuery, because Realm's native core loads only on Android
// and not under Robolectric. Conditions on the model's fields (by Java field name), joined by AND,
// with or() starting an alternative; then an optional sort, and findAll/findFirst over the objects
// that the in-memory store holds (RealmStore.java).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    // Disjunction of conjunctions: or() opens a new group.
    private final List<List<Condition>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        // Only a field declared on the model class is found here, so a dotted path into a linked
        // object throws IllegalArgumentException; Realm accepts such paths in queries.
        final Field field = RealmStore.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(o -> condition.test(RealmStore.read(field, o)));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return add(fieldName, v -> RealmStore.valuesEqual(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v != null && value != null && v.toString().contains(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    private boolean matches(Object object) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition c : group) {
                if (!c.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> run() {
        List<E> found = new ArrayList<>();
        // Unlike Realm, which throws IllegalStateException when the Realm is closed or used from
        // another thread, the query reads the store without either check.
        for (Object o : realm.store.all(clazz)) {
            if (matches(o)) found.add((E) o);
        }
        if (sortField != null) {
            final Field field = RealmStore.field(clazz, sortField);
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            // Nulls come first in ascending order.
            Collections.sort(found, (a, b) -> {
                Comparable x = (Comparable) RealmStore.read(field, a);
                Comparable y = (Comparable) RealmStore.read(field, b);
                int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return sign * c;
            });
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run());
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }
}
