// Stand-in for Realm Java (old API): the objects a query found, as a List that sorts in place.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Sorts these results ascending by the field; null values come first. */
    public void sort(String fieldName) {
        sort(fieldName, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void sort(String fieldName, boolean sortAscending) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = Comparator.comparing(o -> (Comparable) Realm.read(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        objects.sort(sortAscending ? order : order.reversed());
    }
}
