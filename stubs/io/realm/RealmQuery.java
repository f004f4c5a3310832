// Stand-in for Realm Java (old API): conditions on model fields, evaluated over the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> test.test(Realm.read(field, object)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Realm.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Realm.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Realm.same(v, value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) < 0);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> list = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmObject object : realm.store.of(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    list.add((E) object);
                }
            }
        }
        return list;
    }

    public RealmResults<E> findAll() {
        // The list is a snapshot taken now; unlike Realm's results, it does not change when
        // objects are later added or removed.
        return new RealmResults<>(clazz, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, true);
    }

    public RealmResults<E> findAllSorted(String fieldName, boolean sortAscending) {
        RealmResults<E> results = findAll();
        results.sort(fieldName, sortAscending);
        return results;
    }

    public E findFirst() {
        List<E> list = matches();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return matches().size();
    }
}
